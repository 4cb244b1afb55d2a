package com.norsalix.art.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonix.lib.ActionDispatcher
import com.ixvonix.lib.ActivityLauncher
import com.ixvonix.lib.ApiClientHolder
import com.ixvonix.lib.BaseTaskListAdapter
import com.ixvonix.lib.CalendarUtil
import com.ixvonix.lib.DeviceUtils
import com.ixvonix.lib.EditorActionHandler
import com.ixvonix.lib.LambdaDispatcher
import com.ixvonix.lib.LazyValue3
import com.ixvonix.lib.LoadState
import com.ixvonix.lib.LoadingDialog
import com.ixvonix.lib.MultiTaskCallback
import com.ixvonix.lib.Prefs
import com.ixvonix.lib.R
import com.ixvonix.lib.RecentSearchAdapter
import com.ixvonix.lib.RecentSearchHeader
import com.ixvonix.lib.Resource
import com.ixvonix.lib.SearchItemListener
import com.ixvonix.lib.TaskItemListener
import com.ixvonix.lib.TaskListViewModel
import com.ixvonix.lib.TaskStatusHolder
import com.norsalix.art.model.HotWord
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.SearchQuery
import com.norsalix.art.model.SearchResult
import org.json.JSONArray

/**
 * The search screen: a query field; while it is empty, the recent searches (stored as
 * "prefSearchRecent", newest first) and the content API's hot words, each of which searches when
 * tapped; a query is sent through CommonApi.search (MultiTaskCallback kind 5 into statusHolder)
 * with the loading dialog up, and the paintings found show in a grid, or the empty text. A tapped
 * painting goes through ActionDispatcher's search branch: it keeps the latest copy of the task
 * (updateTask) and opens that task's painting (openTask). Its loading dialog is made when first
 * needed (LambdaDispatcher kind 26).
 */
class SearchActivity : AppCompatActivity(), SearchItemListener {
    val loadingDialog: LoadingDialog by lazy { LambdaDispatcher(this, 26).invoke() as LoadingDialog }

    /** The recent queries shown (stored as "prefSearchRecent"); the header's clear empties them. */
    val recentSearches: MutableList<String> = ArrayList()

    /** The recent searches list, when the screen shows one. */
    var recentSearchAdapter: com.ixvonix.lib.RecentSearchAdapter? = null

    /** The hot words shown under the recent searches. */
    val hotWordAdapter = RecentSearchAdapter(3, this)

    /** The paintings found for the last query. */
    lateinit var resultAdapter: BaseTaskListAdapter
    lateinit var searchField: EditText
    lateinit var emptyView: TextView

    /** The search's result: ERROR or SUCCESS with the SearchResult of the query sent. */
    val statusHolder = TaskStatusHolder()

    /** The task last picked, as updated by the list. */
    var currentTask: PaintingTaskBrief? = null
        private set

    fun updateTask(brief: PaintingTaskBrief) {
        currentTask = brief
    }

    fun openTask(brief: PaintingTaskBrief) {
        activityLauncher.value.launchFromActivity(PaintingTaskActivity.createIntent(this, brief, "search"))
    }

    /** Starts the painting screen for openTask, with the unlock ad an unlock asked for. */
    @JvmField
    val activityLauncher: LazyValue3<ActivityLauncher> = CalendarUtil.lazy { ActivityLauncher(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        searchField = findViewById(R.id.et_search)
        emptyView = findViewById(R.id.tv_search_empty)
        val words = findViewById<View>(R.id.ll_search_words)
        searchField.doAfterTextChanged { words.isVisible = it.isNullOrEmpty() }
        searchField.setOnEditorActionListener { view, actionId, event ->
            EditorActionHandler().onEditorAction(view, actionId, event).also { if (it) search(view.text.toString()) }
        }
        resultAdapter = BaseTaskListAdapter(this)
        resultAdapter.listener = object : TaskItemListener {
            override fun onTaskClick(index: Int, task: PaintingTaskBrief) {
                // -1: no unlock ad asked for (ActionDispatcher leaves the launcher's result type).
                ActionDispatcher(SEARCH_TASK_CLICK, this@SearchActivity, task).invoke(-1)
            }
        }
        findViewById<RecyclerView>(R.id.rv_search_result).apply {
            layoutManager = GridLayoutManager(context, if (DeviceUtils.isTablet(context)) 4 else 2)
            adapter = resultAdapter
        }
        val recent = RecentSearchAdapter(1, this)
        recentSearchAdapter = recent
        findViewById<RecyclerView>(R.id.v6_recent_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recent
        }
        findViewById<RecyclerView>(R.id.rv_hot_words).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = hotWordAdapter
        }
        val stored = Prefs.getString(this, PREF_SEARCH_RECENT)
        if (stored != null) {
            val array = JSONArray(stored)
            for (i in 0 until array.length()) recentSearches.add(array.getString(i))
        }
        showRecentSearches()
        hotWords().observe(this) { list ->
            hotWordAdapter.items.clear()
            list.mapTo(hotWordAdapter.items) { it.name }
            hotWordAdapter.notifyDataSetChanged()
        }
        statusHolder.liveData.observe(this) { onResult(it as Resource) }
    }

    /** Back from a painting: the results get their paintings' new states (TaskStatusHolder.subscribe). */
    override fun onRestart() {
        super.onRestart()
        statusHolder.subscribe()
    }

    /** A recent search or a hot word tapped: it becomes the query and is searched. */
    override fun onItemSelected(word: String) {
        searchField.setText(word)
        search(word)
    }

    /**
     * Sends text (trimmed) as the query, first in the recent searches; an empty query sends
     * nothing.
     */
    fun search(text: String) {
        val query = text.trim()
        if (query.isEmpty()) return
        recentSearches.remove(query)
        recentSearches.add(0, query)
        Prefs.putString(this, PREF_SEARCH_RECENT, JSONArray(recentSearches).toString())
        showRecentSearches()
        loadingDialog.show()
        @Suppress("UNCHECKED_CAST")
        ApiClientHolder.instance.api.search(SearchQuery(query), 1, 1, TaskListViewModel.PAGE_SIZE)
            .enqueue(MultiTaskCallback(5, statusHolder, query) as retrofit2.Callback<com.norsalix.art.request.ResultData<SearchResult>>)
    }

    /** The recent searches with their header (whose clear empties them), or no header when none. */
    @SuppressLint("NotifyDataSetChanged")
    private fun showRecentSearches() {
        val adapter = recentSearchAdapter ?: return
        adapter.items.clear()
        adapter.items.addAll(recentSearches)
        adapter.setHeader(if (recentSearches.isEmpty()) null else RecentSearchHeader.Listener(this))
        adapter.notifyDataSetChanged()
    }

    private fun onResult(resource: Resource) {
        if (resource.status == LoadState.LOADING) return
        loadingDialog.dismiss()
        val found = (resource.data as SearchResult?)?.searchList.orEmpty()
        resultAdapter.setItems(found)
        emptyView.isVisible = found.isEmpty()
    }

    companion object {
        const val PREF_SEARCH_RECENT = "prefSearchRecent"

        /** Any kind past ActionDispatcher's numbered ones is its search branch. */
        const val SEARCH_TASK_CLICK = 29

        private val hotWordList = MutableLiveData<List<HotWord>>()

        /** The content API's hot words (coloring/getHotTags), asked for until they have come. */
        @JvmStatic
        fun hotWords(): LiveData<List<HotWord>> {
            if (hotWordList.value == null) {
                ArchTaskExecutor.getIOThreadExecutor().execute {
                    runCatching { ApiClientHolder.instance.api.hotWordsList.execute().body()?.data?.hotTags }
                        .getOrNull()?.let { hotWordList.postValue(it) }
                }
            }
            return hotWordList
        }
    }
}

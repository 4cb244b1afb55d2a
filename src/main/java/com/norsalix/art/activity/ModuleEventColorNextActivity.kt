package com.norsalix.art.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixvonix.lib.ActionDispatcher
import com.ixvonix.lib.ModuleModel
import com.ixvonix.lib.ModuleViewModelFactory
import com.ixvonix.lib.R
import com.ixvonix.lib.Resource
import com.norsalix.art.model.PaintingTaskBrief

/**
 * After a module painting is finished: shows the module's next painting (its local preview, or
 * the remote one, through ActionDispatcher kind 18), the group's progress, and opens that
 * painting in the painting screen.
 */
class ModuleEventColorNextActivity : BaseActivity() {
    var currentTask: PaintingTaskBrief? = null
    var ivPreview: AppCompatImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_module_event_color_next)
        val nextTaskId = intent.getStringExtra("extra_next_task_id") ?: ""
        val groupName = intent.getStringExtra("extra_group_name") ?: ""
        val finishCount = intent.getIntExtra("extra_group_finish_count", 0)
        val taskCount = intent.getIntExtra("extra_group_task_count", 0)
        currentTask = PaintingTaskBrief(nextTaskId)
        ivPreview = findViewById(R.id.iv_preview)
        findViewById<AppCompatTextView>(R.id.tv_group_name)?.text = groupName
        findViewById<AppCompatTextView>(R.id.tv_group_progress)?.text =
            getString(R.string.module_next_progress, finishCount, taskCount)
        showPreview(nextTaskId)
        findViewById<AppCompatTextView>(R.id.tv_color_next)?.setOnClickListener {
            val open = Intent().setClassName(this, "com.norsalix.art.activity.PaintingTaskActivity")
                .putExtra("extra_id", nextTaskId)
                .putExtra("from", "module_detail")
                .putExtra("extra_module_key", intent.getStringExtra("extra_module_key"))
            TaskFinishedWithRecommendListActivity.startActivityWithLog(this, open)
            finish()
        }
        findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener { finish() }
    }

    /**
     * The next painting's preview (ActionDispatcher kind 18: the one painted here, else the
     * brief's remote one), with its brief from the module's items (a brief of the id alone when
     * the module does not list it).
     */
    fun showPreview(nextTaskId: String) {
        val moduleKey = intent.getStringExtra("extra_module_key")
        if (moduleKey.isNullOrEmpty()) {
            ActionDispatcher(18, this, nextTaskId).invoke(currentTask)
            return
        }
        val model = ViewModelProvider(this, ModuleViewModelFactory(application, moduleKey, 1)).get(ModuleModel::class.java)
        model.state.value.observe(this, object : Observer<Resource> {
            override fun onChanged(value: Resource) {
                if (value.isLoading()) return
                model.state.value.removeObserver(this)
                val brief = (value.data as? List<*>)?.firstOrNull { (it as? PaintingTaskBrief)?.id == nextTaskId }
                ActionDispatcher(18, this@ModuleEventColorNextActivity, nextTaskId).invoke(brief ?: currentTask)
            }
        })
    }

    /** The reward that unlocks the next painting failed: the user is told and stays here. */
    fun handleRewardFailure(source: String?) {
        Toast.makeText(this, R.string.module_next_reward_failed, Toast.LENGTH_SHORT).show()
    }

    companion object {
        @JvmField
        var classInitToken = 0
    }
}

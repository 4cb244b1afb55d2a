/*
 * Shows a searchable list of config entries and prefills the search from an optional "search_key"
 * extra. onCreate inflates the layout, checks that every required child view exists, wraps them in
 * a binding, sets a black status bar, attaches a ConfigAdapter to the RecyclerView and registers
 * listeners, an observer and a layout callback. The pending key in searchKey is shared between
 * onCreate, which sets it, and performSearch, which uses it once and then clears it. Because the
 * fields are lateinit, performSearch and onDestroy depend on onCreate having finished first.
 */
package com.common.firebase.remoteconfig.validation.activity

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.common.firebase.remoteconfig.validation.R
import com.ixvonix.lib.AdapterListener
import com.ixvonix.lib.ClickHandler
import com.ixvonix.lib.ConfigAdapter
import com.ixvonix.lib.ConfigCache
import com.ixvonix.lib.ConfigObserver
import com.ixvonix.lib.ConfigViewModel
import com.ixvonix.lib.ConfigViewModelFactory
import com.ixvonix.lib.AppContextHolder
import com.ixvonix.lib.DarkAppearanceHelper
import com.ixvonix.lib.EditorActionHandler
import com.ixvonix.lib.FragmentBibleDailyBinding
import com.ixvonix.lib.GlobalLayoutListener
import com.ixvonix.lib.LambdaDispatcher
import com.ixvonix.lib.LightAppearanceHelper
import com.ixvonix.lib.LoadConfigsBlock
import com.ixvonix.lib.LoadDefaultsBlock
import com.ixvonix.lib.PageCounter
import com.ixvonix.lib.TextWatcherImpl
import kotlinx.coroutines.launch

class AdmConfigSearchActivity: AppCompatActivity() {
    lateinit var binding: FragmentBibleDailyBinding
    lateinit var configViewModel: ConfigViewModel
    lateinit var adapter: ConfigAdapter

    /**
     * Pending key from the launching intent; it is empty once consumed or when the extra is
     * absent.
     */
    lateinit var searchKey: String
    fun performSearch() {
        // Returns at once when no key is pending, so the method filters at most once per key set.
        if (!searchKey.isNotEmpty()) return
        // Typed text takes precedence over the pending key, e.g. key "ads" with an empty field
        // filters on "ads", but with "banner" already typed it filters on "banner".
        if ((binding.search as EditText).text.isNullOrEmpty()){
            (binding.search as EditText).setText(searchKey)
        }
        // Clearing the key makes any later call return early at the first check.
        searchKey = ""

        val query = (binding.search as EditText).text.toString().trim()
        // The returned value is compared with zero below, so a query that matches nothing produces
        // the toast.
        val resultCount = adapter.filter(query)

        if (resultCount == 0) {
            Toast.makeText(
                this@AdmConfigSearchActivity,
                "no items be found",
                Toast.LENGTH_SHORT
            ).show()
        }

        // Hiding the keyboard and clearing focus runs whether or not anything matched.
        val imm = (binding.search as EditText).context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((binding.search as EditText).windowToken, 0)
        (binding.search as EditText).clearFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Inflate the layout and bind its required child views
        val view = layoutInflater.inflate(R.layout.activity_adm_config_search, null, false)
        // missingId always holds the last ID looked up, so the exception at the end names the
        // first view that was not found.
        var missingId = R.id.btn_back
        val btnBack = ViewBindings.findChildViewById<ImageButton>(view, missingId)
        if (btnBack != null) {
            missingId = R.id.btn_clear
            val btnClear = ViewBindings.findChildViewById<ImageView>(view, missingId)
            if (btnClear != null) {
                missingId = R.id.btn_reset
                val btnReset = ViewBindings.findChildViewById<ImageButton>(view, missingId)
                if (btnReset != null) {
                    missingId = R.id.cl_search_text
                    // This view and the top bar are only checked for presence and are not passed
                    // into the binding.
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) != null) {
                        missingId = R.id.recyclerView
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                        if (recyclerView != null) {
                            missingId = R.id.search
                            val search = ViewBindings.findChildViewById<EditText>(view, missingId)
                            if (search != null) {
                                missingId = R.id.simple_topbar
                                if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) != null) {
                                    // The cast fails with ClassCastException if the layout's root
                                    // is not a ConstraintLayout.
                                    val root = view as ConstraintLayout
                                    binding = FragmentBibleDailyBinding(root, btnBack, btnClear, btnReset, recyclerView, search, 1)
                                    setContentView(root)
                                    val statusBarColor = Color.BLACK

                                    this@AdmConfigSearchActivity.window.statusBarColor = statusBarColor
                                    // Status bar icon appearance follows the bar color's luminance
                                    val isDark = ColorUtils.calculateLuminance(statusBarColor) < 0.5
                                    // API 30 and later uses the window insets controller, and
                                    // older versions set the decor view's system UI flags instead.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        this@AdmConfigSearchActivity.window.insetsController?.let { controller ->
                                            when (isDark) {
                                                true -> LightAppearanceHelper.apply(controller)
                                                else -> DarkAppearanceHelper.apply(controller)
                                            }
                                        }
                                    } else {
                                        this@AdmConfigSearchActivity.window.decorView.systemUiVisibility = when (isDark) {
                                            // A value of 0 leaves out
                                            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so the status bar
                                            // icons stay light on the dark bar.
                                            true -> 0
                                            else -> View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                        }
                                    }

                                    // Only fills the holder when it is empty, so a context that is
                                    // already stored is kept.
                                    if (AppContextHolder.context == null) {
                                        AppContextHolder.context = applicationContext
                                    }
                                    adapter = ConfigAdapter(AdapterListener(this, 1))
                                    (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(this)
                                    (binding.recyclerView as RecyclerView).adapter = adapter
                                    val factory = ConfigViewModelFactory()
                                    // ViewModelProvider returns the same ConfigViewModel instance
                                    // to this activity across configuration changes.
                                    configViewModel = ViewModelProvider(this, factory)[ConfigViewModel::class.java]
                                    // A missing extra becomes an empty string, which makes
                                    // performSearch a no-op until a key is set.
                                    searchKey = intent.getStringExtra("search_key") ?: ""

                                    // Coroutines started in lifecycleScope are cancelled when the
                                    // activity is destroyed.
                                    lifecycleScope.launch(block = LoadConfigsBlock(this))

                                    (binding.search as EditText).addTextChangedListener(TextWatcherImpl(this, 0))
                                    (binding.btnClear as ImageView).setOnClickListener(ClickHandler(this, 0))
                                    (binding.search as EditText).setOnEditorActionListener(EditorActionHandler())
                                    (binding.btnReset as ImageButton).setOnClickListener(ClickHandler(this, 1))
                                    (binding.btnBack as ImageButton).setOnClickListener(ClickHandler(this, 2))

                                    // The observer is bound to this activity's lifecycle and only
                                    // receives updates while the activity is started.
                                    configViewModel.items.observe(this, ConfigObserver(this, 0))

                                    // Defaults are loaded only when the shared cache holds no
                                    // items, whether that is null or an empty list.
                                    if (ConfigCache.instance.items.isNullOrEmpty()) {
                                        lifecycleScope.launch(block = LoadDefaultsBlock(this))
                                    }

                                    val layoutCallback = LambdaDispatcher(this, DEFAULT_FLAG)
                                    val contentView = findViewById<View>(android.R.id.content)
                                    val layoutState = PageCounter()
                                    // The listener is called on every global layout pass of the
                                    // content view, with the layout state and the dispatcher built
                                    // just above.
                                    contentView.viewTreeObserver.addOnGlobalLayoutListener(
                                        GlobalLayoutListener(contentView, layoutState, layoutCallback, 0)
                                    )

                                    // The text watcher is already attached, so this setText also
                                    // goes through it.
                                    if (searchKey.isNotEmpty()) {
                                        (binding.search as EditText).setText(searchKey)
                                        (binding.btnClear as ImageView).visibility  = View.VISIBLE
                                    } else {
                                        (binding.btnClear as ImageView).visibility  = View.GONE
                                    }
                                    // Success path; returning here skips the exception below.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches every observer this activity registered on the items LiveData.
        configViewModel.items.removeObservers(this)
    }

    companion object {
        /**
         * Passed to LambdaDispatcher when the layout callback is built.
         */
        const val DEFAULT_FLAG = 0
    }
}

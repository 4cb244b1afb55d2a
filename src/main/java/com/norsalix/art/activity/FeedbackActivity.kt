package com.norsalix.art.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonix.lib.FeedbackAdapter
import com.ixvonix.lib.FeedbackOption
import com.ixvonix.lib.LambdaDispatcher
import com.norsalix.art.R

/**
 * The feedback screen. Its title is "<app name> Feedback" in English whatever the device language
 * (LambdaDispatcher kind 8); its list (FeedbackAdapter) offers the options, and a tap on one
 * chooses it or lets it go again (the adapter's selectedItems).
 */
class FeedbackActivity : AppCompatActivity() {
    val feedbackTitle: String by lazy { LambdaDispatcher(this, 8).invoke() as String }
    lateinit var adapter: FeedbackAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        title = feedbackTitle
        findViewById<TextView>(R.id.tv_title).text = feedbackTitle
        adapter = FeedbackAdapter(this)
        adapter.items = listOf(
            R.string.feedback_option_ads, R.string.feedback_option_hard, R.string.feedback_option_pictures,
            R.string.feedback_option_slow, R.string.feedback_option_other
        ).map { FeedbackOption(it) }
        val list = findViewById<RecyclerView>(R.id.rv_content)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }
}

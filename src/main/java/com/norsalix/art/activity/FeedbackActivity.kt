package com.norsalix.art.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixvonix.lib.LambdaDispatcher

/**
 * The feedback screen. Its title is "<app name> Feedback" in English whatever the device language
 * (LambdaDispatcher kind 8).
 */
class FeedbackActivity : AppCompatActivity() {
    val feedbackTitle: String by lazy { LambdaDispatcher(this, 8).invoke() as String }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = feedbackTitle
    }
}

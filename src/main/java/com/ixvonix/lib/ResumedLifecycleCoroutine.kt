package com.ixvonix.lib

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.withResumed
import kotlinx.coroutines.delay

suspend fun loadBannerWhenResumed(activity: AppCompatActivity, config: AdUnit, listener: ActivityIntents?) {
    // Waits 3 seconds first; cancelling the caller during this wait skips the banner load.
    delay(3000L)
    // runs once, as soon as the activity is resumed; throws if it is destroyed first
    activity.lifecycle.withResumed {
        BannerAdLoader.loadAdmobNative(activity, config, true, listener, 0)
    }
}

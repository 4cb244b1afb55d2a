package com.ixvonix.lib

import android.content.SharedPreferences
import com.norsalix.art.activity.PaintingTaskActivity

/**
 * Follows the preferences the painting screen shows (kind kept for the signature): the music
 * switch plays or pauses the painting's music.
 */
class PrefChangeListener(val activity: PaintingTaskActivity, val kind: Int) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        if (key == "prefPlayPaintingMusic") {
            val player = activity.musicPlayer ?: return
            if (preferences?.getBoolean(key, true) == true) player.play() else player.pause()
        }
    }
}

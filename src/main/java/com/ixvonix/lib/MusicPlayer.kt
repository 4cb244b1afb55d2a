/*
 * Streams a looping music track from url through one MediaPlayer. prepare starts an asynchronous
 * load. play and pause record wantPlay, so a play asked for while loading starts the music once
 * the prepared callback runs. release frees the player, and play and pause then return early until
 * prepare runs again.
 */
package com.ixvonix.lib

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer

/**
 * The painting's background music from url: prepare loads it (listener is the screen's, kept for
 * the callers' signature), play/pause follow the music switch, release frees the player.
 */
class MusicPlayer(val context: Context, val url: String?, val listener: Any?) {
    private var player: MediaPlayer? = null
    /**
     * Set by the prepared callback; play and pause touch the player only after it.
     */
    private var prepared = false
    private var wantPlay = false

    val isPlaying: Boolean
        get() = player?.isPlaying == true

    fun prepare() {
        val source = url
        if (source.isNullOrEmpty()) {
            return
        }
        try {
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            )
            mediaPlayer.isLooping = true
            mediaPlayer.setDataSource(source)
            mediaPlayer.setOnPreparedListener {
                prepared = true
                if (wantPlay) it.start()
            }
            mediaPlayer.prepareAsync()
            player = mediaPlayer
        } catch (e: Exception) {
            // When setDataSource or the setup throws, no player is kept, so play and pause return
            // early.
            player = null
        }
    }

    fun play() {
        wantPlay = true
        val mediaPlayer = player ?: return
        if (prepared && !mediaPlayer.isPlaying) mediaPlayer.start()
    }

    fun pause() {
        wantPlay = false
        val mediaPlayer = player ?: return
        if (prepared && mediaPlayer.isPlaying) mediaPlayer.pause()
    }

    fun release() {
        player?.release()
        player = null
        prepared = false
    }
}

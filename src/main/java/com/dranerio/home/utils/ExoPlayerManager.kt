@file:Suppress("DEPRECATION")

package com.dranerio.home.utils

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.RawResourceDataSource

/**
 * One shared ExoPlayer, created on first use and reused until releasePlayer. Starting a clip stops
 * the one playing. Use from the main thread.
 */
open class SharedExoPlayer {
    private var player: ExoPlayer? = null
    private var speed = 1f
    private var completionCallback: (() -> Unit)? = null
    private var progressCallback: ((Long, Long) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())

    private val progressTask = object : Runnable {
        override fun run() {
            val p = player ?: return
            progressCallback?.invoke(p.currentPosition, p.duration.coerceAtLeast(0))
            if (p.isPlaying) handler.postDelayed(this, 100)
        }
    }

    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Read before invoking: the callback may replace itself and start the next clip.
            if (playbackState == Player.STATE_ENDED) completionCallback?.invoke()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            handler.removeCallbacks(progressTask)
            if (isPlaying) handler.post(progressTask)
        }
    }

    /**
     * Plays a bundled clip res/raw/<name> (isLocal), otherwise name as a URL. An unknown name plays
     * nothing.
     */
    fun playOnline(context: Context, name: String, isLocal: Boolean) {
        if (!isLocal) return playOnline(context, name)
        val id = context.resources.getIdentifier(name, "raw", context.packageName)
        if (id != 0) play(context, RawResourceDataSource.buildRawResourceUri(id))
    }

    // A URL or a local file path; null or empty does nothing.
    fun playOnline(context: Context, url: String?) {
        if (!url.isNullOrEmpty()) play(context, Uri.parse(url))
    }

    private fun play(context: Context, uri: Uri) {
        val p = player ?: ExoPlayer.Builder(context.applicationContext).build().also {
            it.addListener(listener)
            player = it
        }
        p.setMediaItem(MediaItem.fromUri(uri))
        p.setPlaybackSpeed(speed)
        p.prepare()
        p.play()
    }

    // Fires at the end of every clip until removed.
    fun setCompletionCallback(callback: () -> Unit) {
        completionCallback = callback
    }

    fun removeCompletionCallback() {
        completionCallback = null
    }

    // (currentPosition, duration) in ms, every 100 ms while playing.
    fun setProgressUpdateCallback(callback: (currentPosition: Long, duration: Long) -> Unit) {
        progressCallback = callback
    }

    // Applies to the current clip and the later ones until releasePlayer.
    fun setPlaybackSpeed(speed: Float) {
        this.speed = speed
        player?.setPlaybackSpeed(speed)
    }

    fun pause() {
        player?.pause()
    }

    fun resume() {
        player?.play()
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    // Stops and frees the player; callbacks and speed are reset with it.
    fun releasePlayer() {
        handler.removeCallbacks(progressTask)
        player?.release()
        player = null
        speed = 1f
        completionCallback = null
        progressCallback = null
    }
}

// Prompts, narration, questions and recordings.
object ExoPlayerManager : SharedExoPlayer()

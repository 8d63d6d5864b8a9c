package com.dranerio.home.utils

// Background music, a second player alongside ExoPlayerManager's narration.
object BgmExoPlayerManager : SharedExoPlayer()

package com.dranerio.home.idealrecorder

/**
 * IdealRecorder's callbacks, all delivered on the main thread.
 */
interface StatusListener {
    fun onStartRecording()

    // A copy of each buffer read, length samples.
    fun onRecordData(data: ShortArray, length: Int)

    // 10*log10 of the mean squared sample over the volume interval.
    fun onVoiceVolume(volume: Int)

    fun onRecordError(code: Int, errorMsg: String)

    fun onStopRecording()

    fun onFileSaveSuccess(fileUri: String)

    fun onFileSaveFailed(error: String)
}

/*
 * A single shared recorder that captures microphone PCM on its own thread, writes it little-endian
 * to a file and reports progress to one StatusListener on the main thread. start() snapshots the
 * config, path and format, then launches record(). stop() only clears the volatile recording flag,
 * which the loop checks on each pass. record() reserves a 44-byte header for WAV, streams samples,
 * posts data and volume callbacks, then fills the header once the data size is known. Any failure
 * ends in onFileSaveFailed after onStopRecording.
 */
package com.dranerio.home.idealrecorder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.log10

/**
 * Records 16-bit PCM from AudioRecord on a background thread into a file (a WAV file unless
 * setWavFormat(false)), until stop() or the maximum time. Callbacks go to the main thread.
 */
class IdealRecorder private constructor() {

    class RecordConfig(val audioSource: Int, val sampleRate: Int, val channelConfig: Int, val audioFormat: Int)

    private var context: Context? = null
    /**
     * record() assumes two bytes per sample in its size and header math.
     */
    private var config = RecordConfig(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
    private var filePath = ""
    private var wavFormat = true
    private var maxRecordTime = 60_000L
    private var volumeInterval = 200L
    private var listener: StatusListener? = null
    private val handler = Handler(Looper.getMainLooper())

    @Volatile
    private var recording = false

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun setRecordFilePath(path: String) {
        filePath = path
    }

    fun setWavFormat(wav: Boolean) {
        wavFormat = wav
    }

    // A null config keeps the current one (16 kHz mono 16-bit from the microphone).
    fun setRecordConfig(config: RecordConfig?): IdealRecorder {
        if (config != null) this.config = config
        return this
    }

    fun setMaxRecordTime(ms: Long): IdealRecorder {
        maxRecordTime = ms
        return this
    }

    fun setVolumeInterval(ms: Long): IdealRecorder {
        volumeInterval = ms
        return this
    }

    fun setStatusListener(listener: StatusListener) {
        this.listener = listener
    }

    // False when already recording or the microphone permission is missing (onRecordError 1).
    fun start(): Boolean {
        if (recording) return false
        val ctx = context
        // With no init() the context is null and the permission check is skipped.
        if (ctx != null && ContextCompat.checkSelfPermission(ctx, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            post { onRecordError(1, "no RECORD_AUDIO permission") }
            return false
        }
        recording = true
        // Snapshot, so setters called during a recording do not change it; maxRecordTime and
        // volumeInterval are read live by the recording thread instead.
        val c = config
        val path = filePath
        val wav = wavFormat
        Thread { record(c, path, wav) }.start()
        return true
    }

    fun stop() {
        recording = false
    }

    private fun post(block: StatusListener.() -> Unit) {
        // The listener is read when the main thread runs the block, so a null listener drops the
        // callback.
        handler.post { listener?.block() }
    }

    private fun record(c: RecordConfig, path: String, wav: Boolean) {
        // The buffer is at least 2048 bytes (1024 shorts); a negative error code from
        // getMinBufferSize also becomes 2048.
        val bufferBytes = AudioRecord.getMinBufferSize(c.sampleRate, c.channelConfig, c.audioFormat).coerceAtLeast(2048)
        val recorder = try {
            AudioRecord(c.audioSource, c.sampleRate, c.channelConfig, c.audioFormat, bufferBytes)
        } catch (e: Exception) {
            null
        }
        // Covers both a constructor exception (null) and an uninitialized recorder; past this
        // check recorder is non-null.
        if (recorder?.state != AudioRecord.STATE_INITIALIZED) {
            recorder?.release()
            recording = false
            post { onRecordError(2, "AudioRecord init failed") }
            return
        }
        val channels = if (c.channelConfig == AudioFormat.CHANNEL_IN_STEREO) 2 else 1
        val buffer = ShortArray(bufferBytes / 2)
        val bytes = ByteBuffer.allocate(bufferBytes).order(ByteOrder.LITTLE_ENDIAN)
        var error: String? = null
        try {
            RandomAccessFile(path, "rw").use { file ->
                file.setLength(0)
                // A zeroed placeholder header, overwritten at the end once dataSize is known.
                if (wav) file.write(ByteArray(44))
                recorder.startRecording()
                post { onStartRecording() }
                val start = now()
                var volumeStart = start
                var sum = 0.0
                var count = 0
                var dataSize = 0
                while (recording && now() - start < maxRecordTime) {
                    val length = recorder.read(buffer, 0, buffer.size)
                    if (length < 0) throw IOException("AudioRecord read error $length")
                    // An empty read writes nothing, but the loop still checks the stop flag and
                    // the time limit.
                    if (length == 0) continue
                    // Samples are packed little-endian as WAV requires, while sum collects their
                    // squares for the volume.
                    bytes.clear()
                    for (i in 0 until length) {
                        bytes.putShort(buffer[i])
                        sum += buffer[i] * buffer[i].toDouble()
                    }
                    file.write(bytes.array(), 0, length * 2)
                    dataSize += length * 2
                    count += length
                    // A copy is needed because the next read refills buffer before the main thread
                    // handles the callback.
                    val data = buffer.copyOf(length)
                    post { onRecordData(data, length) }
                    val time = now()
                    if (time - volumeStart >= volumeInterval) {
                        // Mean square in decibels: samples all at ±1000 give 10*log10(1000000) =
                        // 60, and silence gives 0.
                        val volume = if (sum > 0) (10 * log10(sum / count)).toInt() else 0
                        post { onVoiceVolume(volume) }
                        volumeStart = time
                        sum = 0.0
                        count = 0
                    }
                    // read() blocks for the buffer's duration; where it returns at once, keep that pace.
                    val ahead = dataSize * 1000L / (c.sampleRate * channels * 2) - (time - start)
                    // For example, 16 kHz mono is 32000 bytes/s; 64000 bytes written is 2000 ms of
                    // audio, so at 1500 ms elapsed the thread sleeps 500 ms.
                    if (ahead > 0) Thread.sleep(ahead)
                }
                if (wav) {
                    file.seek(0)
                    // Reached only on a normal exit; after an exception the zeroed placeholder
                    // stays in the file.
                    file.write(wavHeader(dataSize, c.sampleRate, channels))
                }
            }
        } catch (e: Exception) {
            error = e.message ?: e.toString()
        } finally {
            // Cleared here too, so a time-limit stop or a failure lets start() run again.
            recording = false
            try {
                // stop() may throw IllegalStateException, for example when startRecording never
                // ran; release() still follows.
                recorder.stop()
            } catch (e: IllegalStateException) {
            }
            recorder.release()
        }
        // A val snapshot for the posted lambda; onStopRecording always comes before the save
        // result.
        val failure = error
        post {
            onStopRecording()
            if (failure == null) onFileSaveSuccess(path) else onFileSaveFailed(failure)
        }
    }

    // Wall-clock ms (not the framework clock, which test environments may hold still).
    private fun now() = System.nanoTime() / 1_000_000

    // The 44-byte RIFF header of 16-bit PCM.
    private fun wavHeader(dataSize: Int, sampleRate: Int, channels: Int): ByteArray =
        ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            // The RIFF size is 36 + dataSize, the file length minus 8: 32000 data bytes give
            // 32036.
            put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
            put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
            // Byte rate and block align: 16 kHz mono gives 32000 and 2; the last 16 is bits per
            // sample.
            putInt(sampleRate).putInt(sampleRate * channels * 2).putShort((channels * 2).toShort()).putShort(16)
            put("data".toByteArray()).putInt(dataSize)
        }.array()

    companion object {
        // Lazy init plus the private constructor mean getInstance() hands every caller the same
        // recorder and its settings.
        private val recorder by lazy { IdealRecorder() }

        fun getInstance(): IdealRecorder = recorder
    }
}

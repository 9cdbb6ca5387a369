package com.lansadex.lib_base.utils

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Records the microphone into an AAC (ADTS) file, which stays playable without finalizing.
 * setup(path) prepares and reports READY; the caller starts on READY. Callbacks arrive on the
 * main thread; the elapsed time is in milliseconds and leaves out the paused spans.
 */
class MediaRecorderManager {

    enum class RecordingState { IDLE, READY, RECORDING, PAUSED, STOPPED, ERROR }

    private val handler = Handler(Looper.getMainLooper())
    private var recorder: MediaRecorder? = null
    private var state = RecordingState.IDLE
    private var stateCallback: ((RecordingState) -> Unit)? = null
    private var timeCallback: ((Long) -> Unit)? = null

    /** Time recorded before the running segment, and when that segment began. */
    private var elapsed = 0L
    private var segmentStart = 0L

    val isPause get() = state == RecordingState.PAUSED

    /** True while a take is open, paused or not: stop() still has to finalize it. */
    val isRecording get() = state == RecordingState.RECORDING || state == RecordingState.PAUSED

    private val tick = object : Runnable {
        override fun run() {
            timeCallback?.invoke(elapsed())
            handler.postDelayed(this, 100)
        }
    }

    fun setRecordingStateCallback(callback: (RecordingState) -> Unit) {
        stateCallback = callback
    }

    fun setRecordingTimeCallback(callback: (Long) -> Unit) {
        timeCallback = callback
    }

    fun setup(path: String) {
        release()
        try {
            @Suppress("DEPRECATION")
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(path)
                prepare()
            }
            elapsed = 0L
            setState(RecordingState.READY)
        } catch (e: Exception) {
            release()
            setState(RecordingState.ERROR)
        }
    }

    fun start() {
        if (state != RecordingState.READY) return
        recorder?.start()
        segmentStart = SystemClock.elapsedRealtime()
        setState(RecordingState.RECORDING)
        handler.post(tick)
    }

    fun pause() {
        if (state != RecordingState.RECORDING) return
        recorder?.pause()
        endSegment()
        setState(RecordingState.PAUSED)
    }

    fun resume() {
        if (state != RecordingState.PAUSED) return
        recorder?.resume()
        segmentStart = SystemClock.elapsedRealtime()
        setState(RecordingState.RECORDING)
        handler.post(tick)
    }

    fun stop() {
        if (state == RecordingState.RECORDING) endSegment()
        try {
            if (isRecording) recorder?.stop()
        } catch (e: RuntimeException) {
            // stop() throws when nothing was recorded; the take is dropped with the recorder.
        }
        release()
        setState(RecordingState.STOPPED)
    }

    private fun endSegment() {
        handler.removeCallbacks(tick)
        elapsed = elapsed()
        segmentStart = 0L
        timeCallback?.invoke(elapsed)
    }

    private fun elapsed() =
        elapsed + if (segmentStart == 0L) 0L else SystemClock.elapsedRealtime() - segmentStart

    private fun release() {
        handler.removeCallbacks(tick)
        segmentStart = 0L
        recorder?.release()
        recorder = null
    }

    private fun setState(newState: RecordingState) {
        state = newState
        handler.post { stateCallback?.invoke(newState) }
    }
}

// The voice note's recorder (ChatScreenContent holds one; ChatTask kind 2 reads its peaks while it runs).
package unnamed

import android.content.Context
import android.media.MediaRecorder
import java.io.File

/**
 * Records a voice note: AAC in MPEG-4 into the cache (audio/mp4, .m4a), with the peaks that ChatTask kind 2 reads
 * while it runs.
 */
class VoiceRecorder(private val context: Context) {
    @JvmField var recorder: MediaRecorder? = null
    @JvmField val amplitudes = ArrayList<Int>()
    @JvmField var startedAt = 0L
    private var file: File? = null

    fun start() {
        stop(true)
        // The file is there from the start, whatever the microphone has written into it when it stops.
        val out = File(context.cacheDir, "voice-${System.currentTimeMillis()}.m4a").apply { createNewFile() }
        recorder = MediaRecorder(context).apply {
            try {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(out.path)
                prepare()
                start()
            } catch (e: Exception) {
                release()
                out.delete()
                throw e
            }
        }
        file = out
        amplitudes.clear()
        startedAt = System.currentTimeMillis()
    }

    /** Milliseconds since the recording started, 0 when none runs. */
    fun elapsed(): Long = if (recorder == null) 0L else System.currentTimeMillis() - startedAt

    /** The recording's peaks so far as a waveform: up to 48 bars, each a digit from 0 to 9. */
    fun waveform(): String {
        val bars = minOf(48, amplitudes.size)
        return (0 until bars).joinToString("") { i ->
            val part = amplitudes.subList(i * amplitudes.size / bars, (i + 1) * amplitudes.size / bars)
            (part.max() * 9 / 32767).coerceIn(0, 9).toString()
        }
    }

    /** Stops the recording: its file and length in ms, or null (and the file gone) when [discard] is set or none ran. */
    fun stop(discard: Boolean): kotlin.Pair<File, Int>? {
        val r = recorder ?: return null
        val length = elapsed().toInt()
        recorder = null
        runCatching { r.stop() }
        r.release()
        val out = file!!
        file = null
        if (discard) {
            out.delete()
            return null
        }
        return out to length
    }
}

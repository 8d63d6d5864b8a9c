// Stand-in for the WaveLineView library (not served here): only the members this module calls.
package jaygoo.widget.wlv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

/** Sine waves across the view whose height follows the volume (0..100); they move while started. */
class WaveLineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val path = Path()
    private var running = false
    private var phase = 0f
    private var amplitude = 0f // eases towards the volume
    private var volume = 0

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            phase += 0.15f
            amplitude += (volume - amplitude) * 0.2f
            invalidate()
            postDelayed(this, 16)
        }
    }

    fun startAnim() {
        if (running) return
        running = true
        post(tick)
    }

    fun stopAnim() {
        running = false
        removeCallbacks(tick)
    }

    fun setVolume(volume: Int) {
        this.volume = volume.coerceIn(0, 100)
    }

    override fun onDetachedFromWindow() {
        stopAnim()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val mid = height / 2f
        // at least a small ripple, full height at volume 100
        val peak = (0.08f + 0.92f * amplitude / 100f) * (mid - paint.strokeWidth)
        for (i in 0 until 3) {
            paint.color = Color.argb(255 - i * 80, 0x7E, 0x6F, 0xFF)
            path.reset()
            var x = 0f
            while (x <= width) {
                val t = x / width
                // the wave fades out towards both ends
                val y = mid + peak * (1 - i * 0.3f) * sin(t * PI).toFloat() *
                    sin(2 * PI * (2 * t) - phase * (1 + i * 0.3f)).toFloat()
                if (x == 0f) path.moveTo(x, y) else path.lineTo(x, y)
                x += 4f
            }
            canvas.drawPath(path, paint)
        }
    }
}

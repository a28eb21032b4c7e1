// Stand-in for com.willy.ratingbar.ScaleRatingBar (the SimpleRatingBar library, not served by a
// registry): five stars drawn in code, the rating set by touch (whole stars) and read or set as
// `rating`.
package com.willy.ratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

class ScaleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Star count, rating, step size and star drawables set in XML through the library's srb_
     * attributes are ignored here. A new rating is drawn at once, without the scale animation the
     * library plays on the stars.
     */
    private val numStars = 5
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(255, 193, 7) }
    private val star = Path()

    var rating = 0f
        set(value) {
            field = value.coerceIn(0f, numStars.toFloat())
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (24 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize(size * numStars, widthMeasureSpec),
            resolveSize(size, heightMeasureSpec)
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP ->
                rating = ceil(event.x / (width.toFloat() / numStars)).coerceAtLeast(1f)
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val cell = width.toFloat() / numStars
        val radius = minOf(cell, height.toFloat()) / 2
        for (i in 0 until numStars) {
            star.reset()
            for (p in 0 until 10) {
                val r = if (p % 2 == 0) radius else radius * 0.45f
                val angle = Math.PI * (p / 5.0 - 0.5)
                val x = cell * i + cell / 2 + (r * cos(angle)).toFloat()
                val y = height / 2f + (r * sin(angle)).toFloat()
                if (p == 0) star.moveTo(x, y) else star.lineTo(x, y)
            }
            star.close()
            // Outline for every star, filled up to the rating (a part star for a fraction).
            paint.style = Paint.Style.STROKE
            canvas.drawPath(star, paint)
            val fill = (rating - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                canvas.clipRect(cell * i, 0f, cell * i + cell * fill, height.toFloat())
                paint.style = Paint.Style.FILL
                canvas.drawPath(star, paint)
                canvas.restore()
            }
        }
    }
}

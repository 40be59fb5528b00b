/*
 * Stand-in for the pager2banner library (not served on Maven Central): a row of dots, the
 * selected page's dot in its own colour.
 */
package com.to.aboomy.pager2banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.RelativeLayout

class IndicatorView(context: Context) : android.view.View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The radius here is always 4 dp and every dot is a circle, whereas the library lets both be
     * set.
     */
    private val radius = 4 * resources.displayMetrics.density
    private var color = 0x88FFFFFF.toInt()
    private var selectorColor = 0xFFFFFFFF.toInt()

    var count = 0
        set(value) {
            field = value
            requestLayout()
        }

    var selected = 0
        set(value) {
            field = value
            invalidate()
        }

    fun setIndicatorColor(color: Int) = apply { this.color = color }

    fun setIndicatorSelectorColor(color: Int) = apply { selectorColor = color }

    fun setParams(params: RelativeLayout.LayoutParams) = apply { layoutParams = params }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension((radius * 3 * count).toInt(), (radius * 2).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until count) {
            paint.color = if (i == selected) selectorColor else color
            canvas.drawCircle(radius * (1.5f + 3 * i), radius, radius, paint)
        }
    }
}

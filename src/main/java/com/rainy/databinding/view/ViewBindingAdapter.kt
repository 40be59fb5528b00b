package com.rainy.databinding.view

import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AlphaAnimation

/**
 * View adapters for the bindings; each is also an extension, called as view.f(...), here and as a
 * top-level function of this package.
 */
object ViewBindingAdapter {
    private const val FADE_MS = 300L
    private const val THROTTLE_MS = 500

    /** Clips the view to rounded corners of radius px. */
    @JvmStatic
    fun radius(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }

    /** A flat colour background with its own radius (px) at each corner, clockwise from top left. */
    @JvmStatic
    fun radiusAll(view: View, color: Int, leftTop: Float, rightTop: Float, rightBottom: Float, leftBottom: Float) {
        view.background = GradientDrawable().apply {
            setColor(color)
            cornerRadii = floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom)
        }
    }

    /** A rounded background of color with a border of width px in strokeColor. */
    @JvmStatic
    fun stroke(view: View, color: Int, radius: Float, width: Int, strokeColor: Int) {
        view.background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius
            setStroke(width, strokeColor)
        }
    }

    @JvmStatic
    fun gone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun visible(view: View, visible: Boolean) = gone(view, !visible)

    /** Clicks closer together than interval ms (500 without one) are dropped. */
    @JvmStatic
    fun throttleClick(view: View, listener: View.OnClickListener, interval: Int?) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.uptimeMillis()
            if (last == 0L || now - last >= (interval ?: THROTTLE_MS)) {
                last = now
                listener.onClick(it)
            }
        }
    }

    /** A gradient background of colors along orientation, with rounded corners of radius px. */
    @JvmStatic
    fun setBgColors(view: View, colors: IntArray, orientation: GradientDrawable.Orientation, radius: Float) {
        view.background = GradientDrawable(orientation, colors).apply { cornerRadius = radius }
    }

    @JvmName("goneExt")
    fun View.gone(isGone: Boolean) = gone(this, isGone)

    @JvmName("setBgColorsExt")
    fun View.setBgColors(colors: IntArray, orientation: GradientDrawable.Orientation, radius: Float) =
        setBgColors(this, colors, orientation, radius)

    fun View.visibleAlphaAnimation() {
        visibility = View.VISIBLE
        startAnimation(AlphaAnimation(0f, 1f).apply { duration = FADE_MS })
    }

    fun View.goneAlphaAnimation() = fadeOut(View.GONE)

    fun View.invisibleAlphaAnimation() = fadeOut(View.INVISIBLE)

    private fun View.fadeOut(hidden: Int) {
        if (visibility != View.VISIBLE) {
            visibility = hidden
            return
        }
        startAnimation(AlphaAnimation(1f, 0f).apply { duration = FADE_MS })
        visibility = hidden
    }
}

fun View.radius(radius: Float) = ViewBindingAdapter.radius(this, radius)

fun View.radiusAll(color: Int, leftTop: Float, rightTop: Float, rightBottom: Float, leftBottom: Float) =
    ViewBindingAdapter.radiusAll(this, color, leftTop, rightTop, rightBottom, leftBottom)

fun View.stroke(color: Int, radius: Float, width: Int, strokeColor: Int) =
    ViewBindingAdapter.stroke(this, color, radius, width, strokeColor)

fun View.gone(gone: Boolean) = ViewBindingAdapter.gone(this, gone)

fun View.visible(visible: Boolean) = ViewBindingAdapter.visible(this, visible)

/*
 * Appends a piece of text to a TextView in one colour, optionally clickable, by spanning a
 * SpannableString over the whole piece. appendExt lets Kotlin code call it as an extension.
 */
package com.rainy.databinding.textView

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

object TextViewBindingAdapter {
    /** Adds text in color to the end; with click, that piece is a link. */
    @JvmStatic
    fun append(textView: TextView, text: String, color: Int, click: (() -> Unit)? = null) {
        val span = SpannableString(text)
        span.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (click != null) {
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = click()

                override fun updateDrawState(ds: TextPaint) {
                    // Not calling super keeps the clickable piece in color and without the default
                    // link colour and underline.
                    ds.color = color
                }
            }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // ClickableSpan gets taps only with LinkMovementMethod. It is set only when a click is
            // given and stays set for later appends.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        textView.append(span)
    }

    @JvmName("appendExt")
    fun TextView.append(text: String, color: Int, click: (() -> Unit)? = null) =
        append(this, text, color, click)
}

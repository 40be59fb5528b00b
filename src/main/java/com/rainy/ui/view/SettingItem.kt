/*
 * A horizontal settings row with a title that takes the free width and a fixed 48 by 48 px image
 * at its end. SettingItemAdapter sets the title text and hides or shows the image.
 */
package com.rainy.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A settings row: a title and an image at its end. */
class SettingItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val title = TextView(context)
    val image = ImageView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        // The padding and image size are raw pixels, not dp, so they look smaller on denser
        // screens.
        setPadding(40, 0, 40, 0)
        title.setTextColor(Color.parseColor("#333333"))
        title.textSize = 15f
        // Width 0 with weight 1 gives the title all the width left over after the image.
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(image, LayoutParams(48, 48))
    }
}

object SettingItemAdapter {
    @JvmStatic
    fun setTitle(view: SettingItem, title: String) {
        view.title.text = title
    }

    @JvmStatic
    fun setGoneImage(view: SettingItem, gone: Boolean) {
        view.image.visibility = if (gone) ImageView.GONE else ImageView.VISIBLE
    }
}

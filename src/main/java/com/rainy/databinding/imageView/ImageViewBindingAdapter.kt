package com.rainy.databinding.imageView

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object ImageViewBindingAdapter {
    @JvmStatic
    fun setSrc(view: ImageView, res: Int) {
        view.setImageResource(res)
    }

    /** Loads url cut to a circle, showing placeholder meanwhile and error when it fails or is empty. */
    @JvmStatic
    fun loadCircleImage(view: ImageView, url: String?, placeholder: Int, error: Int) {
        Glide.with(view).load(if (url.isNullOrEmpty()) error else url)
            .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(error))
            .into(view)
    }
}

/** Loads the image res with rounded corners of radius px. */
fun ImageView.loadRoundedCorners(res: Int, radius: Int) {
    Glide.with(this).load(res).apply(RequestOptions.bitmapTransform(RoundedCorners(radius))).into(this)
}

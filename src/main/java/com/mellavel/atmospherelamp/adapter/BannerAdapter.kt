/*
 * Supplies a banner carousel with integer items and shows each one as a rounded image loaded by
 * Glide. onCreateHolder inflates item_banner, and the holder looks up the image and parent views
 * once. onBindView then rounds the parent container and loads the item through a rounded-corner
 * bitmap transform.
 */
package com.mellavel.atmospherelamp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellavel.atmospherelamp.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rainy.databinding.view.radius
import com.rainy.ktx.dp2px

class BannerAdapter(mDatas: MutableList<Int>) :
    com.youth.banner.adapter.BannerAdapter<Int, BannerAdapter.ImageTitleHolder>(mDatas) {
    class ImageTitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.image)

        var parent: ViewGroup = view.findViewById(R.id.parent)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageTitleHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banner, parent, false)
        return ImageTitleHolder(view)
    }

    override fun onBindView(
        holder: ImageTitleHolder?,
        data: Int?,
        position: Int,
        size: Int
    ) {
        // Every step safe-calls the holder, so a null holder binds nothing and does not throw.
        holder?.parent?.radius(10f)

        //设置图片圆角角度
        val roundedCorners = RoundedCorners(10.dp2px())
        // The radius is converted from dp to pixels before the transform is built, so the corners
        // keep the same look at any screen density.
        val options: RequestOptions = RequestOptions.bitmapTransform(roundedCorners)
        holder?.imageView?.let {
            // The item is passed to Glide as-is, so each integer in the list is used directly as
            // the load source.
            Glide.with(it.context)
                .load(data)
                .apply(options)
                .into(it)
        }
    }
}

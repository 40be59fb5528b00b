/*
 * Supplies a banner carousel with integer items. It inflates item_banner_first and loads each item
 * into the image with Glide, with no transform and no container styling.
 */
package com.mellavel.atmospherelamp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellavel.atmospherelamp.R
import com.bumptech.glide.Glide

class BannerFirstAdapter(mDatas: MutableList<Int>) :
    com.youth.banner.adapter.BannerAdapter<Int, BannerFirstAdapter.ImageTitleHolder>(mDatas) {
    class ImageTitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.image)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageTitleHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banner_first, parent, false)
        return ImageTitleHolder(view)
    }

    override fun onBindView(
        holder: ImageTitleHolder?,
        data: Int?,
        position: Int,
        size: Int
    ) {
        // A null holder skips the load entirely, and the nullable data is handed to Glide
        // unchanged.
        holder?.imageView?.let {
            Glide.with(it.context)
                .load(data)
                .into(it)
        }
    }
}

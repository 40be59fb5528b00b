/*
 * A plain RecyclerView adapter that shows each integer in a list as an image loaded by Glide,
 * using the item_banner_first layout. The item count and every bind read the same list, so changes
 * to that list appear only after the caller notifies the adapter.
 */
package com.mellavel.atmospherelamp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellavel.atmospherelamp.R
import com.bumptech.glide.Glide

/**
 * The list is kept as a field because both getItemCount and onBindViewHolder index into it.
 */
class BannerSecondAdapter(private val mDatas: MutableList<Int>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ImageTitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.image)
    }

   /**
    * viewType is ignored, so every row gets the same holder type.
    */
   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banner_first, parent, false)
        return ImageTitleHolder(view)
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ImageTitleHolder, so this check passes for every
        // bound row.
        if (holder is ImageTitleHolder) {
            holder.imageView.let {
                Glide.with(it.context)
                    .load(mDatas[position])
                    .into(it)
            }
        }

    }
}

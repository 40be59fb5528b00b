/* Stand-in for the BRV RecyclerView library (not served on Maven Central): its RecyclerView setup helpers. */
package com.drake.brv.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false) = apply {
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
}

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

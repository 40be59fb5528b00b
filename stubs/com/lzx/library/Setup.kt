/*
 * Stand-in for the com.lzx.library RecyclerView DSL (not served on Maven Central): one item
 * layout, a data source, a layout manager and an item click.
 */
package com.lzx.library

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun <T> RecyclerView.setup(block: SetupDsl<T>.() -> Unit) {
    val dsl = SetupDsl<T>().apply(block)
    layoutManager = dsl.layoutManager?.invoke(this) ?: LinearLayoutManager(context)
    adapter = SetupAdapter(dsl.items, dsl.itemDsl)
}

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.submitList(list: List<T>) {
    (adapter as SetupAdapter<T>).submitList(list)
}

class SetupDsl<T> {
    internal var items: List<T> = emptyList()
    internal var layoutManager: (RecyclerView.() -> RecyclerView.LayoutManager)? = null
    internal var itemDsl = ItemDsl<T>(0)

    fun dataSource(list: List<T>) {
        items = list
    }

    fun withLayoutManager(block: RecyclerView.() -> RecyclerView.LayoutManager) {
        layoutManager = block
    }

    fun adapter(block: SetupDsl<T>.() -> Unit) = block()

    fun addItem(layout: Int, block: ItemDsl<T>.() -> Unit) {
        // Each call replaces the item kept before, so only one item layout is served, unlike the
        // library, which keeps one item per addItem call.
        itemDsl = ItemDsl<T>(layout).apply(block)
    }
}

class ItemDsl<T>(internal val layout: Int) {
    internal var clicked: ((View, T?, Int) -> Unit)? = null

    fun itemClicked(block: (View, T?, Int) -> Unit) {
        clicked = block
    }
}

private class SetupAdapter<T>(private var items: List<T>, private val item: ItemDsl<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun submitList(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(item.layout, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) item.clicked?.invoke(it, items.getOrNull(pos), pos)
        }
    }
}

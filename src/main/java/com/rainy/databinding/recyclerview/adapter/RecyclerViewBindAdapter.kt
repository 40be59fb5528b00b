/*
 * Binds a list to a RecyclerView. setItemDiffHandler reuses or installs a BindAdapter, copies
 * every callback into it and submits the LiveData's current value. BindAdapter keeps the last
 * list, diffs it against the new one with DiffUtil and sends only the changes. It picks a layout
 * for each item through ItemBinder and binds the item into that layout's ViewDataBinding. Row
 * clicks are throttled by intervalTime, and both click kinds read the item at the holder's current
 * position.
 */
package com.rainy.databinding.recyclerview.adapter

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.rainy.databinding.recyclerview.item.ItemBinder

object RecyclerViewBindAdapter {
    /** Shows data's list in the recycler view, updating only the items that the diff finds changed. */
    @JvmStatic
    fun <T> setItemDiffHandler(
        recyclerView: RecyclerView,
        data: LiveData<List<T>>?,
        itemBinder: ItemBinder<T>?,
        diffItemHolder: ((T, T) -> Boolean)?,
        diffContentHolder: ((T, T) -> Boolean)?,
        itemClick: ((Int, T) -> Unit)?,
        itemLongClick: ((Int, T) -> Unit)?,
        intervalTime: Int,
        itemBindViewHolder: ((ViewDataBinding, Int, T) -> Unit)?,
        itemChangePayload: ((Bundle, T, T) -> Unit)?,
        itemChangeBindViewHolder: ((ViewDataBinding, Bundle, Int, T) -> Unit)?,
    ) {
        // Without an item binder nothing is set, and an adapter already installed keeps its old
        // list and callbacks.
        if (itemBinder == null) return
        @Suppress("UNCHECKED_CAST")
        val adapter = recyclerView.adapter as? BindAdapter<T> ?: BindAdapter<T>().also { recyclerView.adapter = it }
        adapter.itemBinder = itemBinder
        adapter.diffItemHolder = diffItemHolder
        adapter.diffContentHolder = diffContentHolder
        adapter.itemClick = itemClick
        adapter.itemLongClick = itemLongClick
        adapter.intervalTime = intervalTime
        adapter.itemBindViewHolder = itemBindViewHolder
        adapter.itemChangePayload = itemChangePayload
        adapter.itemChangeBindViewHolder = itemChangeBindViewHolder
        // Only the value at call time is shown. A null LiveData or null value submits an empty
        // list, which removes every row.
        adapter.submit(data?.value.orEmpty())
    }

    private class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private class BindAdapter<T> : RecyclerView.Adapter<Holder>() {
        lateinit var itemBinder: ItemBinder<T>
        var diffItemHolder: ((T, T) -> Boolean)? = null
        var diffContentHolder: ((T, T) -> Boolean)? = null
        var itemClick: ((Int, T) -> Unit)? = null
        var itemLongClick: ((Int, T) -> Unit)? = null
        var intervalTime = 0
        var itemBindViewHolder: ((ViewDataBinding, Int, T) -> Unit)? = null
        var itemChangePayload: ((Bundle, T, T) -> Unit)? = null
        var itemChangeBindViewHolder: ((ViewDataBinding, Bundle, Int, T) -> Unit)? = null
        private var items: List<T> = emptyList()
        private var lastClick = 0L

        /**
         * The old list is captured for the diff callback. items is swapped before dispatch, so
         * binds triggered by the dispatched updates read the new list.
         */
        fun submit(newItems: List<T>) {
            val old = items
            items = newItems
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = newItems.size
                // Without diffItemHolder, items match by equals, and likewise for contents below.
                override fun areItemsTheSame(o: Int, n: Int) =
                    diffItemHolder?.invoke(old[o], newItems[n]) ?: (old[o] == newItems[n])
                override fun areContentsTheSame(o: Int, n: Int) =
                    diffContentHolder?.invoke(old[o], newItems[n]) ?: (old[o] == newItems[n])
                // A Bundle the callback leaves empty turns into null, which makes that change a
                // full rebind instead of a payload bind.
                override fun getChangePayload(o: Int, n: Int): Any? = itemChangePayload?.let { payload ->
                    Bundle().also { payload(it, old[o], newItems[n]) }.takeUnless { it.isEmpty }
                }
            }).dispatchUpdatesTo(this)
        }

        override fun getItemCount() = items.size

        /**
         * The type is the index in binders of the first binder that accepts the item.
         * onCreateViewHolder and onBindViewHolder use it to pick the layout and the variable.
         */
        override fun getItemViewType(position: Int) = itemBinder.typeOf(position, items[position])

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val layoutId = itemBinder.binders[viewType].layoutId
            val holder = Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))
            // One lastClick is shared by all rows. With intervalTime 500, clicks at 1000 and 1300
            // ms let only the first through, and a click at 1600 passes. A lastClick of 0 lets the
            // very first click through, and intervalTime 0 passes every click.
            holder.itemView.setOnClickListener {
                // The position is read at click time, so a row moved by a later diff reports its
                // current item. NO_POSITION means the row is being removed and is ignored.
                val position = holder.adapterPosition
                val now = SystemClock.uptimeMillis()
                if (position != RecyclerView.NO_POSITION && (lastClick == 0L || now - lastClick >= intervalTime)) {
                    lastClick = now
                    itemClick?.invoke(position, items[position])
                }
            }
            holder.itemView.setOnLongClickListener {
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) itemLongClick?.invoke(position, items[position])
                // The long click is consumed only when a listener is set; otherwise it falls
                // through to normal handling.
                itemLongClick != null
            }
            return holder
        }

        override fun onBindViewHolder(holder: Holder, position: Int, payloads: MutableList<Any>) {
            val change = itemChangeBindViewHolder
            // With no payloads or no change callback, the row gets a full bind. Otherwise each
            // payload Bundle is passed on in order.
            if (payloads.isEmpty() || change == null) return onBindViewHolder(holder, position)
            payloads.forEach { change(holder.binding, it as Bundle, position, items[position]) }
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            val binder = itemBinder.binders[getItemViewType(position)]
            // The item goes into the binder's variable first, then the binder's hook and
            // itemBindViewHolder run. executePendingBindings applies everything now, so a recycled
            // row never shows its old item for a frame.
            holder.binding.setVariable(binder.variableId, item)
            binder.onBindViewHolder(holder.binding, position, item)
            itemBindViewHolder?.invoke(holder.binding, position, item)
            holder.binding.executePendingBindings()
        }
    }
}

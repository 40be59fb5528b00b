package com.rainy.databinding.recyclerview.item

import androidx.databinding.ViewDataBinding

/** The item types of a list; an item is shown by the first type that can take it. */
class ItemBinder<T>(val binders: List<ItemTypeBinderBase<T>>) {
    fun typeOf(position: Int, data: T): Int = binders.indexOfFirst { it.canBinder(position, data) }
}

/** One item type: its layout, the variable that gets the item, and its own binding work. */
abstract class ItemTypeBinderBase<T>(val variableId: Int, val layoutId: Int) {
    abstract fun canBinder(position: Int, data: T): Boolean

    open fun onBindViewHolder(viewDataBinding: ViewDataBinding, position: Int, data: T) {}
}

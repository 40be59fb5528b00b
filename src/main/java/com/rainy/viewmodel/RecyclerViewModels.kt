package com.rainy.viewmodel

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.rainy.base.BaseViewModel
import com.rainy.databinding.recyclerview.item.ItemBinder
import com.rainy.databinding.recyclerview.item.ItemTypeBinderBase

/**
 * A list for RecyclerViewBindAdapter.setItemDiffHandler: its data, and the handlers that a binding
 * hands on, each calling the member of the same name.
 */
abstract class RecyclerViewModel<T> : BaseViewModel() {
    val data = MutableLiveData<List<T>>()
    val intervalTime = 500
    val itemClick: (Int, T) -> Unit = { pos, item -> itemClick(pos, item) }
    val itemLongClick: ((Int, T) -> Unit)? = null
    val diffItemHolder: (T, T) -> Boolean = { old, new -> diffItemHolder(old, new) }
    val diffContentHolder: (T, T) -> Boolean = { old, new -> diffContentHolder(old, new) }
    val itemBindViewHolder: (ViewDataBinding, Int, T) -> Unit = { binding, pos, item -> itemBindViewHolder(binding, pos, item) }
    val itemChangePayload: ((Bundle, T, T) -> Unit)? = null
    val itemChangeBindViewHolder: ((ViewDataBinding, Bundle, Int, T) -> Unit)? = null

    abstract fun itemBinder(): ItemBinder<T>

    abstract fun diffItemHolder(oldItem: T, newItem: T): Boolean

    abstract fun diffContentHolder(oldItem: T, newItem: T): Boolean

    open fun itemClick(pos: Int, item: T) {}

    open fun itemBindViewHolder(dataBinding: ViewDataBinding, pos: Int, item: T) {}

    fun diffUpdateData(list: List<T>) {
        data.value = list
    }
}

/** A list of one item type: layoutId, whose variableId gets the item. */
abstract class SingleRecyclerViewModel<T> : RecyclerViewModel<T>() {
    abstract fun layoutId(): Int

    abstract fun variableId(): Int

    override fun itemBinder() = ItemBinder(listOf(object : ItemTypeBinderBase<T>(variableId(), layoutId()) {
        override fun canBinder(position: Int, data: T) = true
    }))
}

/** A list of the item types that multipleItem adds. */
abstract class MultipleRecyclerViewModel<T> : RecyclerViewModel<T>() {
    abstract fun multipleItem(list: MutableList<ItemTypeBinderBase<T>>)

    override fun itemBinder() = ItemBinder(mutableListOf<ItemTypeBinderBase<T>>().also { multipleItem(it) })
}

/*
 * Base for list view models that turns subclass hooks into function-typed callbacks. The identity
 * and content comparisons, the item-change notice and the per-item binding each forward to the
 * matching abstract or open method, while the index and both bundle callbacks are empty lambdas.
 */
package com.mellavel.atmospherelamp.module.base.list

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerAndroidViewModel<T> : BaseViewModel() {

    /** 页面总条数 */
    private val pageSize = 500

    /**
     * 去重比较
     * */
    abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    /**
     * 内容比较
     */
    abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean

    /**
     * 数据列表
     */
    private val itemsLiveData: MutableLiveData<List<T>> = MutableLiveData()

    /**
     * Default does nothing; subclasses override it to react when the item at index changes.
     */
    open fun onItemChanged(index: Int, item: T) {}

    open fun bindItem(dataBinding: ViewDataBinding, index: Int, item: T, viewHolder: RecyclerView.ViewHolder) {}

    /**
     * Held as a value so the comparison can be handed on; the lambda calls the subclass override
     * only when invoked, not during construction.
     */
    private val areItemsTheSameCallback: (T, T) -> Boolean = { old, new ->
        areItemsTheSame(old, new)
    }

    private val areContentsTheSameCallback: (T, T) -> Boolean = { old, new ->
        areContentsTheSame(old, new)
    }
    private val itemChangedCallback: (Int, T) -> Unit = { i, item ->
        onItemChanged(i, item)
    }
    private val indexCallback: (Int, T) -> Unit = { _, _ ->
    }
    private val bindCallback: (ViewDataBinding, Int, T, RecyclerView.ViewHolder) -> Unit =
        { dataBinding, index, item, viewHolder ->
            bindItem(dataBinding, index, item, viewHolder)
        }

    /**
     * Both bundle callbacks discard every argument, so bundle-driven paths do nothing at this
     * level.
     */
    private val bundleCallback: (Bundle, T?, T) -> Unit = { _, _, _ -> }
    private val bundleBindCallback: (ViewDataBinding, Bundle, Int, T?, RecyclerView.ViewHolder) -> Unit =
        { _, _, _, _, _ -> }
}

/*
 * Holds the list of price options on a payment screen, shows each one with one of two row layouts,
 * and keeps exactly one row marked as selected. PriceVM loads the options once through PriceResp
 * in a coroutine, reports the first option through actionItemClick, and publishes the list with
 * diffUpdateData. On a tap, itemClick rebuilds the list with only the tapped row selected, and the
 * two diff callbacks let the adapter redraw just the rows whose selection changed. ItemOne and
 * ItemTwo each claim the rows whose theme matches their constant and recolour them from isSelect.
 */
package com.mellavel.atmospherelamp.vm

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import com.mellavel.atmospherelamp.BR
import com.mellavel.atmospherelamp.R
import com.mellavel.atmospherelamp.databinding.ItemPriceBinding
import com.mellavel.atmospherelamp.databinding.ItemPriceDoubleBinding
import com.mellavel.atmospherelamp.model.PriceInfo
import com.mellavel.atmospherelamp.repository.PriceResp
import com.rainy.databinding.recyclerview.item.ItemTypeBinderBase
import com.rainy.databinding.view.gone
import com.rainy.databinding.view.radiusAll
import com.rainy.databinding.view.stroke
import com.rainy.databinding.view.visible
import com.rainy.ktx.dp2px
import com.rainy.viewmodel.MultipleRecyclerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PriceVM : MultipleRecyclerViewModel<PriceInfo>() {

    private val resp: PriceResp = PriceResp()
    /**
     * Receives the option that becomes current, both after the first load and on every tap; it
     * fires only if it is already assigned when the event happens.
     */
    var actionItemClick: ((PriceInfo) -> Unit)? = null

    init {
        viewModelScope.launch {
            // A null result ends the load without touching the list, so the screen stays empty.
            val payInfo = resp.getPayInfo() ?: return@launch
            withContext(Dispatchers.Main) {
                // An empty list is dropped here, so payInfo[0] on the next line always has an
                // element to read.
                if (payInfo.isNullOrEmpty()) return@withContext
                actionItemClick?.invoke(payInfo[0])
                diffUpdateData(payInfo)
            }
        }
    }

    override fun itemClick(pos: Int, item: PriceInfo) {
        super.itemClick(pos, item)
        actionItemClick?.invoke(item)
        // Nothing is rebuilt when no list has been published yet.
        val list = data.value ?: return
        val newList = arrayListOf<PriceInfo>()
        // Fresh copies are required: if the existing objects were mutated in place,
        // diffContentHolder would compare each object with itself and report no change. For
        // example, with three options and a tap at pos 1, the new flags are [false, true, false],
        // and only the old and new selected rows get rebound.
        list.forEachIndexed { i, priceInfo ->
            priceInfo.copy()
                .also {
                    it.isSelect = pos == i
                    newList.add(it)
                }
        }
        diffUpdateData(newList)
    }

    /**
     * Each row is drawn by whichever binder's canBinder accepts its theme.
     */
    override fun multipleItem(list: MutableList<ItemTypeBinderBase<PriceInfo>>) {
        list.add(ItemOne())
        list.add(ItemTwo())
    }

    override fun diffItemHolder(oldItem: PriceInfo, newItem: PriceInfo): Boolean {
        // The name serves as the row identity, so two options with the same name count as the same
        // item.
        return oldItem.name == newItem.name
    }

    override fun diffContentHolder(oldItem: PriceInfo, newItem: PriceInfo): Boolean {
        // Comparing isSelect is what makes a selection change rebind a row even though its name is
        // unchanged.
        return oldItem.isSelect == newItem.isSelect && oldItem.name == newItem.name
    }

    /**
     * Binds TYPE_MORE rows to item_price. Recycled views keep their old colours and visibility, so
     * setUI writes every colour and the tips visibility in both branches.
     */
    class ItemOne : ItemTypeBinderBase<PriceInfo>(
        BR.price, R.layout.item_price
    ) {
        override fun canBinder(position: Int, data: PriceInfo): Boolean {
           // TYPE_MORE uses this layout and TYPE_DOUBLE uses ItemTwo. Any other theme matches
           // neither binder.
           return data.theme==TYPE_MORE
        }

        override fun onBindViewHolder(
            viewDataBinding: ViewDataBinding, position: Int, data: PriceInfo
        ) {
            if (viewDataBinding !is ItemPriceBinding) return
            setUI(viewDataBinding, data)
        }

        private fun setUI(dataBinding: ItemPriceBinding, item: PriceInfo) {
            dataBinding.tvOldPrice.text = "￥${item.originalPrice}"
            // A selected row gets a gold border and gold text. An unselected row gets a
            // transparent border and grey text.
            if (item.isSelect) {
                dataBinding.ll.stroke(Color.TRANSPARENT, 10f, 1, Color.parseColor("#F5DF97"))
                dataBinding.tvName.setTextColor(Color.parseColor("#F7D996"))
                dataBinding.tvPrice.setTextColor(Color.parseColor("#FFC401"))
                dataBinding.tvOldPrice.setTextColor(Color.parseColor("#F7D996"))
                dataBinding.tvDesc.setTextColor(Color.parseColor("#F7D996"))
            } else {
                dataBinding.ll.stroke(Color.TRANSPARENT, 10f, 1, Color.TRANSPARENT)
                dataBinding.tvName.setTextColor(Color.parseColor("#A3A3A3"))
                dataBinding.tvPrice.setTextColor(Color.parseColor("#A3A3A3"))
                dataBinding.tvOldPrice.setTextColor(Color.parseColor("#A3A3A3"))
                dataBinding.tvDesc.setTextColor(Color.parseColor("#A3A3A3"))
            }

            // Assigning the flags replaces every other paint flag on the old price with
            // strike-through alone.
            dataBinding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // The tips badge shows only when tips is non-empty, and it gets an orange background
            // when it does.
            if (TextUtils.isEmpty(item.tips)) {
                dataBinding.tvTips.gone(true)
            } else {
                dataBinding.tvTips.visible(true)
                dataBinding.tvTips.radiusAll(
                    Color.parseColor("#FF9D00"), dp2px(2f), 0f, dp2px(2f), 0f
                )
            }

        }
    }

    /**
     * Same binding as ItemOne, but for TYPE_DOUBLE rows and the item_price_double layout.
     */
    class ItemTwo : ItemTypeBinderBase<PriceInfo>(
        BR.price, R.layout.item_price_double
    ) {
        override fun canBinder(position: Int, data: PriceInfo): Boolean {
            return data.theme==TYPE_DOUBLE
        }

        override fun onBindViewHolder(
            viewDataBinding: ViewDataBinding, position: Int, data: PriceInfo
        ) {
            if (viewDataBinding !is ItemPriceDoubleBinding) return
            setUI(viewDataBinding, data)
        }

        private fun setUI(dataBinding: ItemPriceDoubleBinding, item: PriceInfo) {
            dataBinding.tvOldPrice.text = "￥${item.originalPrice}"
            if (item.isSelect) {
                dataBinding.ll.stroke(Color.TRANSPARENT, 10f, 1, Color.parseColor("#F5DF97"))
                dataBinding.tvName.setTextColor(Color.parseColor("#F7D996"))
                dataBinding.tvPrice.setTextColor(Color.parseColor("#FFC401"))
                dataBinding.tvOldPrice.setTextColor(Color.parseColor("#F7D996"))
                dataBinding.tvDesc.setTextColor(Color.parseColor("#F7D996"))
            } else {
                dataBinding.ll.stroke(Color.TRANSPARENT, 10f, 1, Color.TRANSPARENT)
                dataBinding.tvName.setTextColor(Color.parseColor("#A3A3A3"))
                dataBinding.tvPrice.setTextColor(Color.parseColor("#A3A3A3"))
                dataBinding.tvOldPrice.setTextColor(Color.parseColor("#A3A3A3"))
                dataBinding.tvDesc.setTextColor(Color.parseColor("#A3A3A3"))
            }

            dataBinding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            if (TextUtils.isEmpty(item.tips)) {
                dataBinding.tvTips.gone(true)
            } else {
                dataBinding.tvTips.visible(true)
                dataBinding.tvTips.radiusAll(
                    Color.parseColor("#FF9D00"), dp2px(2f), 0f, dp2px(2f), 0f
                )
            }

        }
    }

    /**
     * Theme values that PriceInfo.theme is compared against to pick a row layout.
     */
    companion object {
        const val TYPE_MORE = 1
        const val TYPE_DOUBLE = 2
    }

}

/*
 * Drives a selectable row of lamp titles. The starting list is pushed in at construction, and each
 * row is bound to item_lamp_title and then styled by hand: the selected title gets a white outline
 * and the others a transparent one. A tap rebuilds the list as copies with only the tapped index
 * selected, diffs that list in, and then reports the index through action.
 */
package com.mellavel.atmospherelamp.vm

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.ViewDataBinding
import com.mellavel.atmospherelamp.BR
import com.mellavel.atmospherelamp.R
import com.mellavel.atmospherelamp.databinding.ItemLampTitleBinding
import com.mellavel.atmospherelamp.model.LampTitleBean
import com.rainy.databinding.view.radiusAll
import com.rainy.ktx.dp2px
import com.rainy.log.KLog
import com.rainy.viewmodel.SingleRecyclerViewModel

class LampTitleVM(res: MutableList<LampTitleBean>) : SingleRecyclerViewModel<LampTitleBean>() {

    var action: ((Int) -> Unit)? = null

    init {
        diffUpdateData(res)
    }

    override fun layoutId(): Int = R.layout.item_lamp_title

    override fun variableId(): Int = BR.bean

    override fun diffItemHolder(oldItem: LampTitleBean, newItem: LampTitleBean): Boolean {
        KLog.i("diffItemHolder old:${oldItem} new:${newItem}")
        // Rows are matched by title alone, so two entries with the same title text are treated as
        // one row.
        return oldItem.title == newItem.title
    }

    override fun diffContentHolder(oldItem: LampTitleBean, newItem: LampTitleBean): Boolean {
        KLog.i("diffContentHolder old:${oldItem} new:${newItem}")
        // Only isSelect counts as content, so a selection change rebinds the row while other
        // changed fields on the same title do not.
        return oldItem.isSelect == newItem.isSelect
    }

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        pos: Int,
        item: LampTitleBean
    ) {
        super.itemBindViewHolder(dataBinding, pos, item)
        // Only ItemLampTitleBinding rows get the custom styling; any other binding keeps just the
        // base binding.
        if (dataBinding !is ItemLampTitleBinding) return
        KLog.i("change")

        dataBinding.view.radiusAll(Color.BLACK, 0F, 0F, 10F, 10F)
        if (item.isSelect) {
            dataBinding.cl.stroke( Color.WHITE)
        } else {
            dataBinding.cl.stroke( Color.TRANSPARENT)
        }
    }

    private fun View.stroke(color: Int) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setStroke(4.dp2px(), color) // 边框宽度和颜色
        // The fill uses the same color as the stroke, so a selected row is filled white and an
        // unselected one is fully transparent.
        gradientDrawable.colors = intArrayOf(color, color)
        background = gradientDrawable
    }

    override fun itemClick(pos: Int, item: LampTitleBean) {
        super.itemClick(pos, item)
        // With no current list, nothing is updated and action is not called.
        val list = data.value ?: return
        val data = mutableListOf<LampTitleBean>()
        list.forEachIndexed { index, lampTitleBean ->
            val copy = lampTitleBean.copy()
            copy.isSelect = pos == index
            data.add(copy)
        }
        diffUpdateData(data)
        action?.invoke(pos)
    }
}

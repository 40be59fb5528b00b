/*
 * Backs a recycler list of lamp body items. Each row binds a LampBodyBean into item_lamp_body
 * through the bean variable, and rows are matched by color and title. A tap goes through the base
 * handling first and is then passed to whoever set actionItemClick.
 */
package com.mellavel.atmospherelamp.vm

import com.mellavel.atmospherelamp.BR
import com.mellavel.atmospherelamp.R
import com.mellavel.atmospherelamp.model.LampBodyBean
import com.mellavel.atmospherelamp.repository.LampBodyResp
import com.rainy.viewmodel.SingleRecyclerViewModel

class LampBodyVM : SingleRecyclerViewModel<LampBodyBean>() {

    private val resp = LampBodyResp()

    var actionItemClick: ((LampBodyBean) -> Unit)? = null

    override fun layoutId(): Int = R.layout.item_lamp_body

    override fun variableId(): Int = BR.bean

    /**
     * Both diff checks use the same test, so two beans with equal color and title count as the
     * same row with unchanged content.
     */
    override fun diffItemHolder(oldItem: LampBodyBean, newItem: LampBodyBean): Boolean {
        return oldItem.color == newItem.color && oldItem.title == newItem.title
    }

    override fun diffContentHolder(oldItem: LampBodyBean, newItem: LampBodyBean): Boolean {
        return oldItem.color == newItem.color && oldItem.title == newItem.title
    }

    /**
     * Hands the lookup straight to the repository; a null result is returned as is.
     */
    fun getList(pos: Int): List<LampBodyBean>? = resp.getList(pos)

    override fun itemClick(pos: Int, item: LampBodyBean) {
        super.itemClick(pos, item)
        actionItemClick?.invoke(item)
    }
}

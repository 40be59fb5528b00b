/*
 * Shows a bottom sheet for choosing a lamp body from a horizontal row of titles above a
 * four-column grid of bodies. show stores the context, the callback and the account view model
 * before it builds the dialog, because setLampBody reads them later. The dialog first renders
 * every title from res and the bodies for position 0. Tapping a title rebuilds the selection flags
 * and reloads the grid for that position. Tapping a body passes it, with the dialog, to the
 * caller's callback.
 */
package com.mellavel.atmospherelamp.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavel.atmospherelamp.R
import com.mellavel.atmospherelamp.databinding.DialogMoreLampBinding
import com.mellavel.atmospherelamp.model.LampBodyBean
import com.mellavel.atmospherelamp.model.LampTitleBean
import com.mellavel.atmospherelamp.vm.AccountVM
import com.mellavel.atmospherelamp.vm.LampBodyVM
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.rainy.databinding.imageView.loadRoundedCorners
import com.rainy.databinding.view.radiusAll
import com.rainy.dialog.bottomDialog
import com.rainy.ktx.dp2px
import com.rainy.log.KLog

class LampDialog {
    /**
     * Assigned in show before any dialog callback runs; reading it earlier throws.
     */
    private lateinit var action: (LampBodyBean, Dialog) -> Unit
    private lateinit var context: FragmentActivity
    private lateinit var accountVM: AccountVM

    fun show(
        context: FragmentActivity,
        accountVM: AccountVM,
        res: List<LampTitleBean>,
        action: (LampBodyBean, Dialog) -> Unit
    ) {
        this.context = context
        this.action = action
        this.accountVM = accountVM
        bottomDialog<DialogMoreLampBinding> {
            layout = R.layout.dialog_more_lamp
            this.action = { binding, dialog ->
                setLampTitle(binding, res, dialog)
                setLampBody(binding, 0, dialog)
            }
        }.show(context)

    }

    /**
     * Each call creates a new LampBodyVM and binds it, so switching titles replaces the grid's
     * model instead of updating the old one. If getList gives null for pos, no data is pushed into
     * the new model.
     */
    private fun setLampBody(binding: DialogMoreLampBinding, pos: Int, dialog: Dialog) {
        binding.recyclerBody.apply {
            layoutManager = GridLayoutManager(context, 4)
            isNestedScrollingEnabled = true
        }

        val bodyVM = LampBodyVM().apply {
            actionItemClick = fun(it: LampBodyBean) {
                KLog.i("选择颜色:$it")
                action.invoke(it, dialog)
            }
            binding.bodyViewModel = this
        }
        bodyVM.getList(pos)?.let {
            // Members can use every lamp body
            if (accountVM.isMember().value == true)
                it.forEach { bean ->
                    bean.isCanUse = true
                }
            bodyVM.diffUpdateData(it)
        }
    }

    private fun setLampTitle(
        binding: DialogMoreLampBinding,
        res: List<LampTitleBean>,
        dialog: Dialog
    ) {
        binding.recyclerTitle.apply {
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
        }.linear(orientation = RecyclerView.HORIZONTAL)
            .setup {
                addType<LampTitleBean>(R.layout.item_lamp_title)
                onBind {
                    val model = getModel<LampTitleBean>()
                    findView<TextView>(R.id.tv).text = model.title
                    findView<ImageView>(R.id.item_img).loadRoundedCorners(model.res, 10)
                    findView<View>(R.id.view).radiusAll(
                        Color.BLACK,
                        0f,
                        0f,
                        10f,
                        10f
                    )
                    val cl = findView<View>(R.id.cl)
                    // Only the selected title gets a white border; the others get a transparent
                    // one, so their width stays the same.
                    if (model.isSelect) cl.stroke(Color.WHITE)
                    else cl.stroke(Color.TRANSPARENT)
                    onClick(R.id.cl) {
                        // Copies each title so the shared res list keeps its original flags, and
                        // marks only the tapped index: tapping position 2 of 4 gives false, false,
                        // true, false.
                        val list = arrayListOf<LampTitleBean>()
                        res.forEachIndexed { index, lampTitleBean ->
                            list.add(lampTitleBean.copy().apply { isSelect = index == modelPosition })
                        }
                        models = list
                        setLampBody(binding, modelPosition, dialog)
                    }
                }
            }.models = res
    }


    /**
     * Replaces the whole background with a 4 dp stroke and a fill of the same color, so a
     * transparent color clears both.
     */
    private fun View.stroke(@ColorInt color: Int) {
        background = GradientDrawable().apply {
            setStroke(dp2px(4), color)
            setColors(intArrayOf(color, color))
        }
    }
}

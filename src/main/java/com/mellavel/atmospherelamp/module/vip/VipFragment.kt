/*
 * Sets up the VIP screen on top of AhzyVipFragment. The config overrides supply the layout, view
 * model, span count and views the base class asks for. onActivityCreated binds the page and view
 * model into the layout and makes the status bar transparent. It also starts a looping image
 * banner, paints gradients, and schedules delayed slide-out animations. onResume reloads the user
 * into the view model's LiveData so the bound views show the latest state. Back presses are
 * consumed and open the exit dialog instead.
 */
package com.mellavel.atmospherelamp.module.vip

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellavel.atmospherelamp.R
import com.mellavel.atmospherelamp.data.adapter.BannerAdapter
import com.mellavel.atmospherelamp.databinding.FragmentVipBinding
import com.mellavel.atmospherelamp.widget.ExitDialog
import com.mellavel.atmospherelamp.widget.ExitDialogLayout
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.UserManager
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bumptech.glide.Glide
import org.koin.android.viewmodel.ext.android.viewModel
import storage.SpUtil
import thread.MainThread
import utils.DensityUtil
import utils.StatusBarUtil

/**
 * vip
 */

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    /**
     * Resolved lazily through Koin; createViewModel returns this same instance, so the base class
     * and the data binding share one view model.
     */
    val viewModel by viewModel<VipViewModel>()

    class VipLauncher {
        companion object {
            /**
             * Opens this fragment through IntentStarter, built from whatever caller object is
             * passed in.
             */
            fun launch(any: Any) {
                IntentStarter.startFragment(IntentStarter(any), VipFragment::class.java)
            }
        }
    }

    val mainHandler = Handler(Looper.getMainLooper())

    var exitDialog: ExitDialog? = null

    companion object {
        const val DEFAULT_INDEX = 0

        // 图片滑出动画
        fun slideImageOut(imageView: ImageView) {
            // 1. 创建属性动画，改变ImageView的translationX属性
            val animator = ObjectAnimator.ofFloat(imageView, "translationX", 0f, 1000f)

            // 2. 设置动画参数
            animator.duration = 500 // 动画时长500ms
            // Moves the view 0 to 1000 px right over 500 ms at constant speed, then hides it with
            // GONE. A cancelled animation leaves the view visible at its partial offset.
            animator.interpolator = LinearInterpolator() // 匀速动画
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // 动画开始前，确保ImageView可见
                    imageView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束后，将ImageView设置为不可见
                    imageView.visibility = View.GONE
                }

                // 其他回调保持空实现
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            // 3. 启动动画
            animator.start()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())

        // The binding must receive page, viewModel and lifecycleOwner before LiveData-backed
        // expressions in the layout can update.
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        shaderText()

        binding@ run {
            mViewBinding.banner.addBannerLifecycleObserver(this)
        }
        // Eight fixed style images; the banner loops through them in this order.
        mViewBinding.banner.adapter = BannerAdapter(mutableListOf(
            R.mipmap.style1,
            R.mipmap.style2,
            R.mipmap.style3,
            R.mipmap.style4,
            R.mipmap.style5,
            R.mipmap.style6,
            R.mipmap.style7,
            R.mipmap.style8,
        ))
        mViewBinding.banner.setBannerGalleryEffect(114, 10)
        mViewBinding.banner.setBannerRound2(0f)
        // Scroll and loop times are both 500 ms, so each page moves on as soon as the previous
        // scroll finishes.
        mViewBinding.banner.setScrollTime(500).setLoopTime(500).start()
        // The arrow starts sliding at 700 ms and is gone by about 1200 ms, before the run images
        // start at 2000 ms.
        MainThread.handler.postDelayed({
            slideImageOut(mViewBinding.imgArrow)
        }, 700L)
        mViewBinding.tvAll.also {
            val textSize = it.paint.textSize
            // Vertical gradient from y=0 to one text size, white to gray. With a 42 px text size,
            // the top 42 px shade from white to gray, and CLAMP keeps any lower lines solid gray.
            val linearGradient = LinearGradient(
                0f, 0f, 0f, textSize, Color.parseColor("#FFFFFF"), Color.parseColor("#808080"), Shader.TileMode.CLAMP
            )
            it.paint.shader = linearGradient
            it.invalidate()
        }

        Glide.with(mViewBinding.imgPoint).load(R.mipmap.icon_point).into(mViewBinding.imgPoint)
        // Both run images are stretched to double height before they later slide out.
        mViewBinding.imgRun.scaleY = 2f
        mViewBinding.imgRun2.scaleY = 2f
        mainHandler.postDelayed({
            slideImageOut(mViewBinding.imgRun)
            slideImageOut(mViewBinding.imgRun2)
        }, 2000)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the user on every resume, so changes made on other screens reach the bound
        // views.
        viewModel.userLiveData.value = UserManager.getUser(viewModel.app)
    }

    // =============================UI SECTION=============================
    private fun shaderText() {
        mViewBinding.tv.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#C667D3"), Color.parseColor("#15DD97")
            )
        ).also {
            // Raw pixels, not dp, so the rounding looks different across screen densities.
            it.cornerRadius = 21f
        }
    }
    // =============================UI SECTION END=============================

    // =============================EVENT SECTION=============================
    fun showExitDialog() {

        if (exitDialog == null) {
            exitDialog = ExitDialog()
        }

        exitDialog?.let {
            val activity = requireActivity()
            // The int stored under this key is passed, with the activity, into the dialog layout.
            val exitSize = SpUtil.getInt(activity, 0, "exit_size_v1.0.4")
            com.rainy.dialog.b.a(ExitDialogLayout(exitSize, activity)).k(activity)
        }
    }

    override fun onBackPressed(): Boolean {
        showExitDialog()
        // Always reports the back press as handled after showing the dialog.
        return true
    }


    // =============================EVENT SECTION END=============================

    // =============================CONFIG SECTION=============================
    override fun createViewModel() = viewModel

    override fun initGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {
        // Item spacing is 7 dp converted to pixels for the current screen density.
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(DensityUtil.dp2px(requireContext(), 7)))
    }

    override fun getSpanCount(): Int? {
        // The goods grid always uses 8 columns.
        return 8
    }

    override fun getLayoutId(): Int? {
        return R.layout.fragment_vip
    }

    override fun getPrivacyTextView(): TextView {
        return mViewBinding.tvAppPrivacy
    }

    override fun getRecheckVipTextView(): TextView {
        return mViewBinding.recheckVipTv
    }

    override fun getPriceRecyclerView(): RecyclerView? {
        return mViewBinding.priceRv
    }
    // =============================CONFIG SECTION END=============================
}

/*
 * Drives the purchase screen. onCreate wires the back button, the banner carousel, the horizontal
 * price list, the payment-result callback, the agreement line, the gradient texts and the pay
 * button, then starts a repeating light-sweep animation. A price tap from PriceVM is written into
 * BuyVM.currentPrice, and the pay button calls BuyVM.pay. Callbacks set on BuyVM (actionPayStatus,
 * actionFinish) close the screen when invoked. The shared AccountVM is handed to BuyVM at creation
 * and is told about a successful payment. One main-looper Handler carries the sweep loop and is
 * emptied in onDestroy.
 */
package com.mellavel.atmospherelamp.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellavel.atmospherelamp.R
import com.mellavel.atmospherelamp.adapter.BannerAdapter
import com.mellavel.atmospherelamp.databinding.ActBuyBinding
import com.mellavel.atmospherelamp.dialog.ExitPayDialog
import com.mellavel.atmospherelamp.vm.AccountVM
import com.mellavel.atmospherelamp.vm.BuyVM
import com.mellavel.atmospherelamp.vm.PriceVM
import com.welsalia.common.util.AdOptionUtil
import com.bumptech.glide.Glide
import com.rainy.base.BaseMVVMActivity
import com.rainy.databinding.textView.TextViewBindingAdapter.append
import com.rainy.databinding.view.ViewBindingAdapter.gone
import com.rainy.databinding.view.ViewBindingAdapter.setBgColors
import com.rainy.ktx.shareViewModels
import com.rainy.utils.ThreadUtil
import com.rainy.utils.startWebAct

// 支付落地页
class BuyAct : BaseMVVMActivity<ActBuyBinding, BuyVM>() {

    /**
     * Built directly with its constructor rather than through a ViewModel provider. It is bound
     * into the layout in doDataBind, and its click callback is set in initPrice.
     */
    private val priceVM by lazy { PriceVM() }

    // 在 "DEFAULT" 作用域中共享的账户 ViewModel
    private val accountVM: AccountVM by shareViewModels<AccountVM>()

    /**
     * Bound to the main looper, so every posted sweep step runs on the UI thread and may touch
     * views. onDestroy removes everything still queued here.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * No-argument hook from BaseMVVMActivity. The back button and onBackPressed both lead to the
     * same exit dialog, and the sweep loop is started last, after every view it animates has been
     * set up.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        binding.imgBack.setOnClickListener { exitDialog() }
        initBanner()
        initPrice()
        initPayStatus()
        initMember()
        initTvAll()
        initBuy()
        // Lets BuyVM close this screen without holding a reference to the activity.
        viewModel.actionFinish = {
            finish()
        }
        Glide.with(binding.imgPoint).load(R.mipmap.ic_point).into(binding.imgPoint)
        // Both sweep images are stretched to twice their height once. run only moves them along X,
        // so this scale stays in place for every sweep.
        binding.imgRun.scaleY = 2.0f
        binding.imgRun2.scaleY = 2.0f
        initRun()
    }


    // 每隔 2 秒重复播放一次扫光动画
    private fun initRun() {
        // Reschedules itself before playing, so a new sweep starts every 2000 ms until onDestroy
        // clears the handler.
        handler.postDelayed({
            initRun()
            delay()
        }, 2000)
    }

    /**
     * Plays the sweep on imgRun at once and on imgRun2 100 ms later, so the two stripes trail each
     * other. Each sweep lasts 500 ms, so both end by 600 ms, well inside the 2000 ms period of
     * initRun.
     */
    private fun delay() {
        run(binding.imgRun)
        handler.postDelayed({
            run(binding.imgRun2)
        }, 100)
    }

    private fun run(view: View) {
        // A fresh animator is built on every call, so each sweep starts again at translationX 0
        // and moves 1000 px in 500 ms at constant speed.
        val animator = ObjectAnimator.ofFloat(view, "translationX", 0f, 1000f)
        animator.duration = 500
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The stripe is shown only while it moves and is hidden again at the end, so
                // between sweeps it stays out of sight at its shifted position.
                view.gone(false)
            }
            override fun onAnimationEnd(animation: Animator) {
                view.gone(true)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    private fun initBuy() {
        // The two colours form a left-to-right gradient background for the pay button.
        val colors = intArrayOf(Color.parseColor("#C667D3"), Color.parseColor("#15DD97"))
        val tv = binding.tv
        tv.setBgColors(colors, GradientDrawable.Orientation.LEFT_RIGHT, 21f)
        tv.setOnClickListener {
            // The price paid is whatever a tap on the price list last stored in currentPrice.
            viewModel.pay()
        }
    }

    private fun initTvAll() {
        val tvAll = binding.tvAll
        val startColor = Color.parseColor("#FFFFFF")
        val endColor = Color.parseColor("#808080")
        // The gradient runs vertically from y = 0 to y = textSize in the text's drawing
        // coordinates. CLAMP fills everything past that point with the end colour, so text lower
        // than one text size is drawn in solid grey.
        val shader = LinearGradient(
            0f,
            0f,
            0f,
            tvAll.paint.textSize,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        tvAll.paint.shader = shader
        // Setting a shader on the paint does not trigger a redraw by itself, so the view is
        // invalidated by hand.
        tvAll.invalidate()
    }

    override fun createViewModel(): BuyVM {
        // The shared accountVM is handed in here, so BuyVM and this screen act on the same account
        // state.
        return BuyVM(accountVM)
    }

    private fun initMember() {
        val tvPrivacy = binding.tvPrivacy
        // append adds to the text already present, so the text is cleared first. A second call
        // then cannot duplicate the line.
        tvPrivacy.text = ""
        tvPrivacy.append("支付即同意", Color.WHITE)
        tvPrivacy.append("《", Color.WHITE)
        // Only this segment gets a click action. It opens the web page whose address AdOptionUtil
        // returns for "members_agreement".
        tvPrivacy.append("服务协议", Color.parseColor("#CA8DD1")) {
            startWebAct(
                AdOptionUtil.extraValue("members_agreement"),
                "服务协议"
            )
        }
        tvPrivacy.append("》", Color.WHITE)
    }

    private fun initPayStatus() {
        // Only a true result is handled. A false result leaves the screen open so the user can try
        // again.
        viewModel.actionPayStatus = {
            // 充值成功
            if (it) {
                // The shared AccountVM hears of the payment before the screen closes, so other
                // screens holding the same instance see the result.
                accountVM.paySuccess()
                finish()
            }
        }
    }

    private fun initPrice() {
        binding.recyclerPrice.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The tapped price becomes BuyVM.currentPrice, which is what the pay button acts on.
        priceVM.actionItemClick = {
            viewModel.currentPrice.value = it
        }
    }

    private fun initBanner() {
        binding.banner.addBannerLifecycleObserver(this)
        binding.banner.setAdapter(BannerAdapter(viewModel.getBanner()))
        // The two numbers are passed to the banner library's gallery effect unchanged.
        binding.banner.setBannerGalleryEffect(114, 10)
        binding.banner.setBannerRound2(0f)
        //设置动画时间
        binding.banner.setScrollTime(500)
            //设置轮播间隔
            .setLoopTime(500)
            //启动banner
            .start()
        // The banner first runs with a 500 ms loop and 500 ms scroll. After 700 ms it is restarted
        // with a 3000 ms loop and 1500 ms scroll, so the first page change comes quickly and later
        // ones slow down.
        ThreadUtil.runUIThread(700) {
            binding.banner.setLoopTime(3000)
                //设置动画时间
                .setScrollTime(1500)
                //启动banner
                .start()
        }
    }

    override fun getContentViewId(): Int = R.layout.act_buy
    override fun doDataBind() {
        binding.viewModel = viewModel
        binding.priceVM = priceVM
    }

    /**
     * Created on the first exit attempt and reused afterwards.
     */
    private var exitPayDialog: ExitPayDialog? = null

    override fun onDestroy() {
        // Drops the queued sweep steps, so initRun stops rescheduling itself and no posted step
        // touches the binding after destroy.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        exitDialog()
    }

    private fun exitDialog() {
        if (exitPayDialog == null)
            exitPayDialog = ExitPayDialog()
        exitPayDialog?.show(this@BuyAct)
    }
}

/*
 * Runs a full-screen colour lamp whose light is the background of nestLayout. Two tabs switch
 * between single-colour and dual-colour mode: setBackground swaps the preset list and sets
 * current_mode, while current_type picks which dual swatch (view2 right, view3 left) the hue
 * slider edits. Hue, saturation, brightness and period sliders write into shared fields
 * (current_color, hsv, dual_right, dual_left, time). The start button's Timer reads those fields
 * on each tick when it launches star_dual. The lock button saves colours to preferences and hides
 * the controls. Camera and purchase flows go through MainVM callbacks and the shared AccountVM,
 * which limits the camera to members.
 */
package com.mellavel.atmospherelamp.activity

import android.Manifest
import android.app.Activity
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavel.atmospherelamp.R
import com.mellavel.atmospherelamp.Utlis.Utlis
import com.mellavel.atmospherelamp.activity.Utlis.beginDelayedTransition
import com.mellavel.atmospherelamp.activity.Utlis.rotate
import com.mellavel.atmospherelamp.activity.model.Gradient_Bean
import com.mellavel.atmospherelamp.databinding.ActivityMainBinding
import com.mellavel.atmospherelamp.dialog.LampDialog
import com.mellavel.atmospherelamp.vm.AccountVM
import com.mellavel.atmospherelamp.vm.MainVM
import com.welsalia.common.util.ChannelUtil
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.common.PageStateProvider
import com.google.android.material.tabs.TabLayout
import com.lzx.library.setup
import com.lzx.library.submitList
import com.permissionx.guolindev.PermissionX
import com.rainy.base.BaseMVVMActivity
import com.rainy.databinding.view.ViewBindingAdapter
import com.rainy.databinding.view.ViewBindingAdapter.goneAlphaAnimation
import com.rainy.databinding.view.ViewBindingAdapter.invisibleAlphaAnimation
import com.rainy.databinding.view.ViewBindingAdapter.visibleAlphaAnimation
import com.rainy.ktx.dp2px
import com.rainy.ktx.shareViewModels
import com.rainy.ktx.spGetInt
import com.rainy.ktx.spPutInt
import com.rainy.log.KLog
import com.rainy.utils.startWebAct
import com.rainy.utils.top.startAct
import com.rainy.utils.top.toast
import java.util.Timer
import java.util.TimerTask
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 获取当前窗口亮度
var Activity.windowBrightness: Float
    get() {
        // Returns the window's own override value. This is -1 when the window has not overridden
        // the system brightness, which setClick maps to progress 0.
        val layoutParams = window.attributes
        return layoutParams.screenBrightness
    }
    set(brightness) {
        //获得当前的窗口属性
        val localLayoutParams = this.window.attributes
        // 屏幕亮度值的范围是0.0到1.0
        //如果是设置为-1.0，那么就没有这些属性，系统会使用默认亮度。
        localLayoutParams.screenBrightness = if (brightness > 1.0 || brightness < 0) -1f else brightness
        //设置当前的窗口属性
        this.window.attributes = localLayoutParams
    }

/**
 * Also reports its page state through PageStateProvider, which changes to BACKGROUND in onPause.
 */
class MainActivity : BaseMVVMActivity<ActivityMainBinding, MainVM>() ,
    PageStateProvider{


    /**
     * The colour last chosen by the hue slider, used as the start of the next star animation.
     * setData sets it to list[0], and the hue listener relies on that with !!.
     */
    var current_color: Int?=null
    /**
     * The panel's natural height, measured once in setData; initExpand restores it.
     */
    private var height=0
    /**
     * True in dual mode (tab 1) and false in single mode (tab 0). Only setBackground switches it.
     */
    internal var current_mode=false
    /**
     * In dual mode, true while the left swatch view3 is being edited and false while the right
     * swatch view2 is.
     */
    private var current_type=false
    /**
     * True while the preset row is shown; each rvHide click flips it.
     */
    private var hide_type=true
    /**
     * True while the dual Timer runs. Any slider change that stops the timer sets it back to false
     * and relabels the button Start.
     */
    private var star_type=false
    /**
     * True while the lock button has hidden the controls.
     */
    private var lock_type=false
     /**
      * Whether the user opened the control panel through imageLamp3. Closing the preview or
      * unlocking reopens the panel only when this is true.
      */
     private var isShowLamp=false
    /**
     * The ten colours of the hue slider. The slider bucket progress / 10 indexes this list.
     */
    val  list : MutableList<Int> = mutableListOf()
    /**
     * Hue, saturation and value of the colour being edited. The saturation slider keeps hue and
     * value from here and replaces only the saturation.
     */
    val hsv=FloatArray(3)
    /**
     * Dual presets. Slot 0 holds the saved pair, or white if none was saved.
     */
    private val list_gradient:MutableList<Gradient_Bean> = mutableListOf()
    /**
     * Single presets. Slot 0 holds the saved colour, or white if none was saved.
     */
    internal val list_single:MutableList<Gradient_Bean> = mutableListOf()
    /**
     * A notNull delegate, so reading it before setData assigns it throws IllegalStateException.
     */
    internal var dual_right:Int by Delegates.notNull()
    internal var dual_left:Int by Delegates.notNull()
    /**
     * Indexes into list for each swatch. Selecting a swatch moves the hue slider back to index
     * times 10.
     */
    var i_left=0
    var i_right=0
    /**
     * Replaced with a new Timer on every start and cancelled on pause or on any colour or period
     * change.
     */
    internal var timer:Timer?=null
    /**
     * The last hue bucket applied, so slider moves that stay inside the same bucket do nothing.
     */
    var old=0
    /**
     * Length in ms of each half of the dual animation. It defaults to 2000, and seekbarDual sets
     * it between 1000 and 5000.
     */
    var time: Long? =2000
    var dialog:Dialog?=null


     /**
      * The coroutine started by the most recent timer tick. It is cancelled together with the
      * timer on colour changes.
      */
     internal var launch: Job? = null



    internal val accountVM: AccountVM by shareViewModels()






    /**
     * setView and setData must run before setClick. The listeners and the setProgress calls made
     * there read list, hsv and the dual colours, and dual_left and dual_right throw until setData
     * assigns them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setView()
        setData()
        setClick()
        accountVM.autoLogin()

        initAccountChange()

        initCamera()

        initBig()

        initClickLamp()

        initClickVersion()

        initClickEmpty()





    }





    /**
     * Tapping the empty background hides an open panel and clears isShowLamp, so closing the
     * preview later does not bring the panel back.
     */
    private fun initClickEmpty() {

         binding.bgParent.setOnClickListener {

            if (binding.linearLayout.visibility != View.GONE){
                isShowLamp=false
                binding.linearLayout2.goneAlphaAnimation()
                binding.linearLayout.goneAlphaAnimation()
                binding.tabLayout.goneAlphaAnimation()
            }



         }
    }

    /**
     * The first check updates the version label. Tapping the row checks again with false as the
     * second argument and an empty callback, so the label is not changed by that call.
     */
    private fun initClickVersion() {
        viewModel.checkVersionFirst(this) {
            binding.tvVersion.text=if (it) "有新版本可用" else "已是最新版"
        }
        binding.rlVersion.setOnClickListener {
            viewModel.checkVersionFirst(this,false) { }
        }
    }

    /**
     * The panel, the dual row and the tabs all start gone. imageLamp3 toggles them, and the dual
     * row linearLayout2 appears only in dual mode.
     */
    private fun initClickLamp() {

        viewModel.actionClose={
            gonePreviewView()
        }
        ViewBindingAdapter.gone(binding.linearLayout2, true)
        ViewBindingAdapter.gone(binding.linearLayout, true)
        ViewBindingAdapter.gone(binding.tabLayout, true)


        binding.imageLamp3.setOnClickListener {
            if (binding.linearLayout.visibility==View.GONE){
                isShowLamp=true
                binding.linearLayout.visibleAlphaAnimation()
                binding.tabLayout.visibleAlphaAnimation()
                if (current_mode){
                    binding.linearLayout2.visibleAlphaAnimation()
                }
            }
            else{
                isShowLamp=false
                binding.linearLayout2.goneAlphaAnimation()
                binding.linearLayout.goneAlphaAnimation()
                binding.tabLayout.goneAlphaAnimation()
            }
        }

    }

    /**
     * The preview starts hidden. actionBig doubles flPreview from a top-left pivot while halving
     * imgBig and imgClose; actionSmall sets all three back to scale 1. Both use 500 ms with an
     * AnticipateOvershoot curve.
     */
    private fun initBig() {
        binding.flPreview.visibility = View.GONE
        viewModel.actionSmall={
            binding.imgBig.setImageResource(R.mipmap.ic_move_big)
            binding.flPreview.pivotY=0F
            binding.flPreview.pivotX=0F
            binding.flPreview.animate().scaleX(1f).scaleY(1f).withStartAction {
                // Pivots are set in the start action, once the views have been laid out and height
                // is known.
                binding.imgBig.pivotX=binding.imgBig.height.toFloat()
                binding.imgBig.pivotY=binding.imgBig.height.toFloat()
                binding.imgBig.animate().scaleX(1f).scaleY(1f)
                    .setDuration(500)
                    .setInterpolator(AnticipateOvershootInterpolator())
                    .start()

                binding.imgClose.pivotX=binding.imgBig.height.toFloat()
                binding.imgClose.pivotY=0F
                binding.imgClose.animate().scaleX(1f).scaleY(1f)
                    .setDuration(500)
                    .setInterpolator(AnticipateOvershootInterpolator())
                    .start()
            }.setDuration(500)
                .setInterpolator(AnticipateOvershootInterpolator())
                .start()
        }

        viewModel.actionBig={
            binding.imgBig.setImageResource(R.mipmap.ic_move_smoll)
            binding.flPreview.pivotY=0F
            binding.flPreview.pivotX=0F
            binding.flPreview.animate().scaleX(2f).scaleY(2f).withStartAction {
                binding.imgBig.pivotX=binding.imgBig.height.toFloat()
                binding.imgBig.pivotY=binding.imgBig.height.toFloat()
                binding.imgBig.animate().scaleX(0.5f).scaleY(0.5f)
                    .setDuration(500)
                    .setInterpolator(AnticipateOvershootInterpolator())
                    .start()

                binding.imgClose.pivotX=binding.imgBig.height.toFloat()
                binding.imgClose.pivotY=0F
                binding.imgClose.animate().scaleX(0.5f).scaleY(0.5f)
                    .setDuration(500)
                    .setInterpolator(AnticipateOvershootInterpolator())
                    .start()
            }.setDuration(500)
                .setInterpolator(AnticipateOvershootInterpolator())
                .start()
        }
    }

    /**
     * Non-members are sent to BuyAct if logged in, or to the login screen with isGLoginToBuy set
     * if not. For members, the first tap opens the preview and later taps take a photo.
     */
    private fun initCamera() {
        binding.imgLampCameraCenter.setOnClickListener {
            if (!accountVM.isUserMember()) {
                if (accountVM.isLogin().value==true){
                    startAct(BuyAct::class.java)
                }else{
                    accountVM.isGLoginToBuy = true
                    startAct(WeChatLoginAct::class.java)
                }
                return@setOnClickListener
            }
            if (binding.flPreview.visibility==View.GONE){
                showPreviewView()
            }else{
               viewModel.takePhoto { }
            }

        }
    }

    /**
     * The camera starts only after every permission is granted, but the panel changes below run at
     * once either way. isShowLamp is left unchanged so gonePreviewView can restore the panel.
     */
    private fun showPreviewView() {

        checkPermission{
            viewModel.startCamera(this, binding.viewFinder)
        }
        binding.run {
            if (current_mode){
                linearLayout2.goneAlphaAnimation()
            }
            if (linearLayout.visibility==View.VISIBLE){
                linearLayout.goneAlphaAnimation()
            }
            tvClickHint.visibleAlphaAnimation()
            flPreview.visibleAlphaAnimation()
            tabLayout.invisibleAlphaAnimation()
            imageView2.invisibleAlphaAnimation()
            imageView4.invisibleAlphaAnimation()
            imageLastselected.invisibleAlphaAnimation()
        }

    }

    /**
     * Reverses showPreviewView and reopens the panel only if the user had it open.
     */
    private fun gonePreviewView(){

        binding.run {
            if (isShowLamp){
                tabLayout.visibleAlphaAnimation()
                linearLayout.visibleAlphaAnimation()
                if (current_mode){
                    linearLayout2.visibleAlphaAnimation()
                }
            }
            tvClickHint.goneAlphaAnimation()
            flPreview.goneAlphaAnimation()
            imageView2.visibleAlphaAnimation()
            imageView4.visibleAlphaAnimation()
            imageLastselected.visibleAlphaAnimation()
        }
    }

    /**
     * On API 33 and above it asks for CAMERA and READ_MEDIA_IMAGES; below that it asks for CAMERA
     * and both storage permissions. action runs only when all of them are granted, and otherwise a
     * toast is shown.
     */
    private fun  checkPermission( action:()->Unit){
        val per = PermissionX.init(this)
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            per.permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            per.permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        permissions.onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(deniedList, "Core fundamental are based on these permissions", "OK", "Cancel")
        }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    action.invoke()
                } else {
                    "无权限".toast()
                }


        }
    }



    private fun initAccountChange() {
        accountVM.getUserStatus().observe(this) { }
    }

    private fun setView() {

        // The background and hsv start from the same colour, so the first saturation move keeps
        // that colour's hue and value.
        binding.nestLayout.setBackgroundColor(Color.parseColor("#FDD27C"))
        Color.colorToHSV( Color.parseColor("#FDD27C"),hsv)
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Leaves a 10 dp gap to the right of every preset item.
                outRect.right = dip2px(10F)
            }
        })



    }

    /**
     * The hue list must be filled first, because the dual defaults below index it: right is
     * list[0] and left is list[9].
     */
    private fun setData() {

        list.add(Color.parseColor("#EB5952"))
        list.add(Color.parseColor("#EF8D58"))
        list.add(Color.parseColor("#FBE968"))
        list.add(Color.parseColor("#C7FD6A"))
        list.add(Color.parseColor("#8FFC67"))
        list.add(Color.parseColor("#85FBCA"))
        list.add(Color.parseColor("#64A7F8"))
        list.add(Color.parseColor("#5472F4"))
        list.add(Color.parseColor("#6F4CF6"))
        list.add(Color.parseColor("#AA51F6"))


        current_color=list[0]
        dual_right=list[0]
        dual_left=list[list.size-1]
        i_right=0
        i_left=list.size-1
        // The right swatch gets the white ring and the left does not, matching current_type's
        // starting value of false.
        stroke(binding.view2,true, dual_right)
        stroke(binding.view3,false,dual_left)


        //单色 未保存过颜色时默认为白色
        val int = spGetInt("color", 123)
        Log.d("color",int.toString())
        when(int){
            123->{
                list_single.add(Gradient_Bean("", Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),null))
            }
            else->{
                list_single.add(Gradient_Bean("",int,int,null))
            }
        }


        list_single.add(Gradient_Bean("",Color.parseColor("#EB5952"),Color.parseColor("#EB5952"),null))
        list_single.add(Gradient_Bean("",Color.parseColor("#EF8D58"),Color.parseColor("#EF8D58"),null))
        list_single.add(Gradient_Bean("",Color.parseColor("#FBE968"),Color.parseColor("#FBE968"),null))
        list_single.add(Gradient_Bean("",Color.parseColor("#C7FD6A"),Color.parseColor("#C7FD6A"),null))
        list_single.add(Gradient_Bean("",Color.parseColor("#8FFC67"),Color.parseColor("#8FFC67"),null))
        list_single.add(Gradient_Bean("",Color.parseColor("#85FBCA"),Color.parseColor("#85FBCA"),null))
        list_single.add(Gradient_Bean("",Color.parseColor("#64A7F8"),Color.parseColor("#64A7F8"),null))
        list_single.add(Gradient_Bean("",Color.parseColor("#5472F4"),Color.parseColor("#5472F4"),null))
        list_single.add(Gradient_Bean("",Color.parseColor("#6F4CF6"),Color.parseColor("#6F4CF6"),null))
        list_single.add(Gradient_Bean("",Color.parseColor("#AA51F6"),Color.parseColor("#AA51F6"),null))







        //渐变 未保存过颜色时默认为白色
        if ( spGetInt("dual_right", 123)==123){
            list_gradient.add(Gradient_Bean("", Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),null))
        }
        else{
            list_gradient.add(Gradient_Bean("", spGetInt("dual_right", 123),spGetInt("dual_left",123),null))
        }

        list_gradient.add(Gradient_Bean("",Color.parseColor("#EB5952"),Color.parseColor("#EF8D58"),null))
        list_gradient.add(Gradient_Bean("",Color.parseColor("#EF8D58"),Color.parseColor("#FBE968"),null))
        list_gradient.add(Gradient_Bean("",Color.parseColor("#FBE968"),Color.parseColor("#C7FD6A"),null))
        list_gradient.add(Gradient_Bean("",Color.parseColor("#C7FD6A"),Color.parseColor("#8FFC67"),null))
        list_gradient.add(Gradient_Bean("",Color.parseColor("#8FFC67"),Color.parseColor("#85FBCA"),null))
        list_gradient.add(Gradient_Bean("",Color.parseColor("#85FBCA"),Color.parseColor("#64A7F8"),null))
        list_gradient.add(Gradient_Bean("",Color.parseColor("#64A7F8"),Color.parseColor("#5472F4"),null))



        // The tabs are added before setClick registers the tab listener. The automatic selection
        // of the first tab therefore never reaches setBackground, which is why setClick applies it
        // by hand.
        val singleTab = binding.tabLayout.newTab().setText(
            R.string.Single
        )

        binding.tabLayout.addTab(singleTab)
        val dualTab = binding.tabLayout.newTab().setText(
            R.string.Dual
        )


        binding.tabLayout.addTab(dualTab)







        // A preset tap changes only the background colour. current_color, hsv and the slider
        // positions are left as they were.
        binding.rv.setup<Gradient_Bean> {
            dataSource(list_single)
            withLayoutManager{
                LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            }
            adapter{
                addItem(R.layout.item_gradient) {
                    itemClicked { _, data, _ ->
                        data?.let { binding.nestLayout.setBackgroundColor(it.star) }
                    }
                }
            }
        }





        // Index 1 is the first fixed preset, not the saved slot 0.
        binding.nestLayout.setBackgroundColor(list_single[1].star)

        // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is the panel's natural height
        // with the preset row shown. initExpand restores this value.
        binding.linearLayout.measure(0,0)
        height=binding.linearLayout.measuredHeight




    }

    private fun setClick() {
        binding.seekbarTint.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                // Worked example: progress 57 gives bucket 5, which selects list[5]. With a
                // maximum of 100, progress 100 gives bucket 10 and is ignored.
                val i=progress/10
                 if (i<10&&old!=i){
                    // In dual mode, a hue change stops the running dual animation and recolours
                    // the selected swatch: the right one when current_type is false, the left one
                    // when it is true.
                    if (current_mode&&!current_type){
                        timer?.cancel()
                        launch?.cancel()
                        binding.dualStar.setText(R.string.Start)
                        star_type=false
                        dual_right=list[i]
                        stroke(binding.view2,true, dual_right)
                        i_right=i

                    }
                     else if (current_mode&&current_type) {
                        timer?.cancel()
                        launch?.cancel()
                        binding.dualStar.setText(R.string.Start)
                        star_type=false
                        dual_left=list[i]
                        i_left=i
                        stroke(binding.view3,true,dual_left)
                    }

                      // Fades the background from the previous colour to the new one over 1000 ms.
                      // current_color is only updated afterwards, because star reads the old value
                      // as its start.
                      star(current_color!!,list[i])


                    current_color=list[i]
                    old=i
                    // hsv is refreshed so the saturation slider works from the new hue.
                    Color.colorToHSV(current_color!!,hsv)
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        // Worked example: an override of 0.4 shows as progress 40. The default of -1 shows as 0.
        binding.seekbarBrigtness.progress = if (windowBrightness > 0) (windowBrightness * 100).toInt() else 0
        binding.seekbarBrigtness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Worked example: progress 40 of max 100 sets brightness 0.4. Values always fall
                // within 0 to 1, so the setter never falls back to -1.
                windowBrightness = progress.toFloat() / seekBar!!.max
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })


        // Worked example: progress 25 of 100 gives saturation 0.25 with hue and value taken from
        // hsv. hsv itself is not written, so each move starts from the same hue and value.
        binding.seekbarSaturation.setProgress(50)
        binding.seekbarSaturation.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val sa =  hsv[1]

                seekBar?.let{

                    val color_sa=progress.toFloat()/ seekBar.max

                    // Every case except the dual right swatch repaints view3, and both branches
                    // stop the dual animation.
                    if (current_mode&&!current_type){
                        timer?.cancel()
                        launch?.cancel()
                        binding.dualStar.setText(R.string.Start)
                        star_type=false

                        stroke(binding.view2,true, Color.HSVToColor(floatArrayOf(hsv[0], color_sa, hsv[2])))
                    }

                    else{
                        timer?.cancel()
                        launch?.cancel()
                        binding.dualStar.setText(R.string.Start)
                        star_type=false
                        stroke(binding.view3,true, Color.HSVToColor(floatArrayOf(hsv[0], color_sa, hsv[2])))
                    }

                    binding.nestLayout.setBackgroundColor(Color.HSVToColor(floatArrayOf(hsv[0], color_sa, hsv[2])))

                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        binding.seekbarDual.setProgress(50)

        binding.seekbarDual.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Worked example: progress 50 gives 2, so time becomes 2000 ms. Progress below 20
                // gives 0 and is ignored. The timer is cancelled because its period is fixed when
                // it starts, so the new value applies from the next start.
                val i=progress/20
                if (i<=5&&i!=0){
                    timer?.cancel()
                    binding.dualStar.setText(R.string.Start)
                    star_type=false
                    time=i*1000L

                    Log.d("time",i.toString())
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })




        // Opens the drawer from the start edge; drawDelete below closes it.
        binding.imageView2.setOnClickListener {
            Log.d("www","open")
            binding.drawerlayout.openDrawer(Gravity.START)

        }

        binding.drawDelete.setOnClickListener {

            binding.drawerlayout.closeDrawers()
        }
        binding.imageView4.setOnClickListener {

            Utlis(this).converse()

        }





        // Selects the left swatch only if it is not selected already. Moving the hue slider to
        // i_left * 10 triggers the hue listener when the bucket differs from old, which stops the
        // dual animation and fades toward list[i_left].
        binding.view3.setOnClickListener {
            if (!current_type){
                Color.colorToHSV(dual_left,hsv)
                stroke(it,true,dual_left)
                stroke(binding.view2,false,dual_right)
                current_type=true
                binding.seekbarTint.setProgress(i_left*10)
            }




        }

        binding.view2.setOnClickListener {
            if (current_type){
                Color.colorToHSV(dual_right,hsv)
                stroke(it,true, dual_right)
                stroke(binding.view3,false,dual_left)
                current_type=false
                binding.seekbarTint.setProgress(i_right*10)
            }
        }




        // Toggles the preset row. initClose shrinks the panel by the row's height, and initExpand
        // restores the height measured in setData.
        binding.rvHide.setOnClickListener {

            if (hide_type){
                binding.tvPresets.invisibleAlphaAnimation()
                binding.rvHide.rotate()
                binding.rvHide.setImageResource(R.mipmap.ic_hide)
                binding.rv.invisibleAlphaAnimation()
                binding.tvPresets.invisibleAlphaAnimation()

                initClose()
                hide_type=false
            }

            else{
                binding.tvPresets.visibleAlphaAnimation()
                binding.rvHide.rotate()
                binding.rvHide.setImageResource(R.mipmap.ic_put)
                binding.rv.visibleAlphaAnimation()
                binding.tvPresets.visibleAlphaAnimation()


                initExpand()
                hide_type=true

            }


        }

        binding.starLayout.setOnClickListener {


            // The first tick fires at once, then every time * 2 + 500 ms; for example, time 2000
            // gives a 4500 ms period. That matches the length of one star_dual run: forward half,
            // a 500 ms hold, then the backward half.
            if (!star_type){
                binding.dualStar.setText(R.string.Pause)
                timer= Timer()
                // 每个周期播放一次双色渐变动画
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask.run executes on the Timer's own thread, so the animation is
                        // launched in MainScope to run on the main thread.
                        launch = MainScope().launch { star_dual(time!!, dual_right, dual_left) }
                    }
                },0,(time!!*2 +500) )
                star_type=true
            }
            else{
                binding.dualStar.setText(R.string.Start)
                star_type=false
                // Only the timer is stopped. A star_dual run already in progress finishes its
                // cycle.
                timer?.cancel()
                
            }


        }

        binding.imageLastselected.setOnClickListener {


            // Unlocking reopens the panel only if the user had it open, and closes any preview.
            if (lock_type){
                binding.imageLastselected.setImageResource(R.mipmap.s)
                lock_type=false
                if (isShowLamp){
                    binding.run {

                        tabLayout.visibleAlphaAnimation()
                        linearLayout.visibleAlphaAnimation()
                        if (current_mode){
                            binding.linearLayout2.visibleAlphaAnimation()
                        }
                    }
                }



                binding.imageView2.isClickable=true
                binding.imageView2.visibleAlphaAnimation()
                binding.imageView4.visibleAlphaAnimation()
                binding.parentButton3.visibleAlphaAnimation()
                binding.run {
                    tvClickHint.goneAlphaAnimation()
                    flPreview.goneAlphaAnimation()
                    parentCamera.visibleAlphaAnimation()
                }

            }
            else {
                // Lock saves the dual pair only while in dual mode with the right swatch selected.
                // It always saves current_color, or 0 if it is null, under "color", which setData
                // loads into slot 0 of the single presets on the next start.
                if (current_mode&&!current_type) {
                    spPutInt("dual_left",dual_left)
                    spPutInt("dual_right",dual_right)
                }
                binding.imageLastselected.setImageResource(R.mipmap.s2)
                spPutInt("color",current_color?:0)


                lock_type=true


                binding.linearLayout2.goneAlphaAnimation()
                binding.imageView2.isClickable=false
                binding.imageView2.invisibleAlphaAnimation()
                binding.imageView4.goneAlphaAnimation()
                binding.tabLayout.goneAlphaAnimation()
                binding.linearLayout.goneAlphaAnimation()
                binding.parentButton3.goneAlphaAnimation()
                binding.tvClickHint.goneAlphaAnimation()
                binding.flPreview.goneAlphaAnimation()
                binding.parentCamera.goneAlphaAnimation()




            }

        }

        binding.tvFeedback.setOnClickListener {
            startAct(FeedAct::class.java)
        }

        binding.tvUser.setOnClickListener{
            val url: String = ChannelUtil.getUserUrl(this)
            KLog.i("用户协议:$url")
            startWebAct(url, "用户协议")
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            startWebAct(ChannelUtil.getPrivacyUrl(this), "隐私政策")
        }
        binding.tvContact .setOnClickListener {

            // Copies the contact text to the clipboard.
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cm.setText(binding.tvContact .text)
            "邮箱已复制".toast()

        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {

                setBackground(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

                setBackground(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        // Applies the selected look to tab 0 by hand, since its automatic selection happened
        // before this listener was registered.
        binding.tabLayout.getTabAt(0)?.let { setBackground(it, true) }


        binding. tvPresets.text=getString(R.string.Presets)



    }

    /**
     * ofInt alone would interpolate the packed colour as one number and pass through unrelated
     * colours. ArgbEvaluator interpolates each channel separately instead, over 1000 ms.
     */
    fun star(i: Int, end: Int) {
        val objectAnimator = ObjectAnimator.ofInt(binding.nestLayout, "backgroundColor", i, end)
        objectAnimator.duration = 1000
        objectAnimator.setEvaluator(object : TypeEvaluator<Int> {
            override fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int =
                ArgbEvaluator().evaluate(fraction, startValue, endValue) as Int
        })
        objectAnimator.repeatMode = ValueAnimator.REVERSE
        // 开始动画
        objectAnimator.start()
    }

    /**
     * Fades from i to end over duration, holds for 500 ms, then fades back over duration.
     * Cancelling the coroutine during the delay stops the second half from starting.
     */
    suspend fun star_dual(duration:Long, i: Int, end: Int) {
        val objectAnimator = ObjectAnimator.ofInt(binding.nestLayout, "backgroundColor", i, end)
        objectAnimator.duration = duration
        objectAnimator.setEvaluator(object : TypeEvaluator<Int> {
            override fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int =
                ArgbEvaluator().evaluate(fraction, startValue, endValue) as Int
        })
        objectAnimator.repeatMode = ValueAnimator.REVERSE

        val objectAnimator2 = ObjectAnimator.ofInt(binding.nestLayout, "backgroundColor", end, i)
        objectAnimator2.duration = duration
        objectAnimator2.setEvaluator(object : TypeEvaluator<Int> {
            override fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int =
                ArgbEvaluator().evaluate(fraction, startValue, endValue) as Int
        })
        objectAnimator2.repeatMode = ValueAnimator.REVERSE
        // 开始动画
        objectAnimator.start()


        delay(duration+500)
        objectAnimator2.start()



    }

    /**
     * Draws an oval filled with color, given twice so the gradient is solid. When type is true it
     * adds a 3 dp white ring, which marks the selected swatch.
     */
    fun stroke(id: View, type: Boolean, color:Int) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        if (type){
            drawable.setStroke(dp2px(3), Color.WHITE)
        }

        drawable.colors = intArrayOf(color,color)
        id.background = drawable
    }

    fun initClose(){
            val layoutParams=binding.linearLayout.layoutParams as ConstraintLayout.LayoutParams

            // Worked example: a 300 px panel with a 120 px preset row at density 3 gives 300 - 120
            // - 30 = 150 px. Both values come from the last measure.
            layoutParams.height=binding.linearLayout.measuredHeight-binding.rv.measuredHeight-dip2px(10F)


            layoutParams.setMargins(dip2px(0F),0,dip2px(0F),dip2px(10F))
            binding.linearLayout.layoutParams=layoutParams
            binding.linearLayout2.beginDelayedTransition()
            binding.linearLayout.beginDelayedTransition()


    }

     fun initExpand(){

            val layoutParams=binding.linearLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height=height
        Log.d("height",height.toString())
            // The top margin of 14 is in raw pixels; the bottom margin is converted from 10 dp.
            layoutParams.setMargins(0,14,0,dip2px(10F))
            binding.linearLayout.layoutParams=layoutParams
            binding.linearLayout2.beginDelayedTransition()
            binding.linearLayout.beginDelayedTransition()


    }

     fun dip2px(dpValue:Float):Int{
        val scale = resources.displayMetrics.density;
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (dpValue * scale + 0.5f).toInt();
    }

    /**
     * The selected tab gets the checked drawable and an unselected tab gets no background. The
     * current_mode checks make each mode switch happen once, so selecting the mode already active
     * changes nothing.
     */
    private fun setBackground(tab: TabLayout.Tab, selected: Boolean) {
        var drawable: Drawable?=null

        when (tab.position) {
            0 -> if (selected) {
                drawable= getDrawable(R.drawable.tab_background_checked)
                if (current_mode){
                    binding.linearLayout2.goneAlphaAnimation()
                    binding.rv.submitList(list_single)
                    current_mode=false
                    // Leaving dual mode swaps in the single presets and stops the dual timer.
                    timer?.cancel()

                    binding. tvPresets.text=getString(R.string.Presets)
                }
            }

            1 -> if (selected) {
                drawable= getDrawable(R.drawable.tab_background_checked)
                if (!current_mode){
                    binding.linearLayout2.visibleAlphaAnimation()
                    binding.rv.submitList(list_gradient)
                    current_mode=true
                    binding. tvPresets.text=getString(R.string.Presets_dual)
                }
            }

        }
        tab.view.background = drawable
    }




    override val pageState: PageState
        get() =mPageState


    /**
     * Starts as FOREGROUND and is set to BACKGROUND when the activity pauses.
     */
    private var mPageState: PageState = PageState.FOREGROUND

    override fun onPause() {
        super.onPause()
        mPageState = PageState.BACKGROUND
    }

    /**
     * A no-argument hook from BaseMVVMActivity that registers MainVM's dialog and buy callbacks.
     */
    override fun onCreate() {
        showMoreLampDialog()
        initClickBuy()
    }

    private fun initClickBuy() {
        // Uses the same routing as the camera button: BuyAct when logged in, otherwise the login
        // screen with isGLoginToBuy set.
        viewModel.actionClickBuy={
            if (accountVM.isLogin().value==true){
                startAct(BuyAct::class.java)
            }else{
                accountVM.isGLoginToBuy = true
                startAct(WeChatLoginAct::class.java)
            }
        }
    }

    private fun showMoreLampDialog() {
        viewModel.actionDialog={
            val lampDialog = LampDialog()
            // A usable colour lights the lamp as a preset does; a locked one leads to purchase.
            lampDialog.show(this,accountVM,it) { bean, dialog ->
                if (bean.isCanUse) {
                    // bean.color goes through Color.parseColor, which throws
                    // IllegalArgumentException for a string it cannot parse.
                    binding.nestLayout.setBackgroundColor(Color.parseColor(bean.color))
                    dialog.dismiss()
                } else {
                    viewModel.clickBuy()
                }
            }

        }
    }


    override fun createViewModel(): MainVM = MainVM()

    override fun doDataBind() {

        binding.viewModel = viewModel


        binding.accountViewModel = accountVM

    }

    override fun getContentViewId() = R.layout.activity_main

}

/*
 * Binds the mine screen's layout to a MineFragment (the page) and a MineViewModel. It wires click
 * actions and shows the current user's data. Setting either variable, or a change in the view
 * model's oUser LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and refreshes only the view groups whose bits are set. Click
 * handling lives in ten small listener classes, each holding the page and cached in a field so
 * that rebinds reuse the same instance.
 */
package com.mellavel.atmospherelamp.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import binding.BindingAdapters
import bus.EventHub
import com.mellavel.atmospherelamp.module.login.LoginActivity
import com.mellavel.atmospherelamp.module.mine.MineFragment
import com.mellavel.atmospherelamp.module.mine.MineViewModel
import com.mellavel.atmospherelamp.module.vip.VipFragment
import com.welsalia.base.util.FragmentStarter
import com.welsalia.common.UserHelper
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.FeatureUtil
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import config.UrlConfig
import event.DrawerEvent
import kotlinx.coroutines.launch
import message.MessageHelper

class FragmentMineBindingImpl : FragmentMineBinding {
    // 0x1: viewModel.oUser, 0x2: page, 0x4: viewModel, 0x8: all bindings invalidated
    private var mDirtyFlags: Long
    /**
     * There is one cached listener per click action. executeBindings creates each one lazily the
     * first time the page bits are dirty with a non-null page. After that it only retargets the
     * listener through setValue, so views keep the same listener object across rebinds.
     */
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl5?
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl7?
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl4?
    private var mPageOnClickDrawerAndroidViewViewOnClickListener: OnClickListenerImpl8?
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl6?
    private var mPageOnClickMineLoginAndroidViewViewOnClickListener: OnClickListenerImpl1?
    private var mPageOnClickOpenVipAndroidViewViewOnClickListener: OnClickListenerImpl?
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl2?
    private var mPageOnClickTrialVipAndroidViewViewOnClickListener: OnClickListenerImpl3?
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl9?
    private val mboundView0: FrameLayout
    /**
     * These views, like mboundView0, come from fixed slots of the array built by mapBindings and
     * are read only inside executeBindings.
     */
    private val mboundView14: RelativeLayout
    private val mboundView15: View
    private val mboundView2: LinearLayout
    private val mboundView4: ImageView
    private val mboundView5: LinearLayout
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: ConstraintLayout
    private val mboundView9: QMUIRoundButton

    /**
     * Opens VipFragment through FragmentStarter only when the user is not a VIP; for VIP users the
     * click does nothing.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            // This throws if the listener fires with no page stored. setValue hands the listener
            // out only for a non-null page, so bound views receive it only in that state.
            val value = this.value!!
            val context: Context = value.requireContext()
            if (!UserHelper.isVip(context)) {
                FragmentStarter.start(FragmentStarter(value), VipFragment::class.java)
            }
        }

        /**
         * Stores the target and returns this listener. It returns null when the page is null, so
         * the caller binds no listener to the views.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Starts the login screen only when no user is logged in; a logged-in user's click is ignored.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val context: Context = value.requireContext()
            if (!UserHelper.isLoggedIn(context)) {
                LoginActivity.Launcher.start(value)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens UrlConfig.privacyUrl in a WebPageFragment with a fixed page title.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            WebPageFragment.Launcher.start(value, UrlConfig.privacyUrl, "\u9690\u79c1\u653f\u7b56")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Logged-in users start the trial in a coroutine on the fragment's lifecycleScope, so the
     * suspend call is cancelled when that lifecycle is destroyed. Everyone else is sent to login
     * instead.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val context: Context = value.requireContext()
            if (UserHelper.isLoggedIn(context)) {
                value.lifecycleScope.launch { value.startTrialVip() }
            } else {
                LoginActivity.Launcher.start(value)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Copies a fixed text to the clipboard under the label "code", then shows a confirmation
     * message on the page.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val context: Context = value.requireContext()
            // "clipboard" is the value of Context.CLIPBOARD_SERVICE, and the cast below expects a
            // ClipboardManager back.
            val systemService = context.getSystemService("clipboard")
            (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", "contact@company.example"))
            MessageHelper.showMessage(value, "\u5df2\u590d\u5236\u90ae\u7bb1\u5730\u5740")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Account settings open only when UserHelper returns a stored user; with no user a warning is
     * shown instead.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val context: Context = value.requireContext()
            if (UserHelper.getUser(context) == null) {
                MessageHelper.showWarning(value, "\u672a\u767b\u5f55")
            } else {
                FragmentStarter.start(FragmentStarter(value), AccountSettingFragment::class.java)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Always opens FeedbackFragment, whatever the login state.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            FragmentStarter.start(FragmentStarter(value), FeedbackFragment::class.java)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Works like the privacy listener but opens UrlConfig.userUrl with its own title.
     */
    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            WebPageFragment.Launcher.start(value, UrlConfig.userUrl, "\u7528\u6237\u534f\u8bae")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Posts a new DrawerEvent to the default EventHub; the stored page is not read in onClick.
     */
    class OnClickListenerImpl8 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            EventHub.getDefault().post(DrawerEvent())
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl8? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Decides between an update check and a message, using the view model's hasNewVersion read
     * through a cast to AhzyMineViewModel.
     */
    class OnClickListenerImpl9 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            // Only an exact true starts the update check. A false or still-unset (null) value
            // falls through to the message.
            if ((value.getViewModel() as AhzyMineViewModel).hasNewVersion.value == true) {
                // checkUpdate runs inside the fragment's own launch helper, not directly on the
                // click thread.
                value.launch { value.checkUpdate() }
            } else {
                MessageHelper.showMessage(value, "\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c")
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl9? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Maps the inflated tree into 23 slots. Tagged views land at their tag index, and views listed
     * in sViewsWithIds land at the slot given there. It then delegates to the private constructor.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 23, sIncludes, sViewsWithIds)) {
    }

    /**
     * Slots are consumed by index: those passed to super become the inherited view fields, and the
     * rest fill the mboundView fields. The 1 passed to super is the count of observable local
     * fields, matching the single oUser registration.
     */
    private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(component, root, 1, bindings.get(13) as RelativeLayout, bindings.get(1) as ImageView, bindings.get(17) as LinearLayout, bindings.get(16) as RelativeLayout, bindings.get(18) as TextView, bindings.get(21) as TextView, bindings.get(20) as TextView, bindings.get(10) as RelativeLayout, bindings.get(19) as TextView, bindings.get(11) as RelativeLayout, bindings.get(12) as RelativeLayout, bindings.get(3) as QMUIRadiusImageView2, bindings.get(22) as TextView) {
        // Starts fully dirty. invalidateAll at the end then sets this to the full-invalidation
        // bit, which both masks in executeBindings include.
        mDirtyFlags = -1L
        mPageOnClickOpenVipAndroidViewViewOnClickListener = null
        mPageOnClickMineLoginAndroidViewViewOnClickListener = null
        mPageOnClickPolicyAndroidViewViewOnClickListener = null
        mPageOnClickTrialVipAndroidViewViewOnClickListener = null
        mPageOnClickContactAndroidViewViewOnClickListener = null
        mPageOnClickAccountSettingAndroidViewViewOnClickListener = null
        mPageOnClickFeedbackAndroidViewViewOnClickListener = null
        mPageOnClickAgreementAndroidViewViewOnClickListener = null
        mPageOnClickDrawerAndroidViewViewOnClickListener = null
        mPageOnClickUpdateAndroidViewViewOnClickListener = null
        // Clearing each view's tag removes the binding tag mapBindings used to find it, so no view
        // keeps that leftover tag.
        contactUs.setTag(null as String?);
        drawDelete.setTag(null as String?);
        mboundView0 = bindings.get(0) as FrameLayout
        mboundView0.setTag(null as String?);
        mboundView14 = bindings.get(14) as RelativeLayout
        mboundView14.setTag(null as String?);
        mboundView15 = bindings.get(15) as View
        mboundView15.setTag(null as String?);
        mboundView2 = bindings.get(2) as LinearLayout
        mboundView2.setTag(null as String?);
        mboundView4 = bindings.get(4) as ImageView
        mboundView4.setTag(null as String?);
        mboundView5 = bindings.get(5) as LinearLayout
        mboundView5.setTag(null as String?);
        mboundView6 = bindings.get(6) as TextView
        mboundView6.setTag(null as String?);
        mboundView7 = bindings.get(7) as TextView
        mboundView7.setTag(null as String?);
        mboundView8 = bindings.get(8) as ConstraintLayout
        mboundView8.setTag(null as String?);
        mboundView9 = bindings.get(9) as QMUIRoundButton
        mboundView9.setTag(null as String?);
        rlVersion.setTag(null as String?);
        tvFeedback.setTag(null as String?);
        tvPrivacyPolicy.setTag(null as String?);
        tvUser.setTag(null as String?);
        userHeard.setTag(null as String?);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root)
        // Requests the first rebind with every group dirty, so the first executeBindings sets
        // listeners, feature-based visibility and user fields.
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view resource ids to binding slots 17 to 22, for views that have an id but no
         * binding tag.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131363469, 17)
            sViewsWithIds.put(2131363896, 18)
            sViewsWithIds.put(2131364047, 19)
            sViewsWithIds.put(2131364009, 20)
            sViewsWithIds.put(2131363986, 21)
            sViewsWithIds.put(2131364630, 22)
        }
    }

    public override fun executeBindings() {
        // The flags are read and cleared under the lock. A setter running at the same time is
        // either covered by this pass or leaves a new bit that triggers another rebind, so no bit
        // is lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val mPage: MineFragment? = this.mPage
        val mViewModel: MineViewModel? = this.mViewModel
        // 0xa selects the page bit (2) and full invalidation (8). For example, after setViewModel
        // alone dirty is 4, and 4 and 0xa is 0, so listeners are left as they are.
        val pageFlags: Long = dirtyFlags and 0xaL
        var openVipListener: OnClickListenerImpl? = null
        var mineLoginListener: OnClickListenerImpl1? = null
        var policyListener: OnClickListenerImpl2? = null
        var trialVipListener: OnClickListenerImpl3? = null
        var contactListener: OnClickListenerImpl4? = null
        var accountSettingListener: OnClickListenerImpl5? = null
        var feedbackListener: OnClickListenerImpl6? = null
        var agreementListener: OnClickListenerImpl7? = null
        var drawerListener: OnClickListenerImpl8? = null
        var updateListener: OnClickListenerImpl9? = null
        // With a null page every listener local stays null, and the click-binding step below still
        // runs and passes null to every view.
        if (pageFlags != 0L && mPage != null) {
            var openVip = mPageOnClickOpenVipAndroidViewViewOnClickListener
            if (openVip == null) {
                openVip = OnClickListenerImpl()
                mPageOnClickOpenVipAndroidViewViewOnClickListener = openVip
            }
            openVipListener = openVip.setValue(mPage)
            var mineLogin = mPageOnClickMineLoginAndroidViewViewOnClickListener
            if (mineLogin == null) {
                mineLogin = OnClickListenerImpl1()
                mPageOnClickMineLoginAndroidViewViewOnClickListener = mineLogin
            }
            mineLoginListener = mineLogin.setValue(mPage)
            var policy = mPageOnClickPolicyAndroidViewViewOnClickListener
            if (policy == null) {
                policy = OnClickListenerImpl2()
                mPageOnClickPolicyAndroidViewViewOnClickListener = policy
            }
            policyListener = policy.setValue(mPage)
            var trialVip = mPageOnClickTrialVipAndroidViewViewOnClickListener
            if (trialVip == null) {
                trialVip = OnClickListenerImpl3()
                mPageOnClickTrialVipAndroidViewViewOnClickListener = trialVip
            }
            trialVipListener = trialVip.setValue(mPage)
            var contact = mPageOnClickContactAndroidViewViewOnClickListener
            if (contact == null) {
                contact = OnClickListenerImpl4()
                mPageOnClickContactAndroidViewViewOnClickListener = contact
            }
            contactListener = contact.setValue(mPage)
            var accountSetting = mPageOnClickAccountSettingAndroidViewViewOnClickListener
            if (accountSetting == null) {
                accountSetting = OnClickListenerImpl5()
                mPageOnClickAccountSettingAndroidViewViewOnClickListener = accountSetting
            }
            accountSettingListener = accountSetting.setValue(mPage)
            var feedback = mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (feedback == null) {
                feedback = OnClickListenerImpl6()
                mPageOnClickFeedbackAndroidViewViewOnClickListener = feedback
            }
            feedbackListener = feedback.setValue(mPage)
            var agreement = mPageOnClickAgreementAndroidViewViewOnClickListener
            if (agreement == null) {
                agreement = OnClickListenerImpl7()
                mPageOnClickAgreementAndroidViewViewOnClickListener = agreement
            }
            agreementListener = agreement.setValue(mPage)
            var drawer = mPageOnClickDrawerAndroidViewViewOnClickListener
            if (drawer == null) {
                drawer = OnClickListenerImpl8()
                mPageOnClickDrawerAndroidViewViewOnClickListener = drawer
            }
            drawerListener = drawer.setValue(mPage)
            var update = mPageOnClickUpdateAndroidViewViewOnClickListener
            if (update == null) {
                update = OnClickListenerImpl9()
                mPageOnClickUpdateAndroidViewViewOnClickListener = update
            }
            updateListener = update.setValue(mPage)
        }
        // 0xd selects oUser (1), viewModel (4) and full invalidation (8). For example, an oUser
        // change gives 1, so only the user views are refreshed and the listeners are untouched.
        val userFlags: Long = dirtyFlags and 0xdL
        var status = false
        var notStatus = false
        var avatarUrl: String? = null
        var expireTime: String? = null
        var nickName: String? = null
        if (userFlags != 0L) {
            val oUser: LiveData<User>? = mViewModel?.oUser
            // Registers oUser in local field slot 0, replacing any earlier registration or
            // clearing it when oUser is null. Later LiveData changes then reach onFieldChange with
            // localFieldId 0.
            updateLiveDataRegistration(0, oUser)
            val value: User? = oUser?.value
            // With no view model or no user yet, status stays false, so notStatus is true and the
            // name, expiry text and avatar URL are all null.
            if (value != null) {
                expireTime = value.expireTime
                nickName = value.nickName
                avatarUrl = value.avatarUrl
                status = value.mStatus
            }
            notStatus = !status
        }
        if (pageFlags != 0L) {
            BindingAdapters.setOnClick(contactUs, contactListener)
            BindingAdapters.setOnClick(drawDelete, drawerListener)
            BindingAdapters.setOnClick(mboundView14, accountSettingListener)
            // The same login listener is set on this view and on userHeard, so both start login.
            BindingAdapters.setOnClick(mboundView5, mineLoginListener)
            // mboundView8 both opens the VIP page and, further down, is shown only when status is
            // false.
            BindingAdapters.setOnClick(mboundView8, openVipListener)
            BindingAdapters.setOnClick(mboundView9, trialVipListener)
            BindingAdapters.setOnClick(rlVersion, updateListener)
            BindingAdapters.setOnClick(tvFeedback, feedbackListener)
            BindingAdapters.setOnClick(tvPrivacyPolicy, policyListener)
            BindingAdapters.setOnClick(tvUser, agreementListener)
            BindingAdapters.setOnClick(userHeard, mineLoginListener)
        }
        // Only a full invalidation re-reads FeatureUtil.isRestricted(), so a later change in its
        // result shows only after the next invalidateAll.
        if ((dirtyFlags and 8L) != 0L) {
            BindingAdapters.setVisible(mboundView14, !FeatureUtil.isRestricted())
            BindingAdapters.setVisible(mboundView15, !FeatureUtil.isRestricted())
            BindingAdapters.setVisible(mboundView2, !FeatureUtil.isRestricted())
        }
        if (userFlags != 0L) {
            BindingAdapters.setVisible(mboundView4, status)
            TextViewBindingAdapter.setText(mboundView6, nickName)
            TextViewBindingAdapter.setText(mboundView7, expireTime)
            BindingAdapters.setVisible(mboundView7, status)
            BindingAdapters.setVisible(mboundView8, notStatus)
            val userHeard: QMUIRadiusImageView2 = this.userHeard
            // Loads avatarUrl into userHeard, passing a drawable from a fixed resource id
            // alongside it.
            BindingAdapters.loadImage(userHeard, avatarUrl, AppCompatResources.getDrawable(userHeard.context, 2131231560))
        }
    }

    /**
     * Sets the oUser bit only for fieldId 0. Any other field id returns false and triggers no
     * rebind.
     */
    private fun onChangeViewModelOUser(viewModelOUser: MutableLiveData<User>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        return synchronized(this) { mDirtyFlags != 0L }
    }

    /**
     * Replaces the flags with bit 8 rather than ORing it in. Because both masks contain 8, the
     * next pass rebinds every group.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Only local field 0 (oUser) is observed, so any other id reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        val b0: Boolean
        if(localFieldId != 0) {
            b0 = false
        }
        else {
            b0 = onChangeViewModelOUser(data as MutableLiveData<User>?, fieldId)
        }
        return b0
    }

    /**
     * Sets the page bit and notifies property id 6, the same id that setVariable routes to this
     * setter.
     */
    override fun setPage(page: MineFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    /**
     * Returns true only for ids 6 (page) and 8 (view model); any other variable id returns false
     * without touching state.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val b0: Boolean
        if(6 == variableId) {
            setPage(variable as MineFragment?)
        }
        else if(8 == variableId) {
            setViewModel(variable as MineViewModel?)
        }
        else {
            b0 = false
            return b0
        }
        b0 = true
        return b0
    }

    /**
     * Sets the view model bit. The next executeBindings re-registers slot 0 to the new view
     * model's oUser, replacing the old observation.
     */
    override fun setViewModel(viewModel: MineViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }
}

/*
 * Connects the main screen layout to an AccountVM and a MainVM: it maps the inflated views into
 * fields, watches five LiveData values of the account view model, and pushes their current values
 * into text, visibility, image and click state. One mDirtyFlags bitmask is shared by the setters,
 * the LiveData change callbacks and executeBindings. Each source ORs in its own bit under a lock
 * and schedules a rebind, and executeBindings takes and clears the mask and refreshes only the
 * views whose bits are set. Clicks flow the other way, through seven numbered OnClickListener
 * instances into _internalCallbackOnClick, which forwards each one to a view model method.
 */
package com.mellavel.atmospherelamp.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.mellavel.atmospherelamp.BR;
import com.mellavel.atmospherelamp.R;
import com.mellavel.atmospherelamp.generated.callback.OnClickListener;
import com.mellavel.atmospherelamp.vm.AccountVM;
import com.mellavel.atmospherelamp.vm.MainVM;
import com.google.android.material.tabs.TabLayout;
import com.rainy.databinding.imageView.ImageViewBindingAdapter;
import com.rainy.databinding.view.ViewBindingAdapter;

/**
 * Implements OnClickListener.Listener so that each numbered listener built in the constructor
 * calls back into _internalCallbackOnClick with its own number.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that take no bound value to their slots 14 to 53 in the
     * bindings array, so mapBindings can place them by id; slots 0 to 13 hold the views whose tags
     * are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each callback field wraps this binding with a fixed source id (mCallback1 has 1, mCallback2
     * has 2, and so on), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Views that receive bound values but have no public field in ActivityMainBinding are kept
     * privately here; the number in each name is the view's slot in the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nest_layout, 14);
        sViewsWithIds.put(R.id.bg_parent, 15);
        sViewsWithIds.put(R.id.viewFinder, 16);
        sViewsWithIds.put(R.id.cllyout, 17);
        sViewsWithIds.put(R.id.constraintLayout, 18);
        sViewsWithIds.put(R.id.imageView2, 19);
        sViewsWithIds.put(R.id.image_lastselected, 20);
        sViewsWithIds.put(R.id.imageView4, 21);
        sViewsWithIds.put(R.id.imageView6, 22);
        sViewsWithIds.put(R.id.tabLayout, 23);
        sViewsWithIds.put(R.id.linearLayout, 24);
        sViewsWithIds.put(R.id.seekbar_tint, 25);
        sViewsWithIds.put(R.id.seekbar_saturation, 26);
        sViewsWithIds.put(R.id.seekbar_brigtness, 27);
        sViewsWithIds.put(R.id.rv_hide, 28);
        sViewsWithIds.put(R.id.tv_presets, 29);
        sViewsWithIds.put(R.id.rv, 30);
        sViewsWithIds.put(R.id.parent_button_3, 31);
        sViewsWithIds.put(R.id.img_lamp_camera, 32);
        sViewsWithIds.put(R.id.image_lamp_3, 33);
        sViewsWithIds.put(R.id.tv_click_hint, 34);
        sViewsWithIds.put(R.id.parent_camera, 35);
        sViewsWithIds.put(R.id.img_lamp_camera_center, 36);
        sViewsWithIds.put(R.id.linearLayout2, 37);
        sViewsWithIds.put(R.id.star_layout, 38);
        sViewsWithIds.put(R.id.dual_star, 39);
        sViewsWithIds.put(R.id.view2, 40);
        sViewsWithIds.put(R.id.view3, 41);
        sViewsWithIds.put(R.id.seekbar_Dual, 42);
        sViewsWithIds.put(R.id.textView4, 43);
        sViewsWithIds.put(R.id.textView5, 44);
        sViewsWithIds.put(R.id.menu_layout, 45);
        sViewsWithIds.put(R.id.textView, 46);
        sViewsWithIds.put(R.id.draw_delete, 47);
        sViewsWithIds.put(R.id.tv_members_update_desc, 48);
        sViewsWithIds.put(R.id.tv_feedback, 49);
        sViewsWithIds.put(R.id.tv_privacy_policy, 50);
        sViewsWithIds.put(R.id.tv_user, 51);
        sViewsWithIds.put(R.id.tv_Contact, 52);
        sViewsWithIds.put(R.id.rl_version, 53);
    }

    /**
     * Bit layout: 0x1 expireTime, 0x2 isMember, 0x4 userHead, 0x8 nickName and 0x10 isLogin for
     * the five observed LiveData, 0x20 for account view model set, 0x40 for main view model set,
     * and 0x80 for a full refresh from invalidateAll. The field starts at -1, all bits set, until
     * the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 54-slot array (indices 0 to 53), and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, matching ids 0 to 4 in onFieldChange;
        // the remaining arguments follow the order in which ActivityMainBinding's constructor
        // declares its view fields.
        super(bindingComponent, root, 5
                , (View) bindings[15], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[18], (ImageView) bindings[47], (DrawerLayout) bindings[0]
                , (TextView) bindings[39], (ConstraintLayout) bindings[1], (ImageView) bindings[33], (ImageView) bindings[20], (ImageView) bindings[19], (ImageView) bindings[21], (ImageView) bindings[22]
                , (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[32], (ImageView) bindings[36], (LinearLayout) bindings[24], (LinearLayout) bindings[37]
                , (LinearLayout) bindings[45], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[35], (RelativeLayout) bindings[53], (RecyclerView) bindings[30]
                , (ImageView) bindings[28], (SeekBarCompat) bindings[27], (SeekBarCompat) bindings[42], (SeekBarCompat) bindings[26], (SeekBarCompat) bindings[25], (LinearLayout) bindings[38], (TabLayout) bindings[23]
                , (TextView) bindings[46], (TextView) bindings[43], (TextView) bindings[44], (TextView) bindings[34], (TextView) bindings[52], (RelativeLayout) bindings[49], (TextView) bindings[48]
                , (TextView) bindings[29], (RelativeLayout) bindings[50], (RelativeLayout) bindings[51], (TextView) bindings[13], (ImageView) bindings[5], (View) bindings[40], (View) bindings[41]
                , (PreviewView) bindings[16]);
        // Clears the tags on every view that takes a bound value; setRootTag below then ties the
        // root view to this binding.
        this.drawerlayout.setTag(null);
        this.flPreview.setTag(null);
        this.imgBig.setTag(null);
        this.imgClose.setTag(null);
        this.imgLamp1.setTag(null);
        this.mboundView10 = (ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvVersion.setTag(null);
        this.userHeard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Marks everything dirty and schedules the first executeBindings, which is what first
        // fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone is enough: every mask in executeBindings
            // includes 0x80, so all blocks run. Example: 0x80 & 0xa1 is nonzero, so expireTime is
            // read and shown.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the two view model variables, so a caller can tell
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.accountViewModel == variableId) {
            setAccountViewModel((AccountVM) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MainVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountViewModel(@Nullable AccountVM AccountViewModel) {
        // Bit 0x20 is in every LiveData mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0), so a new account view
        // model makes the next pass re-read and re-register all five of its LiveData fields.
        this.mAccountViewModel = AccountViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.accountViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainVM ViewModel) {
        // No mask in executeBindings tests 0x40. mViewModel is only read when a click arrives, so
        // replacing it changes what the next click does, not what the views show.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
        // expireTime, 1 isMember, 2 userHead, 3 nickName, 4 isLogin. Returning true lets the base
        // class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeAccountViewModelExpireTime((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeAccountViewModelIsMember((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeAccountViewModelUserHead((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeAccountViewModelNickName((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeAccountViewModelIsLogin((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAccountViewModelExpireTime(MutableLiveData<String> AccountViewModelExpireTime, int fieldId) {
        // fieldId BR._all means the LiveData value itself changed. Any other id returns false, so
        // no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Only this LiveData's bit is set, so the next pass refreshes mboundView9
                    // alone: 0x1 & 0xa1 is nonzero, while 0x1 & 0xa2 is zero.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 selects the 0xa2 block, which updates the three views that depend on membership.
     */
    private boolean onChangeAccountViewModelIsMember(MutableLiveData<Boolean> AccountViewModelIsMember, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 selects the 0xa4 block, which reloads the avatar image into userHeard.
     */
    private boolean onChangeAccountViewModelUserHead(MutableLiveData<String> AccountViewModelUserHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 selects the 0xa8 block, which sets the nickname text on mboundView8.
     */
    private boolean onChangeAccountViewModelNickName(MutableLiveData<String> AccountViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 selects the 0xb0 block, which sets the clickable state of mboundView7 and
     * userHeard.
     */
    private boolean onChangeAccountViewModelIsLogin(MutableLiveData<Boolean> AccountViewModelIsLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A LiveData change that lands while this
        // pass runs sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null strings, false booleans) are what the views receive when the
        // account view model or one of its LiveData fields is null.
        String accountViewModelExpireTimeGetValue = null;
        AccountVM accountViewModel = mAccountViewModel;
        MutableLiveData<Boolean> accountViewModelIsMember = null;
        String accountViewModelUserHeadGetValue = null;
        MutableLiveData<Boolean> accountViewModelIsLogin = null;
        String accountViewModelNickNameGetValue = null;
        Boolean accountViewModelIsMemberGetValue = null;
        Boolean accountViewModelIsLoginGetValue = null;
        MutableLiveData<String> accountViewModelExpireTime = null;
        MutableLiveData<String> accountViewModelUserHead = null;
        boolean accountViewModelIsMemberSafeUnbox = false;
        boolean notAccountViewModelIsMember = false;
        boolean notAccountViewModelIsLogin = false;
        MutableLiveData<String> accountViewModelNickName = null;

        // 0xbf is every bit except 0x40, so the value-reading blocks are skipped when only the
        // main view model changed.
        if ((dirtyFlags & 0xbfL) != 0) {

            if ((dirtyFlags & 0xa1L) != 0) {
                    if (accountViewModel != null) {
                        accountViewModelExpireTime = accountViewModel.getExpireTime();
                    }
                    // Called even when the LiveData is null, so the old observer in slot 0 is
                    // dropped when the account view model is cleared or replaced; otherwise the
                    // new LiveData is observed in slot 0.
                    updateLiveDataRegistration(0, accountViewModelExpireTime);

                    if (accountViewModelExpireTime != null) {
                        accountViewModelExpireTimeGetValue = accountViewModelExpireTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (accountViewModel != null) {
                        accountViewModelIsMember = accountViewModel.isMember();
                    }
                    updateLiveDataRegistration(1, accountViewModelIsMember);

                    if (accountViewModelIsMember != null) {
                        accountViewModelIsMemberGetValue = accountViewModelIsMember.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing value counts as not
                    // a member. For example, null gives accountViewModelIsMemberSafeUnbox false
                    // and notAccountViewModelIsMember true.
                    accountViewModelIsMemberSafeUnbox = ViewDataBinding.safeUnbox(accountViewModelIsMemberGetValue);
                    notAccountViewModelIsMember = !accountViewModelIsMemberSafeUnbox;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (accountViewModel != null) {
                        accountViewModelUserHead = accountViewModel.getUserHead();
                    }
                    updateLiveDataRegistration(2, accountViewModelUserHead);

                    if (accountViewModelUserHead != null) {
                        accountViewModelUserHeadGetValue = accountViewModelUserHead.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    if (accountViewModel != null) {
                        accountViewModelNickName = accountViewModel.getNickName();
                    }
                    updateLiveDataRegistration(3, accountViewModelNickName);

                    if (accountViewModelNickName != null) {
                        accountViewModelNickNameGetValue = accountViewModelNickName.getValue();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    if (accountViewModel != null) {
                        accountViewModelIsLogin = accountViewModel.isLogin();
                    }
                    updateLiveDataRegistration(4, accountViewModelIsLogin);

                    if (accountViewModelIsLogin != null) {
                        accountViewModelIsLoginGetValue = accountViewModelIsLogin.getValue();
                    }

                    // The same null handling applies: a null isLogin value counts as logged out,
                    // which makes notAccountViewModelIsLogin true.
                    notAccountViewModelIsLogin = !ViewDataBinding.safeUnbox(accountViewModelIsLoginGetValue);
            }
        }

        // Runs only after invalidateAll, which means the first pass and any later full refresh. It
        // sets the corner radii, the stroke, the throttled click listeners and the version text,
        // none of which depend on the view models.
        if ((dirtyFlags & 0x80L) != 0) {
                ViewBindingAdapter.radius(this.flPreview, 10f);
                // No throttle interval is passed for any of these views.
                ViewBindingAdapter.throttleClick(this.imgBig, mCallback1, (Integer) null);
                ViewBindingAdapter.throttleClick(this.imgClose, mCallback2, (Integer) null);
                ViewBindingAdapter.throttleClick(this.imgLamp1, mCallback3, (Integer) null);
                ViewBindingAdapter.radius(this.mboundView10, 10f);
                ViewBindingAdapter.throttleClick(this.mboundView10, mCallback6, (Integer) null);
                ViewBindingAdapter.stroke(this.mboundView11, 0, 15f, 1, Color.parseColor("#ffa22ab2"));
                ViewBindingAdapter.throttleClick(this.mboundView12, mCallback7, (Integer) null);
                TextViewBindingAdapter.setText(this.tvVersion, "1.0.4");
        }
        // Each value is applied only under the same mask that computed it, so a view is never set
        // from a local left at its default by a skipped block.
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, accountViewModelExpireTimeGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // mboundView10 and mboundView6 receive the membership flag itself and mboundView9
            // receives its negation, so these three views switch together whenever isMember
            // changes.
            ViewBindingAdapter.gone(this.mboundView10, accountViewModelIsMemberSafeUnbox);
            ViewBindingAdapter.visible(this.mboundView6, accountViewModelIsMemberSafeUnbox);
            ViewBindingAdapter.gone(this.mboundView9, notAccountViewModelIsMember);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // clicks only work while logged out
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView7, mCallback5, notAccountViewModelIsLogin);
            // userHeard uses callback 4 and mboundView7 uses callback 5, and both end in the same
            // account view model call in _internalCallbackOnClick.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.userHeard, mCallback4, notAccountViewModelIsLogin);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, accountViewModelNickNameGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // A null avatar value still goes to the adapter, together with the default head image
            // resource, which is passed for both image arguments.
            ImageViewBindingAdapter.loadCircleImage(this.userHeard, accountViewModelUserHeadGetValue, R.mipmap.ic_user_head_def, R.mipmap.ic_user_head_def);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MainVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickBig();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MainVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickClose();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MainVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickMoreLamp();
                }
                break;
            }
            // Cases 4 and 5 make the same login call on the account view model; they differ only
            // in which view was tapped.
            case 4: {
                // localize variables for thread safety
                AccountVM accountViewModel = mAccountViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (accountViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    accountViewModel.goToWeChatLogin();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                AccountVM accountViewModel = mAccountViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (accountViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    accountViewModel.goToWeChatLogin();
                }
                break;
            }
            // Case 6 comes from mboundView10 and case 7 from mboundView12, while cases 1 to 3 come
            // from imgBig, imgClose and imgLamp1 respectively.
            case 6: {
                // localize variables for thread safety
                MainVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickBuy();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                MainVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.accountSetting();
                }
                break;
            }
        }
    }
}

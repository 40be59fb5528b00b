/*
 * Binds a WeChatLoginVM to the act_wechat views. It rounds the logo and login row, wires throttled
 * clicks on the login row and on mboundView3 to clickWechat and clickAgree, and passes the integer
 * held in the model's agreeImage LiveData to setSrc. Setters and LiveData change notices OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the object lock and updates only the views they cover. Clicks arrive through two OnClickListener
 * callbacks that route by source id to _internalCallbackOnClick.
 */
package com.mellavel.atmospherelamp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellavel.atmospherelamp.BR;
import com.mellavel.atmospherelamp.R;

public class ActWechatBindingImpl extends ActWechatBinding implements com.mellavel.atmospherelamp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_user is registered here, at slot 4, because it has an id but no binding
        // expression; slots 0 to 3 are found by mapBindings from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, match the indexes read from bindings in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the agreeImage LiveData handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these views, so no stale tags remain on them.
        this.imgLogo.setTag(null);
        this.llWechatLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback10 = new com.mellavel.atmospherelamp.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.mellavel.atmospherelamp.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind; the field initializer had set every bit, and invalidateAll
        // replaces that with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x4 lies inside the 0x7 mask, so a full invalidation
                // still runs every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and sets nothing.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the id matches but the object is not a
            // WeChatLoginVM.
            setViewModel((com.mellavel.atmospherelamp.vm.WeChatLoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellavel.atmospherelamp.vm.WeChatLoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself; observers of BR.viewModel are told of the change,
            // then a rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the agreeImage LiveData registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreeImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreeImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAgreeImage, int fieldId) {
        // Only fieldId BR._all, a change of the LiveData value, marks the binding dirty. Returning
        // true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during binding
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelAgreeImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAgreeImage = null;
        com.mellavel.atmospherelamp.vm.WeChatLoginVM viewModel = mViewModel;

        // Example: after setViewModel only 0x2 is set, and 0x2 & 0x7 is nonzero, so agreeImage is
        // read again, but the 0x4 branch below is skipped and the radii and click handlers are not
        // reapplied.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.agreeImage
                    viewModelAgreeImage = viewModel.getAgreeImage();
                }
                // Moves observation of local field 0 to the current LiveData; with no model this
                // passes null and stops observing the previous one.
                updateLiveDataRegistration(0, viewModelAgreeImage);


                if (viewModelAgreeImage != null) {
                    // read viewModel.agreeImage.getValue()
                    viewModelAgreeImageGetValue = viewModelAgreeImage.getValue();
                }
        }
        // Bit 0x4 is set only by invalidateAll, so these constant settings run on the first bind
        // and after later full invalidations.
        if ((dirtyFlags & 0x4L) != 0) {

            // The radii are fixed values: 14 for the logo and 30 for the login row.
            com.rainy.databinding.view.ViewBindingAdapter.radius(this.imgLogo, (float) 14f);
            com.rainy.databinding.view.ViewBindingAdapter.radius(this.llWechatLogin, (float) 30f);
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.llWechatLogin, mCallback9, (java.lang.Integer) null);
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView3, mCallback10, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null value, or a missing model, into 0 before setSrc receives it.
            com.rainy.databinding.imageView.ImageViewBindingAdapter.setSrc(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreeImageGetValue));
        }
    }
    /**
     * Both click listeners funnel here; mViewModel is read once into a local so a concurrent
     * setViewModel cannot null it between the check and the call, and with no model a click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mellavel.atmospherelamp.vm.WeChatLoginVM viewModel = mViewModel;



        // sourceId 1 comes from mCallback9 on llWechatLogin and calls clickWechat; 2 comes from
        // mCallback10 on mboundView3 and calls clickAgree; other ids are ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickWechat();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickAgree();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agreeImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

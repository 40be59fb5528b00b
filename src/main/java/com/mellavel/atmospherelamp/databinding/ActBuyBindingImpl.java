/*
 * Drives the purchase screen from two variables. PriceVM supplies a LiveData price list and item
 * callbacks that configure recyclerPrice. BuyVM supplies the current price shown in tvMoney and
 * the pay() action behind a throttled click. Setters and LiveData changes set bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots the bits and runs only the blocks whose
 * masks they touch. Observer slot 0 (price list) and slot 1 (current price) are re-registered on
 * each relevant pass, so they follow the current models. Fixed radii and the click wiring are
 * applied only on a full invalidation.
 */
package com.mellavel.atmospherelamp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavel.atmospherelamp.BR;
import com.mellavel.atmospherelamp.R;
import com.mellavel.atmospherelamp.generated.callback.OnClickListener;
import com.mellavel.atmospherelamp.model.PriceInfo;
import com.mellavel.atmospherelamp.vm.BuyVM;
import com.mellavel.atmospherelamp.vm.PriceVM;

public class ActBuyBindingImpl extends ActBuyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id take slots 6 to 16. Slots 0 to 5 hold the root and the views that
        // receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.tv_all, 7);
        sViewsWithIds.put(R.id.tv_desc_1, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.ll_pay, 10);
        sViewsWithIds.put(R.id.img_run, 11);
        sViewsWithIds.put(R.id.img_run2, 12);
        sViewsWithIds.put(R.id.img_point, 13);
        sViewsWithIds.put(R.id.cl_pay, 14);
        sViewsWithIds.put(R.id.tv_price_yuan, 15);
        sViewsWithIds.put(R.id.tv_privacy, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container at slot 2 that receives a corner radius of 26.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Text view at slot 5 that serves as the pay trigger: it gets a radius of 24 plus the
     * throttled click.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 to 5 found by binding tags, 6 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 (priceVM.data) and 1
        // (viewModel.currentPrice), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerPrice.setTag(null);
        this.tv.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // mCallback8 must exist before this call, because the first pass hands it to
        // throttleClick. Source id 1 is the value _internalCallbackOnClick later receives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 (0x10) is set, yet every block runs, because 0x10 is part of both
                // masks 0x15 and 0x1a as well as the fixed-value check.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false and changes nothing.
        if (BR.priceVM == variableId) {
            setPriceVM((PriceVM) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BuyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceVM(@Nullable PriceVM PriceVM) {
        // Stores the model first, then marks bit 2 (0x4). notifyPropertyChanged informs listeners
        // on this binding, and requestRebind schedules executeBindings.
        this.mPriceVM = PriceVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceVM);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BuyVM ViewModel) {
        // Same order as setPriceVM, but marks bit 3 (0x8), which only the 0x1a price-text block
        // checks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Returning true
        // asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePriceVMData((androidx.lifecycle.MutableLiveData<java.util.List<com.mellavel.atmospherelamp.model.PriceInfo>>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPrice((androidx.lifecycle.MutableLiveData<com.mellavel.atmospherelamp.model.PriceInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceVMData(androidx.lifecycle.MutableLiveData<java.util.List<com.mellavel.atmospherelamp.model.PriceInfo>> PriceVMData, int fieldId) {
        // fieldId BR._all means the LiveData value itself changed. Other ids return false and cause
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPrice(androidx.lifecycle.MutableLiveData<com.mellavel.atmospherelamp.model.PriceInfo> ViewModelCurrentPrice, int fieldId) {
        // Same rule as the price list, but marks bit 1 (0x2), so only the tvMoney block reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so flags set while this pass runs are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when a model or value is absent: a price of 0.0, null list and callbacks,
        // and an interval of 0.
        double viewModelCurrentPriceGetRealPrice = 0.0;
        androidx.lifecycle.MutableLiveData<com.mellavel.atmospherelamp.model.PriceInfo> viewModelCurrentPrice = null;
        // Both models are copied to locals once, so the whole pass works with the same pair even
        // if a setter runs meanwhile.
        com.mellavel.atmospherelamp.vm.PriceVM priceVM = mPriceVM;
        java.util.List<com.mellavel.atmospherelamp.model.PriceInfo> priceVMDataGetValue = null;
        int priceVMIntervalTime = 0;
        com.rainy.databinding.recyclerview.item.ItemBinder priceVMItemBinder = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.mellavel.atmospherelamp.model.PriceInfo>> priceVMData = null;
        kotlin.jvm.functions.Function2 priceVMItemClick = null;
        kotlin.jvm.functions.Function2 priceVMDiffItemHolder = null;
        kotlin.jvm.functions.Function4 priceVMItemChangeBindViewHolder = null;
        kotlin.jvm.functions.Function2 priceVMDiffContentHolder = null;
        kotlin.jvm.functions.Function3 priceVMItemChangePayload = null;
        kotlin.jvm.functions.Function3 priceVMItemBindViewHolder = null;
        kotlin.jvm.functions.Function2 priceVMItemLongClick = null;
        java.lang.String stringValueOfViewModelCurrentPriceGetRealPrice = null;
        PriceInfo viewModelCurrentPriceGetValue = null;
        com.mellavel.atmospherelamp.vm.BuyVM viewModel = mViewModel;

        // 0x15 covers priceVM.data (0x1), priceVM (0x4) and a full invalidation (0x10). Example:
        // setPriceVM alone leaves 0x4; 0x4 & 0x15 = 0x4, so this block runs, while 0x4 & 0x1a = 0
        // skips the price text.
        if ((dirtyFlags & 0x15L) != 0) {



                if (priceVM != null) {
                    // read priceVM.data
                    priceVMData = priceVM.getData();
                    // read priceVM.itemClick
                    priceVMItemClick = priceVM.getItemClick();
                    // read priceVM.diffContentHolder
                    priceVMDiffContentHolder = priceVM.getDiffContentHolder();
                    // read priceVM.intervalTime
                    priceVMIntervalTime = priceVM.getIntervalTime();
                    // read priceVM.diffItemHolder
                    priceVMDiffItemHolder = priceVM.getDiffItemHolder();
                    // read priceVM.itemChangePayload
                    priceVMItemChangePayload = priceVM.getItemChangePayload();
                    // read priceVM.itemChangeBindViewHolder
                    priceVMItemChangeBindViewHolder = priceVM.getItemChangeBindViewHolder();
                    // read priceVM.itemBindViewHolder
                    priceVMItemBindViewHolder = priceVM.getItemBindViewHolder();
                    // read priceVM.itemBinder()
                    priceVMItemBinder = priceVM.itemBinder();
                    // read priceVM.itemLongClick
                    priceVMItemLongClick = priceVM.getItemLongClick();
                }


                // Runs even when priceVM is null, passing null, so slot 0 follows whichever list
                // the current model holds.
                updateLiveDataRegistration(0, priceVMData);


                if (priceVMData != null) {
                    // read priceVM.data.getValue()
                    priceVMDataGetValue = priceVMData.getValue();
                }
        }
        // 0x1a covers viewModel.currentPrice (0x2), viewModel (0x8) and a full invalidation
        // (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentPrice
                    viewModelCurrentPrice = viewModel.getCurrentPrice();
                }


                // Keeps slot 1 on the current model's price LiveData. A later value change returns
                // through onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelCurrentPrice);


                if (viewModelCurrentPrice != null) {
                    // read viewModel.currentPrice.getValue()
                    viewModelCurrentPriceGetValue = viewModelCurrentPrice.getValue();
                }


                // Example: a PriceInfo whose getRealPrice() is 19.9 yields the text "19.9".
                if (viewModelCurrentPriceGetValue != null) {
                    // read viewModel.currentPrice.getValue().getRealPrice()
                    viewModelCurrentPriceGetRealPrice = viewModelCurrentPriceGetValue.getRealPrice();
                }
                // read String.valueOf(viewModel.currentPrice.getValue().getRealPrice()), 0.0 without a price
                stringValueOfViewModelCurrentPriceGetRealPrice = String.valueOf(viewModelCurrentPriceGetRealPrice);
        }
        // Runs only on a full invalidation. Corner radii and the pay click do not depend on either
        // variable.
        if ((dirtyFlags & 0x10L) != 0) {

            com.rainy.databinding.view.ViewBindingAdapter.radius(this.mboundView2, 26.0f);
            com.rainy.databinding.view.ViewBindingAdapter.radius(this.mboundView5, 24.0f);
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView5,
                            mCallback8,  null);
            com.rainy.databinding.view.ViewBindingAdapter.radius(this.tv, 24.0f);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives the LiveData itself, not its current value, together with the item binder
            // and callbacks. The interval time is 0 when priceVM is null.
            com.rainy.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerPrice, priceVMData, priceVMItemBinder, priceVMDiffItemHolder, priceVMDiffContentHolder, priceVMItemClick, priceVMItemLongClick, priceVMIntervalTime, priceVMItemBindViewHolder, priceVMItemChangePayload, priceVMItemChangeBindViewHolder);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Reruns only for 0x1a bits, so a change to the price list never rewrites this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, stringValueOfViewModelCurrentPriceGetRealPrice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mellavel.atmospherelamp.vm.BuyVM viewModel = mViewModel;

        // The view model is read at click time, so a click before setViewModel, or after it was
        // set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.pay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceVM.data
        flag 1 (0x2L): viewModel.currentPrice
        flag 2 (0x4L): priceVM
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): {@code ViewBindingAdapter.radius=@{26}, ViewBindingAdapter.throttleClick, ViewBindingAdapter.radius=@{24}, ViewBindingAdapter.radius=@{24}}
    */
    // flag mapping end
}

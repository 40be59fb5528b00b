/*
 * Binds a PriceInfo to a price row. setPrice stores it, sets a dirty bit and asks for a rebind.
 * executeBindings then reads the name, real price, bottom copy and tips and writes them to four
 * text views. The inner layout and the old-price text are matched by id and left unbound, so the
 * old price is not set here.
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

public class ItemPriceBindingImpl extends ItemPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map ll to slot 5 and the old price to slot 6. The root and the four bound text views
        // take slots 0 to 4 through binding tags.
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.tv_old_price, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: ll 5, desc 3, name 1, old price 6, price
        // 2, tips 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        // Only the tagged views are cleared, because ll and the old price were matched by id.
        this.tvTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a full rebind and 0x1 a new price. executeBindings reacts to either
                // through the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller learns this layout lacks that variable.
        if (BR.price == variableId) {
            setPrice((com.mellavel.atmospherelamp.model.PriceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(@Nullable com.mellavel.atmospherelamp.model.PriceInfo Price) {
        // Stored before the bit is set, so the scheduled rebind reads it. Fields inside the
        // PriceInfo are not watched, so changes to them show only after setPrice or invalidateAll.
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceName = null;
        java.lang.String stringValueOfPriceRealPrice = null;
        java.lang.String priceBottomCopy = null;
        java.lang.String priceTips = null;
        // With a null price all four strings stay null, and the text views receive null, not the
        // word "null".
        com.mellavel.atmospherelamp.model.PriceInfo price = mPrice;

        if ((dirtyFlags & 0x3L) != 0) {
                // String.valueOf gives the real price's plain text: an int 12 becomes "12" and a
                // double 12.0 becomes "12.0". No currency sign or rounding is added.
                if (price != null) {
                    // read price.name
                    priceName = price.getName();
                    // read String.valueOf(price.realPrice)
                    stringValueOfPriceRealPrice = java.lang.String.valueOf(price.getRealPrice());
                    // read price.bottomCopy
                    priceBottomCopy = price.getBottomCopy();
                    // read price.tips
                    priceTips = price.getTips();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, priceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfPriceRealPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, priceBottomCopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, priceTips);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

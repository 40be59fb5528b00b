/*
 * Binds a LampBodyBean to a colour row. setBean stores the bean, sets a dirty bit and asks for a
 * rebind. executeBindings then parses the bean's colour string and sends it to the swatch, sends
 * its isCanUse flag to the lock and sends its title to the name text.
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

public class ItemLampBodyBindingImpl extends ItemLampBodyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map stays empty because the swatch, lock and name are all found by binding tags, at
        // slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLampBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLampBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because the bean's own fields are not watched. A change
        // inside the same bean shows only after setBean or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgLock.setTag(null);
        this.tv.setTag(null);
        // Each view's binding tag is cleared once mapping has used it.
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and 0x1 marks a new bean. executeBindings reacts to
                // either through the mask 0x3.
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
        if (BR.bean == variableId) {
            setBean((com.mellavel.atmospherelamp.model.LampBodyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.mellavel.atmospherelamp.model.LampBodyBean Bean) {
        // Stored before the bit is set, so the scheduled rebind reads it. Passing the same bean
        // again still marks the binding dirty.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
        java.lang.String beanTitle = null;
        int androidGraphicsColorParseColorBeanColor = 0;
        boolean beanIsCanUse = false;
        // With a null bean the locals keep colour 0, isCanUse false and a null title, and those
        // values still reach the views.
        com.mellavel.atmospherelamp.model.LampBodyBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // The colour must be in a form Color.parseColor accepts: "#FF8800" gives
                // 0xFFFF8800, while an unknown string throws IllegalArgumentException in the
                // middle of the rebind.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read android.graphics.Color.parseColor(bean.color)
                    androidGraphicsColorParseColorBeanColor = android.graphics.Color.parseColor(bean.getColor());
                    // read bean.isCanUse
                    beanIsCanUse = bean.isCanUse();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // radiusAll gets the colour and four values of 8, gone gets isCanUse for the lock, and
            // setText gets the title.
            com.rainy.databinding.view.ViewBindingAdapter.radiusAll(this.view, androidGraphicsColorParseColorBeanColor, 8f, 8f, 8f, 8f);
            com.rainy.databinding.view.ViewBindingAdapter.gone(this.imgLock, beanIsCanUse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

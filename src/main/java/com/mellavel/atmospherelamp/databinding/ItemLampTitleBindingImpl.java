/*
 * Binds a LampTitleBean to a palette entry. setBean stores the bean, sets a dirty bit and asks for
 * a rebind. executeBindings then reads the bean's picture resource and title and sets them on
 * itemImg and tv. The further view is matched by id and is never bound here.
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

public class ItemLampTitleBindingImpl extends ItemLampTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the further view is matched by id, at slot 3. The frame, picture and name come from
        // binding tags at slots 0, 1 and 2.
        sViewsWithIds.put(R.id.view, 3);
    }

    public ItemLampTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLampTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root frame at slot 0 becomes the public cl field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.cl.setTag(null);
        this.itemImg.setTag(null);
        // Clears the binding tags used during mapping. The id-matched view has none to clear.
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a full rebind and 0x1 a new bean, and the mask 0x3 in executeBindings
                // covers both.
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
        if (BR.bean == variableId) {
            setBean((com.mellavel.atmospherelamp.model.LampTitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.mellavel.atmospherelamp.model.LampTitleBean Bean) {
        // Stored before the bit is set, so the scheduled rebind reads it. The bean's own fields
        // are not watched, so changes inside it show only after setBean or invalidateAll.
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
        int beanRes = 0;
        java.lang.String beanTitle = null;
        // With a null bean the resource stays 0 and the title stays null, and both are still
        // pushed to the views.
        com.mellavel.atmospherelamp.model.LampTitleBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.res
                    beanRes = bean.getRes();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.rainy.databinding.imageView.ImageViewBindingAdapter.setSrc(this.itemImg, beanRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the dialog_clock_user binding with no variables and no observed fields, so its only
 * work is cosmetic. After the constructor marks the binding dirty, executeBindings rounds the
 * corners of the agree and refresh text views. mapBindings fills a four-slot array in which slot 0
 * is the root, slots 1 and 2 are the text views whose tags get cleared, and slot 3 is found by id.
 */
package com.mellavel.atmospherelamp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavel.atmospherelamp.R;
import com.rainy.databinding.view.ViewBindingAdapter;

public class DialogClockUserBindingImpl extends DialogClockUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_user takes no bound value, so it is located by id into slot 3.
        sViewsWithIds.put(R.id.tv_user, 3);
    }

    private long mDirtyFlags = -1L;

    public DialogClockUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogClockUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to tvAgree and slot 1 to tvRefresh, matching the parameter order of the base
        // constructor; the 0 means there are no observed fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgree.setTag(null);
        this.tvRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and only invalidateAll sets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change reports false and never schedules a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass and after any later invalidateAll, because nothing else sets bit
        // 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.radius(this.tvAgree, 8f);
            ViewBindingAdapter.radius(this.tvRefresh, 8f);
        }
    }
}

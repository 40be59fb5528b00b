/*
 * Fills the account screen's views with fixed values: a corner radius of 10 on the parent
 * container, and on both setting items a hidden image and a fixed title string. Nothing is
 * observed, so the only work is the executeBindings pass that follows the constructor's
 * invalidateAll, which marks bit 0 dirty. mDirtyFlags, guarded by synchronizing on this, is the
 * state shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.mellavel.atmospherelamp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavel.atmospherelamp.R;

public class ActAccountBindingImpl extends ActAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only img_back is found by its id, at slot 4. Slots 0 to 3 are the root and the three
        // views that receive values, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 5 slots, one per located view, then hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.rainy.ui.view.SettingItem) bindings[2]
            , (com.rainy.ui.view.SettingItem) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.parent.setTag(null);
        this.setting1.setTag(null);
        this.setting2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just bit 0 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag this binding checks, so setting it reapplies every fixed value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
        // Copy and clear the flags under the lock, so a request that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0; onFieldChange never reports a change, so these values are
        // reapplied only on a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            com.rainy.databinding.view.ViewBindingAdapter.radius(this.parent, 10.0f);
            com.rainy.ui.view.SettingItemAdapter.setGoneImage(this.setting1, true);
            com.rainy.ui.view.SettingItemAdapter.setTitle(this.setting1, "账户注销");
            com.rainy.ui.view.SettingItemAdapter.setGoneImage(this.setting2, true);
            com.rainy.ui.view.SettingItemAdapter.setTitle(this.setting2, "退出登陆");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): {@code ViewBindingAdapter.radius=@{10}, SettingItemAdapter.setTitle=@{"账户注销"}, SettingItemAdapter.setGoneImage=@{true}, SettingItemAdapter.setTitle=@{"退出登陆"}, SettingItemAdapter.setGoneImage=@{true}}
    */
    // flag mapping end
}

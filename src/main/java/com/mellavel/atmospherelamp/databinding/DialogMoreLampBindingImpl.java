/*
 * Binds a LampBodyVM to the palette dialog's body list. Setting the model, or a change in the
 * model's data live data, sets a dirty bit and asks for a rebind. executeBindings then reads the
 * list, item binder, click, diff and bind callbacks and interval from the model and hands them all
 * to RecyclerViewBindAdapter.setItemDiffHandler for recyclerBody. The title list is only found
 * here and gets no binding.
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

public class DialogMoreLampBindingImpl extends DialogMoreLampBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title list is matched by id, at slot 2. The body list at slot 1 is found by its
        // binding tag.
        sViewsWithIds.put(R.id.recycler_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMoreLampBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogMoreLampBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observable slot 0 is the model's data live data, which executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The body list's binding tag is cleared after mapping. The title list was matched by id
        // and has no such tag.
        this.recyclerBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, 0x2 a new model and 0x1 a change in the data live data.
                // executeBindings masks all three with 0x7.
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
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BR.bodyViewModel == variableId) {
            setBodyViewModel((com.mellavel.atmospherelamp.vm.LampBodyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBodyViewModel(@Nullable com.mellavel.atmospherelamp.vm.LampBodyVM BodyViewModel) {
        // The model is stored before its bit is set, so the rebind reads the new one. Null is
        // accepted and makes the next rebind drop the data watch.
        this.mBodyViewModel = BodyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bodyViewModel);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row lead to one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBodyViewModelData((androidx.lifecycle.MutableLiveData<java.util.List<com.mellavel.atmospherelamp.model.LampBodyBean>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBodyViewModelData(androidx.lifecycle.MutableLiveData<java.util.List<com.mellavel.atmospherelamp.model.LampBodyBean>> BodyViewModelData, int fieldId) {
        // A live data update reports BR._all, which sets bit 0x1. Returning true makes the base
        // class schedule a rebind.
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
            // Flags are copied and cleared under the lock, so a change made during the view
            // updates sets new bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.mellavel.atmospherelamp.model.LampBodyBean>> bodyViewModelData = null;
        com.rainy.databinding.recyclerview.item.ItemBinder bodyViewModelItemBinder = null;
        kotlin.jvm.functions.Function2 bodyViewModelItemClick = null;
        kotlin.jvm.functions.Function2 bodyViewModelItemLongClick = null;
        kotlin.jvm.functions.Function2 bodyViewModelDiffItemHolder = null;
        kotlin.jvm.functions.Function2 bodyViewModelDiffContentHolder = null;
        kotlin.jvm.functions.Function3 bodyViewModelItemBindViewHolder = null;
        kotlin.jvm.functions.Function3 bodyViewModelItemChangePayload = null;
        kotlin.jvm.functions.Function4 bodyViewModelItemChangeBindViewHolder = null;
        int bodyViewModelIntervalTime = 0;
        com.mellavel.atmospherelamp.vm.LampBodyVM bodyViewModel = mBodyViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (bodyViewModel != null) {
                    // read bodyViewModel.data
                    bodyViewModelData = bodyViewModel.getData();
                    bodyViewModelItemBinder = bodyViewModel.itemBinder();
                    bodyViewModelItemClick = bodyViewModel.getItemClick();
                    bodyViewModelItemLongClick = bodyViewModel.getItemLongClick();
                    bodyViewModelDiffItemHolder = bodyViewModel.getDiffItemHolder();
                    bodyViewModelDiffContentHolder = bodyViewModel.getDiffContentHolder();
                    bodyViewModelItemBindViewHolder = bodyViewModel.getItemBindViewHolder();
                    bodyViewModelItemChangePayload = bodyViewModel.getItemChangePayload();
                    bodyViewModelItemChangeBindViewHolder = bodyViewModel.getItemChangeBindViewHolder();
                    bodyViewModelIntervalTime = bodyViewModel.getIntervalTime();
                }
                // Runs even for a null model, where registering null in slot 0 drops the watch on
                // an earlier model's live data. A non-null live data is only observed while a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, bodyViewModelData);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model every value here is null, and the interval is 0.
            com.rainy.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerBody, bodyViewModelData, bodyViewModelItemBinder, bodyViewModelDiffItemHolder, bodyViewModelDiffContentHolder, bodyViewModelItemClick, bodyViewModelItemLongClick, bodyViewModelIntervalTime, bodyViewModelItemBindViewHolder, bodyViewModelItemChangePayload, bodyViewModelItemChangeBindViewHolder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

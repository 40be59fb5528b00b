package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the AndroidX data binding runtime (not served on Maven Central): the base of the
 * generated binding classes. It finds the tagged views, observes LiveData for the binding and runs
 * executeBindings on the main thread once the lifecycle owner, if any, is started.
 */
public abstract class ViewDataBinding implements ViewBinding {
    private static final Map<View, ViewDataBinding> sBindings = new WeakHashMap<>();
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final LiveDataListener[] mListeners;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private final Runnable mRebind = () -> {
        mPendingRebind = false;
        executePendingBindings();
    };
    private final LifecycleEventObserver mOnStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mListeners = new LiveDataListener[localFieldCount];
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        // This stub does not guard against a nested call from within executeBindings, unlike the
        // data binding runtime, which reschedules such a call as a rebind.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Waits for the owner's start; without an owner the views update on the next main loop. */
    protected void requestRebind() {
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        if (!mPendingRebind) {
            mPendingRebind = true;
            sHandler.post(mRebind);
        }
    }

    /**
     * Does nothing in this stub. In the data binding runtime a binding is observable, and this
     * call notifies its registered property callbacks.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
        }
        mLifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(mOnStart);
        }
        for (LiveDataListener listener : mListeners) {
            if (listener != null) {
                listener.observe();
            }
        }
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveDataListener listener = mListeners[localFieldId];
        if (listener != null) {
            if (listener.mTarget == observable) {
                return false;
            }
            listener.mTarget.removeObserver(listener);
            mListeners[localFieldId] = null;
        }
        if (observable == null) {
            return false;
        }
        listener = new LiveDataListener(localFieldId, observable);
        mListeners[localFieldId] = listener;
        listener.observe();
        return true;
    }

    protected void setRootTag(View view) {
        // Records the binding in a static weak map keyed by the view, unlike the data binding
        // runtime, which stores it as a tag on the view itself.
        sBindings.put(view, this);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        ViewDataBinding binding = sBindings.get(view);
        return binding != null ? binding
                : DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Collects the layout's views: the root at 0, each view tagged binding_N at N, and each view
     * whose id viewsWithIds names at its index.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // The includes and bindingComponent arguments are ignored here, unlike the data binding
        // runtime, which also maps the views of included layouts.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /** Layouts included by a binding layout; none of this app's layouts include any. */
    protected static class IncludedLayouts {
    }

    private class LiveDataListener implements Observer<Object> {
        final int mLocalFieldId;
        final LiveData<?> mTarget;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @SuppressWarnings("unchecked")
        void observe() {
            mTarget.removeObserver(this);
            if (mLifecycleOwner != null) {
                ((LiveData<Object>) mTarget).observe(mLifecycleOwner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            if (onFieldChange(mLocalFieldId, mTarget, 0)) {
                requestRebind();
            }
        }
    }
}

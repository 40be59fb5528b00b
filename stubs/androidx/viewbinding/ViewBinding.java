package androidx.viewbinding;

import android.view.View;

/** Stand-in for AndroidX view binding (not served on Maven Central): a binding's root view. */
public interface ViewBinding {
    View getRoot();
}

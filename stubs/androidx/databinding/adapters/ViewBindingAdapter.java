package androidx.databinding.adapters;

import android.view.View;

/** Stand-in for the AndroidX data binding adapters (not served on Maven Central). */
public class ViewBindingAdapter {
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}

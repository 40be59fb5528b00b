package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/** Stand-in for the AndroidX data binding adapters (not served on Maven Central). */
public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so a rebind keeps the cursor and spans. */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}

package androidx.databinding;

/** Stand-in for the AndroidX data binding runtime (not served on Maven Central). */
public interface DataBindingComponent {
}

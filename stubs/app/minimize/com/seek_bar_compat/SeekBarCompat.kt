/* Stand-in for the seek_bar_compat library (not served on Maven Central): a plain SeekBar. */
package app.minimize.com.seek_bar_compat

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

class SeekBarCompat @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SeekBar(context, attrs)

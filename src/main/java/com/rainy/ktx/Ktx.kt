/*
 * Small helpers: ViewModels shared through named stores, dp-to-px conversion using the system
 * display density, and Int, Boolean and String values kept in one private SharedPreferences file
 * of the application set in Utils.
 */
package com.rainy.ktx

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.rainy.utils.Utils

/** One store per name, so screens that ask for the same name share one ViewModel of a type. */
val shareViewModelStores = HashMap<String, ViewModelStore>()

inline fun <reified VM : ViewModel> shareViewModels(name: String = "DEFAULT"): Lazy<VM> = lazy {
    // Nothing here clears a store, so its ViewModels outlive the screens that share them.
    val store = shareViewModelStores.getOrPut(name) { ViewModelStore() }
    ViewModelProvider(store, ViewModelProvider.NewInstanceFactory()).get(VM::class.java)
}

/**
 * Adding 0.5 rounds to the nearest pixel: 3 dp at density 2.75 gives 8.25, then 8.75, then 8.
 */
fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

@JvmName("dp2pxOf")
fun Int.dp2px(): Int = dp2px(this)

/**
 * Utils.init must have run before any sp helper is called, since Utils.app is lateinit.
 */
private val sp get() = Utils.app.getSharedPreferences("rainy_sp", Context.MODE_PRIVATE)

fun spGetInt(key: String, default: Int): Int = sp.getInt(key, default)

fun spPutInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

fun spGetBoolean(key: String, default: Boolean): Boolean = sp.getBoolean(key, default)

fun spPutBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

fun spGetString(key: String, default: String): String? = sp.getString(key, default)

fun spPutString(key: String, value: String) = sp.edit().putString(key, value).apply()

fun spRemove(key: String) = sp.edit().remove(key).apply()

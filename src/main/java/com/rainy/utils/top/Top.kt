package com.rainy.utils.top

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.rainy.utils.Utils

/** Toasts and screen starts that need no context at hand, so view models can use them. */
fun toast(text: String) {
    Toast.makeText(Utils.app, text, Toast.LENGTH_SHORT).show()
}

@JvmName("toastOf")
fun String.toast() = toast(this)

fun startAct(cls: Class<*>) {
    Utils.start(Intent(Utils.app, cls))
}

inline fun <reified T : Activity> startAct() = startAct(T::class.java)

package com.rainy.base

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's screens. */
open class BaseAct : AppCompatActivity()

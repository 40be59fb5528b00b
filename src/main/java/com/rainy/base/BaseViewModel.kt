package com.rainy.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel

/** A ViewModel that hears its screen's lifecycle. */
abstract class BaseViewModel : ViewModel(), DefaultLifecycleObserver

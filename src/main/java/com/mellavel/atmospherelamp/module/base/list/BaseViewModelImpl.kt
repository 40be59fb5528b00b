/*
 * Interface letting view models act as lifecycle observers with default empty callbacks.
 */
package com.mellavel.atmospherelamp.module.base.list

import androidx.lifecycle.DefaultLifecycleObserver

interface BaseViewModelImpl: DefaultLifecycleObserver

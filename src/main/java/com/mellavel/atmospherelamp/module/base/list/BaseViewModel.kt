/*
 * ViewModel base that is also a lifecycle observer; its six lifecycle callbacks are final and only
 * call the DefaultLifecycleObserver defaults, which are empty, so subclasses cannot hook these
 * events by overriding them.
 */
package com.mellavel.atmospherelamp.module.base.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

abstract class BaseViewModel: ViewModel(),BaseViewModelImpl{

    final override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    final override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    final override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    final override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    final override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    final override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

}

package com.welsalia.topon.module.common

/** Stand-in for the ad helper library (an ad service, not rebuilt): a page that tells its state. */
interface PageStateProvider {
    val pageState: PageState
}

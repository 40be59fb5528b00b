package com.welsalia.topon.module.common

/** Stand-in for the ad helper library (an ad service, not rebuilt): whether a page is in front. */
enum class PageState { FOREGROUND, BACKGROUND }

package com.mellavel.atmospherelamp.activity

import android.app.Activity

// 获取当前窗口亮度
var Activity.windowBrightness: Float
    get() {
        val layoutParams = window.attributes
        // Returns -1 when no brightness override is set on the window.
        return layoutParams.screenBrightness
    }
    set(brightness) {
        //获得当前的窗口属性
        val localLayoutParams = this.window.attributes
        // 屏幕亮度值的范围是0.0到1.0
        //如果是设置为-1.0，那么就没有这些属性，系统会使用默认亮度。
        localLayoutParams.screenBrightness = if (brightness > 1.0 || brightness < 0) -1f else brightness
        //设置当前的窗口属性
        this.window.attributes = localLayoutParams
    }

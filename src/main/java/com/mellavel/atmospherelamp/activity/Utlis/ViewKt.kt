/*
 * Extension helpers for short view animations: a half-turn rotation about a view's centre, and an
 * automatic transition over a view group's next layout changes.
 */
package com.mellavel.atmospherelamp.activity.Utlis

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation

fun View?.rotate(duration: Long = 500L){
    this?.let {
        val rotateAnimation = RotateAnimation(0F, 180F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = duration
        // Keeps the view at 180 degrees after the animation ends instead of snapping back.
        rotateAnimation.fillAfter = true
        startAnimation(rotateAnimation)
    }
}

fun ViewGroup.beginDelayedTransition(duration: Long = 500L) {
    TransitionManager.beginDelayedTransition(this, AutoTransition().apply {
        this.duration = duration
    })
}

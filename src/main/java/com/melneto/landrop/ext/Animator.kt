/*
 * Starts an endless pulse on the receiver view, scaling both axes from full size down to 90% and
 * back.
 */
package com.melneto.landrop.ext

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 *几行代码实现一个缩放动画
 */
fun View.scaleAnimator(){
    val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.9f)
    val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.9f)
    //动画无限重复
    scaleX.repeatCount = ObjectAnimator.INFINITE
    scaleY.repeatCount = ObjectAnimator.INFINITE
    //动画往返执行
    scaleX.repeatMode = ObjectAnimator.REVERSE
    scaleY.repeatMode = ObjectAnimator.REVERSE
    //组合动画
    AnimatorSet().apply {
        playTogether(scaleX,scaleY)
        // The set's duration overrides both animators, so each shrink or grow pass takes 400 ms.
        duration = 400L
    }.start()
}

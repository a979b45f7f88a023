/*
 * Tracks open activities in one shared global list. Each activity adds and removes itself, and
 * finishAllActivity or removeSpecifyActivity finish entries from that list. startActForResult
 * wraps result-launcher registration around a callback.
 */
package com.easy.frame.utils

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * activity 管理
 */
val mActivities = ArrayList<AppCompatActivity>()

fun AppCompatActivity.addActivity() {
    mActivities.add(this)
}

fun ArrayList<AppCompatActivity>.finishAllActivity() {
    var i = 0
    val len = this.size
    while (i < len) {
        val it = this[i]
        // Skips activities that are already finishing, so finish is not requested twice.
        if (!it.isFinishing) {
            it.finish()
        }
        i++
    }
    // The list is emptied afterwards, so a later removeActivity from a finished activity finds
    // nothing and simply returns false.
    this.clear()
}


fun AppCompatActivity.removeActivity() {
    mActivities.remove(this)
}

fun removeSpecifyActivity(className: String) {
    val len = mActivities.size
    var i = 0
    while (i < len) {
        // Matches on simple class name only, so just the first entry with that name is finished
        // and removed, and later ones stay.
        if (className == mActivities.get(i).javaClass.simpleName) {
            mActivities.get(i).finish()
            mActivities.removeAt(i)
            break
        }
        i++
    }
}

/**
 * 注册 startActivityForResult 回调
 */
fun startActForResult(
    context: AppCompatActivity,
    result: (ActivityResult) -> Unit
): ActivityResultLauncher<Intent> {

    val launcher = context.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        result.invoke(it)
    }
    return launcher
}

/*
 * Extension functions on View that show, hide or refocus the soft keyboard, taking the input
 * method service from the app-wide context in BaseApp.
 */
package com.easy.frame.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.easy.frame.base.BaseApp

/**
 * 隐藏键盘
 */
fun View.hideSoftKeyboard() {
    val imm = BaseApp.mBaseAppContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    requestFocus()
    imm.hideSoftInputFromWindow(windowToken,0)
}

/**
 * 弹出键盘
 *
 * @param isShow 是否弹出键盘
 */
fun View.popSoftKeyboard(isShow: Boolean){
    if (isShow){
        // Showing is posted 300 ms later on the view's message queue, while hiding happens at
        // once.
        postDelayed({ showSoftKeyboard() }, 300)
    }else{
        hideSoftKeyboard()
    }
}

/**显示软键盘*/
fun View.showSoftKeyboard(){
    val imm = BaseApp.mBaseAppContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    requestFocus()
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.toRequestFocus(){
    // Clearing first makes requestFocus take effect even when the view already holds focus.
    clearFocus()
    requestFocus()
}

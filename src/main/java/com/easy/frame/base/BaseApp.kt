/*
 * Configures app-wide Toaster and DialogX defaults when the application starts, and keeps a static
 * context slot.
 */
package com.easy.frame.base

import android.app.Application
import android.content.Context
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.style.IOSStyle
import com.hjq.toast.Toaster

open class BaseApp : Application() {

    companion object {
        /**
         * This is lateinit, so reading it before initialize is called throws, and onCreate here
         * does not call initialize.
         */
        lateinit var mBaseAppContext: Context
        fun initialize(context: Context) {
            mBaseAppContext = context
        }
    }

    override fun onCreate() {
        super.onCreate()
        Toaster.init(this)
        //dialogx初始化，默认主题为ios
        DialogX.init(this);
        DialogX.globalStyle = IOSStyle.style();
        DialogX.autoShowInputKeyboard = true
        DialogX.onlyOnePopTip = true
        DialogX.cancelable = false
    }

}

package com.easy.frame.utils

import android.widget.Toast
import com.easy.frame.base.BaseApp

/**
 * Shows a short system toast. Call it on the main thread.
 */
fun showToast(content: String) {
    Toast.makeText(BaseApp.mBaseAppContext, content, Toast.LENGTH_SHORT).show()
}

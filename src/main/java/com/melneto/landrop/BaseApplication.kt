/*
 * Sets INSTANCE before initialize(INSTANCE) reads it, because a lateinit read throws if unset,
 * then starts MMKV, the base framework, and the data recorder with an unbounded limit.
 */
package com.melneto.landrop

import com.easy.frame.base.BaseApp
import com.tencent.mmkv.MMKV
import logging.DataRecorder
import logging.LogConfig

class BaseApplication : BaseApp() {
    override fun onCreate() {
        super.onCreate()

        INSTANCE = this
        MMKV.initialize(this)
        initialize(INSTANCE)
        LogConfig.Builder().apply {
            setDefaults()
            setLimit(Int.MAX_VALUE)
            setTag("nice")
        }.build().also {
            DataRecorder.start(it)
        }
    }

    companion object {
        lateinit var INSTANCE: BaseApplication
    }
}

package com.easy.frame.common

import com.easy.frame.base.BaseConstants
import com.google.gson.JsonParseException
import com.jeremyliao.liveeventbus.LiveEventBus
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Reports a request that threw through EVENT_SHOW_TOAST, which BaseActivity shows as a tip.
 */
fun Throwable.handlingExceptions() {
    val msg = when (this) {
        is UnknownHostException, is ConnectException -> "网络连接失败,请检查网络"
        is SocketTimeoutException -> "网络连接超时,请稍后重试"
        is HttpException -> "服务器异常(${code()})"
        is JsonParseException -> "数据解析错误"
        else -> message ?: toString()
    }
    LiveEventBus.get<String>(BaseConstants.EVENT_SHOW_TOAST).post(msg)
}

/**
 * Reports a response whose code is not 0 with the server's message.
 */
fun Int?.handlingApiExceptions(errorMsg: String?) {
    LiveEventBus.get<String>(BaseConstants.EVENT_SHOW_TOAST).post(errorMsg ?: "请求失败($this)")
}

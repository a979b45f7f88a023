package com.easy.frame.common

import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.k_2

import y5.w_2

open class RetrofitHttpLoggingProxy : HttpLoggingProxy(
    HttpLoggingInterceptor()
        .apply {
            /**
             * At level NONE the wrapped interceptor passes calls through without writing log
             * output.
             */
            level = HttpLoggingInterceptor.Level.NONE
        }
) {

    private fun <T : Annotation?> containMethodAnnotation(
        request: Request,
        clazz: Class<T>
    ): Boolean {
        return getMethodAnnotation(request, clazz) != null
    }

    private fun <T : Annotation?> getMethodAnnotation(
        request: Request,
        clazz: Class<T>
    ): T? {
        // Returns null when the request has no k_2 tag or the method lacks the annotation.
        return request.tag(k_2::class.java)?.a()?.getAnnotation(clazz)
    }

    override fun needToLog(request: Request): Boolean {
        // Only requests whose method carries w_2 skip logging. Requests without a k_2 tag are
        // always logged.
        return containMethodAnnotation<w_2>(
            request, w_2::class.java
        ).not()
    }
}

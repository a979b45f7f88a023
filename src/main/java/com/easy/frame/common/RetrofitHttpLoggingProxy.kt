package com.easy.frame.common

import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Invocation

import retrofit2.http.Streaming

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
        // Returns null when the request has no Invocation tag or the method lacks the annotation.
        return request.tag(Invocation::class.java)?.method()?.getAnnotation(clazz)
    }

    override fun needToLog(request: Request): Boolean {
        // Only requests whose method carries Streaming skip logging. Requests without an
        // Invocation tag are always logged.
        return containMethodAnnotation<Streaming>(
            request, Streaming::class.java
        ).not()
    }
}

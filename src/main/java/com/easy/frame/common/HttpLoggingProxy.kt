/*
 * An OkHttp interceptor that sends a call through a wrapped HttpLoggingInterceptor only when a
 * subclass's needToLog approves the request; otherwise the chain proceeds with the request
 * unchanged.
 */
package com.easy.frame.common

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

abstract class HttpLoggingProxy(private val interceptor: HttpLoggingInterceptor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if (this.needToLog(request)) {
            this.interceptor.intercept(chain)
        } else {
            chain.proceed(chain.request())
        }
    }

    /**
     * Subclasses decide per request; a true result sends the call through the logging interceptor.
     */
    abstract fun needToLog(request: Request): Boolean
}

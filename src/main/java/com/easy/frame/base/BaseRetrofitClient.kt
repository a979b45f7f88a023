/*
 * Holds one OkHttpClient per instance, built lazily on first use with a logging interceptor,
 * connection retry and 60-second timeouts. Subclasses then adjust it through handleBuilder before
 * it is built. Each getServiceApi call wraps that shared client in a new Retrofit instance with
 * the custom Gson converter.
 */
package com.easy.frame.base

import com.easy.frame.common.CustomGsonConverterFactory
import com.easy.frame.common.RetrofitHttpLoggingProxy
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

abstract class BaseRetrofitClient {

    companion object {
        /**
         * Value in seconds, applied to the connect, read and write timeouts.
         */
        private const val TIME_OUT = 60
    }

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().apply { //日志拦截器
            addInterceptor(RetrofitHttpLoggingProxy())
            retryOnConnectionFailure(true)
            connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            // This runs after the defaults, so subclass changes can add to or override them. It
            // runs once, when client is first read.
            handleBuilder(this)
        }.build()
    }


    abstract fun handleBuilder(builder: OkHttpClient.Builder)


    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }

    /**
     * Creates a Retrofit service of the given type for the given base URL.
     */
    open fun <S> getServiceApi(serviceClass: Class<S>, baseUrl: String): S {
        return Retrofit.Builder().client(client).addConverterFactory(CustomGsonConverterFactory.create()).baseUrl(baseUrl).build()
            .create(serviceClass)
    }

}

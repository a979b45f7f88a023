/*
 * Provides the app's single Retrofit API service and stamps every outgoing request with app,
 * device and login headers. The lazy service takes its base URL from the landrop.api.url system
 * property, falling back to the fixed default. handleBuilder installs an interceptor that rebuilds
 * each request, so the headers are recomputed on every call rather than cached.
 */
package com.melneto.landrop.network

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.easy.frame.base.BaseRetrofitClient
import com.melneto.landrop.BaseApplication
import com.melneto.landrop.api.ApiService
import com.melneto.landrop.ext.accessChannelType
import com.melneto.landrop.utils.PreferencesUtils

import logging.DataRecorder

import oaid.OaidHelper

import okhttp3.OkHttpClient

object RetrofitManager : BaseRetrofitClient() {
    // 配置你的基础URL
    private const val BASE_URL = "https://api.transfer.example"

    /**
     * Created on first access, so the system property is read only once and later changes to it
     * have no effect.
     */
    val service: ApiService by lazy {
        getServiceApi(ApiService::class.java, System.getProperty("landrop.api.url", BASE_URL))
    }

    @SuppressLint("HardwareIds")
    override fun handleBuilder(builder: OkHttpClient.Builder) {
        // 添加请求头拦截器
        builder.addInterceptor { chain ->

            val originalRequest = chain.request()
            // headers[name] yields the last value for a name and header() replaces, so a header
            // sent several times ends up with just that value.
            val newRequestBuilder = originalRequest.newBuilder().apply {
                method(originalRequest.method, originalRequest.body)
                val headers = originalRequest.headers
                for (headerName in headers.names()) {
                    headers[headerName]?.let {
                        header(headerName, it)
                    }
                }
            }

            var androidId = ""
            var oaid = ""
            // Android 9 and below send the Android ID; newer versions send the OAID instead, so
            // the device header is "id," or ",oaid" with the other side empty.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                androidId = Settings.Secure.getString(
                    BaseApplication.INSTANCE.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } else {
                //获取oaid
                oaid = OaidHelper.getOAID(BaseApplication.INSTANCE)
            }
            val packageName = AppUtils.getAppPackageName()
            val channelName = packageName.accessChannelType()
            DataRecorder.d("accessChannelType: $channelName")

            //自定义请求头信息
            newRequestBuilder
                .addHeader("brand", "$channelName-pro")
                .addHeader("platform", "android")
                .addHeader("uniappid", "YOUR_UNI_APP_ID")
                .addHeader("version", AppUtils.getAppVersionCode().toString())
                .addHeader("appname", "wenjiankuaichuan")
                .addHeader("pack", AppUtils.getAppPackageName())
                .addHeader("Phone-Brand", DeviceUtils.getManufacturer())
                .addHeader(
                    "device",
                    "$androidId,$oaid"
                )
                .addHeader("sim", "0.0")

            //设置token
            if (!PreferencesUtils.userInfo?.token.isNullOrBlank()) {//有token
                DataRecorder.d("token: ***")
                // addHeader appends, so an authorization header already on the request is kept
                // alongside this one.
                newRequestBuilder.addHeader("authorization", PreferencesUtils.userInfo?.token ?: "")
            }

            val newRequest = newRequestBuilder.build()
            chain.proceed(newRequest)
        }
    }

}

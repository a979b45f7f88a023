/*
 * Retrofit interface listing the backend endpoints as suspend functions, so each call must run
 * inside a coroutine. Every POST takes a prebuilt RequestBody, so callers choose the serialization
 * and content type. Most results come wrapped in the framework's ApiResponse. getProtocol is the
 * exception: it returns a bare Protocol, so its callers have no wrapper status to read. bindPhone
 * and getUserInfo return the nested User.User type rather than the User returned by login.
 */
package com.melneto.landrop.api

import com.easy.frame.common.ApiResponse
import com.melneto.landrop.entity.AliPay
import com.melneto.landrop.entity.AppConfig
import com.melneto.landrop.entity.Common
import com.melneto.landrop.entity.OrderInfo
import com.melneto.landrop.entity.Product
import com.melneto.landrop.entity.Protocol
import com.melneto.landrop.entity.User
import com.melneto.landrop.entity.WechatPay
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL itself carries.
 */
interface ApiService {
    /**
     *  生成协议
     */
    @POST(value = "/app-deal/general")
    suspend fun generationProtocol(@Body param: RequestBody): ApiResponse<Common>

    /**
     *  注册
     */
    @POST(value = "/app-auth/register")
    suspend fun register(@Body param: RequestBody): ApiResponse<Boolean>

    /**
     *  获取协议
     */
    @GET(value = "/app-deal/query")
    suspend fun getProtocol(): Protocol

    /**
     *  微信支付
     */
    @POST(value = "/app-pay/wh5")
    suspend fun wechatPay(@Body param: RequestBody): ApiResponse<WechatPay>

    /**
     *  支付宝支付
     */
    @POST(value = "/app-pay/aliAppPay")
    suspend fun aliPay(@Body param: RequestBody): ApiResponse<AliPay>

    /**
     *  查询订单
     */
    @POST(value = "/app-order/find")
    suspend fun getOrderInfo(@Body param: RequestBody): ApiResponse<OrderInfo>

    /**
     *  获取app配置
     */
    @GET(value = "/app-switch/all")
    suspend fun getAppConfig(): ApiResponse<AppConfig>

    /**
     *  注销账号
     */
    @DELETE(value = "/app-auth/delAccount")
    suspend fun closeAnAccount(): ApiResponse<Boolean>

    /**
     *  登录
     */
    @POST(value = "/app-auth/login")
    suspend fun login(@Body param: RequestBody): ApiResponse<User>

    /**
     *  绑定手机号
     */
    @POST(value = "/app-auth/bindPhone")
    suspend fun bindPhone(@Body param: RequestBody): ApiResponse<User.User>

    /**
     *  获取用户信息
     */
    @GET(value = "/app-auth/info")
    suspend fun getUserInfo(): ApiResponse<User.User>

    /**
     *  反馈
     */
    @POST(value = "/app-auth/feedback")
    suspend fun feedback(@Body param: RequestBody): ApiResponse<Common>

    /**
     *  获取商品列表
     */
    @GET(value = "/app-v/queryInfo")
    suspend fun getProductList(): ApiResponse<Product>
}

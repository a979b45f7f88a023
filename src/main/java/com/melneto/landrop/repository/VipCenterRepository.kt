/*
 * Wraps four calls to the shared Retrofit service: a product list, Alipay and WeChat Pay requests
 * for a VIP id with a description, and an order lookup by id. Each call runs inside
 * BaseRepository's executeHttpWithContext, which returns the ApiResponse. The other three calls
 * first put their arguments into a JSONObject and send its text as a UTF-8 JSON request body.
 */
package com.melneto.landrop.repository

import com.easy.frame.base.BaseRepository
import com.easy.frame.common.ApiResponse
import com.melneto.landrop.entity.AliPay
import com.melneto.landrop.entity.OrderInfo
import com.melneto.landrop.entity.Product
import com.melneto.landrop.entity.WechatPay
import com.melneto.landrop.network.RetrofitManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class VipCenterRepository : BaseRepository() {


    suspend fun getProductList(): ApiResponse<Product> {
        return executeHttpWithContext {
            RetrofitManager.service.getProductList()
        }
    }

    suspend fun aliPay(vipId: Int, des: String): ApiResponse<AliPay> {
        return executeHttpWithContext {
            // With vipId 3 and des "month", the body holds vipId as the number 3 and des as the
            // string "month".
            val j: JSONObject = JSONObject()
            j.put("vipId", vipId)
            j.put("des", des)
            RetrofitManager.service.aliPay(j.toString().toRequestBody("application/json; charset=UTF-8".toMediaType()))
        }
    }

    suspend fun wechatPay(vipId: Int, des: String): ApiResponse<WechatPay> {
        return executeHttpWithContext {
            val j: JSONObject = JSONObject()
            j.put("vipId", vipId)
            j.put("des", des)
            RetrofitManager.service.wechatPay(j.toString().toRequestBody("application/json; charset=UTF-8".toMediaType()))
        }
    }

    suspend fun getOrderInfo(orderId: String): ApiResponse<OrderInfo> {
        return executeHttpWithContext {
            val j: JSONObject = JSONObject()
            // The body carries only orderId, sent as a JSON string.
            j.put("orderId", orderId)
            RetrofitManager.service.getOrderInfo(j.toString().toRequestBody("application/json; charset=UTF-8".toMediaType()))
        }
    }
}

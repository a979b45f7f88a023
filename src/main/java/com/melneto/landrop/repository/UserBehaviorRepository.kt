/*
 * Wraps the app's account and config HTTP calls as suspend functions on RetrofitManager.service,
 * holding no state between calls. Most of them pass the service call to executeHttpWithContext
 * from BaseRepository and return its ApiResponse. Those that send data build a JSON object from a
 * map and send it as a UTF-8 JSON request body. getProtocol is the exception: it switches to
 * Dispatchers.IO itself and returns a bare Protocol.
 */
package com.melneto.landrop.repository

import com.easy.frame.base.BaseRepository
import com.easy.frame.common.ApiResponse
import com.melneto.landrop.entity.AppConfig
import com.melneto.landrop.entity.Common
import com.melneto.landrop.entity.Protocol
import com.melneto.landrop.entity.User
import com.melneto.landrop.network.RetrofitManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class UserBehaviorRepository : BaseRepository() {

    suspend fun bindPhone(phone: String, password: String): ApiResponse<User.User> = executeHttpWithContext {
        // The body is built from a map, so each key becomes a JSON field, e.g.
        // {"phone":"...","password":"..."}.
        RetrofitManager.service.bindPhone(
            JSONObject(mapOf("phone" to phone, "password" to password))
                .toString()
                .toRequestBody("application/json; charset=UTF-8".toMediaType())
        )
    }

    suspend fun closeAnAccount(): ApiResponse<Boolean> = executeHttpWithContext {
        RetrofitManager.service.closeAnAccount()
    }

    suspend fun feedback(contact: String, content: String): ApiResponse<Common> = executeHttpWithContext {
        RetrofitManager.service.feedback(
            JSONObject(mapOf("contact" to contact, "content" to content))
                .toString()
                .toRequestBody("application/json; charset=UTF-8".toMediaType())
        )
    }

    suspend fun generationProtocol(companyName: String, appName: String): ApiResponse<Common> = executeHttpWithContext {
        RetrofitManager.service.generationProtocol(
            JSONObject(mapOf("companyName" to companyName, "appName" to appName))
                .toString()
                .toRequestBody("application/json; charset=UTF-8".toMediaType())
        )
    }

    suspend fun getAppConfig(): ApiResponse<AppConfig> = executeHttpWithContext {
        RetrofitManager.service.getAppConfig()
    }

    /**
     * Because this bypasses executeHttpWithContext, anything thrown by the service call surfaces
     * at the caller of getProtocol as an exception, not inside an ApiResponse.
     */
    suspend fun getProtocol(): Protocol = withContext(Dispatchers.IO) {
        RetrofitManager.service.getProtocol()
    }

    suspend fun getUserInfo(): ApiResponse<User.User> = executeHttpWithContext {
        RetrofitManager.service.getUserInfo()
    }

    suspend fun login(phone: String, password: String, loginType: Int, device: String): ApiResponse<User> =
        executeHttpWithContext {
            // loginType keeps its Int type in the JSON, so a value of 1 is sent as "loginType":1
            // rather than as a quoted string.
            RetrofitManager.service.login(
                JSONObject(
                    mapOf(
                        "phone" to phone,
                        "password" to password,
                        "loginType" to loginType,
                        "device" to device
                    )
                )
                    .toString()
                    .toRequestBody("application/json; charset=UTF-8".toMediaType())
            )
        }

    suspend fun register(phone: String, password: String): ApiResponse<Boolean> = executeHttpWithContext {
        RetrofitManager.service.register(
            JSONObject(mapOf("phone" to phone, "password" to password))
                .toString()
                .toRequestBody("application/json; charset=UTF-8".toMediaType())
        )
    }
}

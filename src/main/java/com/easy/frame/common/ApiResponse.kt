/*
 * A generic result wrapper that Gson fills from the "data", "code", "msg" and "map" keys, with
 * error holding a throwable that subclasses pass in.
 */
package com.easy.frame.common

import com.google.gson.annotations.SerializedName

open class ApiResponse<T>(
    @SerializedName("data")
    open val data: T? = null,
    @SerializedName("code")
    open val errorCode: Int? = null,
    @SerializedName("msg")
    open val errorMsg: String? = null,
    @SerializedName("map")
    open val mapUrl: MapUrl? = null,
    open val error: Throwable? = null,
) {
    /**
     * True only when errorCode is exactly 0; null or any other code, such as 200, gives false.
     */
    val isSuccess: Boolean
        get() {
            when (errorCode) {
                0 -> return true
                else -> return false
            }
        }
}

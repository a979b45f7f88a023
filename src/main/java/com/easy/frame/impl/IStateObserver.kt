/*
 * Adapts a LiveData Observer of ApiResponse into typed callbacks. onChanged checks the concrete
 * response subtype and calls at most one of onSuccess, onDataEmpty, onFailed or onError, then
 * calls onComplete. Subclasses implement all five callbacks.
 */
package com.easy.frame.impl

import androidx.lifecycle.Observer
import com.easy.frame.common.ApiEmptyResponse
import com.easy.frame.common.ApiErrorResponse
import com.easy.frame.common.ApiFailedResponse
import com.easy.frame.common.ApiResponse
import com.easy.frame.common.ApiSuccessResponse

abstract class IStateObserver<T> : Observer<ApiResponse<out T>> {

    override fun onChanged(apiResponse: ApiResponse<out T>) {
        if (apiResponse is ApiSuccessResponse<*>) {
            onSuccess(apiResponse.response as T)
        } else if (apiResponse is ApiEmptyResponse) {
            onDataEmpty(apiResponse.errorCode, apiResponse.errorMsg)
        } else if (apiResponse is ApiFailedResponse) {
            onFailed(apiResponse.errorCode, apiResponse.errorMsg)
        } else if (apiResponse is ApiErrorResponse) {
            onError(apiResponse.throwable)
        }
        // This runs after whichever branch matched, and also when the response is none of the four
        // subtypes.
        onComplete()
    }

    /**
     * 数据正常请求处理
     */
    abstract fun onSuccess(data: T)

    /**
     * 数据请求失败处理
     */
    abstract fun onFailed(errorCode: Int?, errorMsg: String?)

    /**
     * 数据为空处理
     */
    abstract fun onDataEmpty(errorCode: Int?, errorMsg: String?)

    /**
     * 请求异常处理
     */
    abstract fun onError(e: Throwable)

    /**
     * 数据请求完成,正常/异常都会回调用
     */
    abstract fun onComplete()
}

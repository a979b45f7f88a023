/*
 * Turns a suspending API call into an ApiResponse instead of letting exceptions escape. A returned
 * response is classified as success, empty or failed. A thrown error is passed to
 * handlingExceptions and wrapped in ApiErrorResponse. executeHttp runs the block on the caller's
 * dispatcher, while executeHttpWithContext moves only the block to Dispatchers.IO. Both share the
 * same private classification helpers.
 */
package com.easy.frame.base

import com.easy.frame.common.ApiEmptyResponse
import com.easy.frame.common.ApiErrorResponse
import com.easy.frame.common.ApiFailedResponse
import com.easy.frame.common.ApiResponse
import com.easy.frame.common.ApiSuccessResponse
import com.easy.frame.common.handlingApiExceptions
import com.easy.frame.common.handlingExceptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {

    private fun <T : Any?> getHttpSuccessResponse(response: ApiResponse<T>): ApiResponse<T> {
        // A null payload or an empty List counts as empty: data = emptyList() yields
        // ApiEmptyResponse carrying the server's errorCode and errorMsg. Other empty types, such
        // as a Map, still count as success.
        return if (null == response.data || (response.data is List<*> && (response.data as List<*>).isEmpty())) {
            ApiEmptyResponse(response.errorCode, response.errorMsg)
        } else {
            ApiSuccessResponse(response.data as T)
        }
    }

    private fun <T : Any?> handleHttpError(e: Throwable): ApiErrorResponse<T> {
        e.handlingExceptions()
        return ApiErrorResponse(e)
    }

    private fun <T : Any?> handleHttpOk(data: ApiResponse<T>): ApiResponse<T> {
        return if (data.isSuccess) {
            //判断数据是否为空
            getHttpSuccessResponse(data)
        } else {
            // The server error code is reported before the failed response is built, so
            // handlingApiExceptions runs even if the caller ignores the result.
            data.errorCode.handlingApiExceptions(data.errorMsg)
            ApiFailedResponse(data.errorCode, data.errorMsg)
        }
    }

    suspend fun <T : Any> executeHttp(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        // onSuccess and onFailure each return from executeHttp non-locally, so the outcome is
        // decided inside those lambdas.
        return runCatching { block() }
            .onSuccess {
                return@executeHttp handleHttpOk(it)
            }
            .onFailure {
                return@executeHttp handleHttpError(it)
            }
            .getOrElse {
                return@executeHttp ApiEmptyResponse()
            }
    }

    suspend fun <T : Any> executeHttpWithContext(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        return runCatching {
            // Only the block runs on IO; the classification and error handling below continue in
            // the caller's context once withContext returns.
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            return@executeHttpWithContext handleHttpOk(it)
        }
            .onFailure {
                return@executeHttpWithContext handleHttpError(it)
            }.getOrElse {
                return@executeHttpWithContext ApiEmptyResponse()
            }
    }


}

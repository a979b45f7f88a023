/*
 * Data class response that passes its payload up as data, with no code or message.
 */
package com.easy.frame.common

data class ApiSuccessResponse<T>(val response: T) : ApiResponse<T>(data = response)

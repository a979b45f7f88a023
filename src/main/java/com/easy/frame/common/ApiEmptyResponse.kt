/*
 * Response variant carrying only an optional error code and message, both defaulting to null.
 */
package com.easy.frame.common

class ApiEmptyResponse<T>(override val errorCode: Int? = null, override val errorMsg: String? = null) :
    ApiResponse<T>(errorCode = errorCode, errorMsg = errorMsg)

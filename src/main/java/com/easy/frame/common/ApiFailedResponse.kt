/*
 * Data class response holding a required, nullable error code and message, but no data.
 */
package com.easy.frame.common

data class ApiFailedResponse<T>(override val errorCode: Int?, override val errorMsg: String?) :
    ApiResponse<T>(errorCode = errorCode, errorMsg = errorMsg)

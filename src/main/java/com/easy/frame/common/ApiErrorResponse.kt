/*
 * Wraps a thrown exception as a response, storing it in the inherited error field.
 */
package com.easy.frame.common

data class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>(error = throwable)

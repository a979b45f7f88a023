/*
 * Generic packet holder with an optional command byte, an optional one-byte length and a typed
 * payload.
 */
package com.melneto.landrop.entity

data class PackageData<T>(
    var command: Byte? = null,
    var byteLength: Byte? = null,
    val data: T? = null,
)

/*
 * Gson model for the "map" object, reading its "kefu" key into a mutable string.
 */
package com.easy.frame.common

import com.google.gson.annotations.SerializedName

data class MapUrl(
    @SerializedName("kefu")
    var kefu: String,
)

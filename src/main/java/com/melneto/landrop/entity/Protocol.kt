/*
 * Holds a JSON response with a numeric code, a list of strings, a nested map carrying one kefu
 * string, and an untyped msg.
 */
package com.melneto.landrop.entity

import com.google.gson.annotations.SerializedName

data class Protocol(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("data")
    var data: List<String> = emptyList(),
    @SerializedName("map")
    var map: Map = Map(),
    @SerializedName("msg")
    var msg: Any = Any()
){
    data class Map(
        @SerializedName("kefu")
        var kefu: String = ""
    )
}

/*
 * Holds parcelable user details; Gson maps the info and token fields by those JSON keys.
 */
package com.melneto.landrop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The id defaults to -1 and every other field to null, allowing no-argument construction.
 */
@Parcelize
data class UserInfoEntity(
    var id: Int = -1,
    var content: String? = null,
    var user: String? = null,
    var uuid: String? = null,
    var password: String? = null,
    @SerializedName("info") var info: Info? = null,
    @SerializedName("token") var token: String? = null
) : Parcelable {}

/*
 * Models a JSON payload of a token plus a nested account record, which Gson reads through the
 * serialized names and which passes between Android components as a Parcelable.
 */
package com.melneto.landrop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both parameters have defaults, so an empty instance holds an empty token and an inner User whose
 * fields all take their own defaults.
 */
@Parcelize data class User(@SerializedName("token") var token: String="",
                           @SerializedName("user") var user: User = User()) :
    Parcelable {

    /**
     * Inside the outer class, the name User refers to this nested type; its strings are nullable
     * with empty defaults, booleans default to false and identity to 0.
     */
    @Parcelize data class User(
        @SerializedName("appId") val appId: String? = "",
        @SerializedName("createTime") val createTime: String? = "",
        @SerializedName("dataId") val dataId: String? = "",
        @SerializedName("device") val device: String? = "",
        @SerializedName("enabled") val enabled: Boolean = false,
        @SerializedName("gender") val gender: String? = "",
        @SerializedName("id") val id: String? = "",
        @SerializedName("identity") val identity: Int = 0,
        @SerializedName("isVip") var isVip: Boolean = false,
        @SerializedName("isVisitor") var isVisitor: Boolean = false,
        @SerializedName("nickName") var nickName: String? = "",
        @SerializedName("phone") var phone: String? = "",
        @SerializedName("uniappId") val uniappId: String? = "",
        @SerializedName("unid") val unid: String? = "",
        @SerializedName("updateTime") val updateTime: String? = ""
    ) : Parcelable
}

/*
 * Maps a JSON object to a Parcelable data class: Gson fills each property from the key named in
 * its @SerializedName annotation.
 */
package com.melneto.landrop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Info(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("integral_amount")
    var integralAmount: Int = 0,
    @SerializedName("is_vip")
    var isVip: Boolean = false,
    @SerializedName("is_visitor")
    var isVisitor: Boolean = false,
    @SerializedName("need_bind_pwd")
    var needBindPwd: Boolean = false,
    @SerializedName("need_bind_user")
    var needBindUser: Boolean = false,
    @SerializedName("user")
    var user: String? = null,
    @SerializedName("vip_time_out")
    var vipTimeOut: String? = null
) : Parcelable

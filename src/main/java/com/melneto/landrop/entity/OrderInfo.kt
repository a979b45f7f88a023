/*
 * Holds one order record that Gson fills from JSON under the keys given in each @SerializedName.
 * @Parcelize makes it a Parcelable, so it can be passed between Android components.
 */
package com.melneto.landrop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. Gson builds
 * objects through that constructor, so missing keys keep "", 0 or false. Times stay as unparsed
 * strings.
 */
@Parcelize
data class OrderInfo(
    @SerializedName("appName")
    val appName: String = "",
    @SerializedName("brand")
    val brand: String = "",
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("createTime")
    val createTime: String = "",
    @SerializedName("des")
    val des: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("isRefund")
    val isRefund: Boolean = false,
    @SerializedName("orderId")
    val orderId: String = "",
    @SerializedName("payType")
    val payType: Int = 0,
    @SerializedName("platform")
    val platform: String = "",
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("uid")
    val uid: String = "",
    @SerializedName("uniappId")
    val uniappId: String = "",
    @SerializedName("updateTime")
    val updateTime: String = "",
    @SerializedName("version")
    val version: String = "",
    @SerializedName("vipId")
    val vipId: Int = 0
) : Parcelable

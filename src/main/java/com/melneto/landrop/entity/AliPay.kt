/*
 * Describes a payment order that Gson can fill from JSON and that can be passed as a Parcelable.
 * Each SerializedName key matches its property name. Every constructor parameter has a default, so
 * the class gets a no-argument constructor and a missing key leaves an empty string or zero.
 */
package com.melneto.landrop.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AliPay(
    @SerializedName("orderId")
    val orderId: String = "",
    @SerializedName("orderInfo")
    val orderInfo: OrderInfo = OrderInfo(),
    @SerializedName("params")
    val params: String = ""
) : Parcelable {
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
}

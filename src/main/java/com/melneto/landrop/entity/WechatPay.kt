package com.melneto.landrop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A WeChat H5 order: the order that was created and the page URL that pays it.
 */
@Parcelize
data class WechatPay(
    @SerializedName("orderInfo")
    val orderInfo: OrderInfo = OrderInfo(),
    @SerializedName("url")
    val url: String = ""
) : Parcelable

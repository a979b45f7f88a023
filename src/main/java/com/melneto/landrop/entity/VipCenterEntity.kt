/*
 * Holds one VIP offer's description, price, duration and product id, plus its item list and WeChat
 * pay data, parcelable between Android components.
 */
package com.melneto.landrop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only product_id has no default and must be given; every other field may be null and starts as
 * null.
 */
@Parcelize
data class VipCenterEntity(
    var description: String? = null,
    var price: String? = null,
    var duration: String? = null,
    var product_id: Int,
    @SerializedName(value = "list")
    var list: ArrayList<ItemListData>? = null,
    @SerializedName(value = "pay_info")
    var wechatPayInfo: WeChatPayInfo? = null,

    ) : Parcelable

/*
 * Holds one product entry parsed by Gson, where each SerializedName maps a snake_case JSON key
 * onto a property; isSelected has no key and tracks selection locally.
 */
package com.melneto.landrop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an entry, isSelected included, can pass through a
 * Bundle or Intent.
 */
@Parcelize
data class ItemListData(
    @SerializedName("agreement_sign_config")
    var agreementSignConfig: String,
    @SerializedName("agreement_sign_enable")
    var agreementSignEnable: Boolean,
    @SerializedName("app_id")
    var appId: Int,
    @SerializedName("apple_id")
    var appleId: String,
    @SerializedName("desc")
    var desc: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("integral")
    var integral: Int,
    @SerializedName("is_day")
    var isDay: Boolean,
    @SerializedName("month")
    var month: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("original_price")
    var originalPrice: String,
    @SerializedName("platform_product_id")
    var platformProductId: Int,
    @SerializedName("price")
    var price: String,
    var isSelected:Boolean
):Parcelable

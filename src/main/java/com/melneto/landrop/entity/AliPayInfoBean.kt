/*
 * Holds one payment string that Gson reads from the JSON key "pay_info", left null when absent.
 */
package com.melneto.landrop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AliPayInfoBean(
    @SerializedName("pay_info")
    var payInfo: String? = null,
) : Parcelable

/*
 * Bundles three URL strings read from the JSON keys help_url, pri_url and sub_url, and can be
 * written to a Parcel.
 */
package com.melneto.landrop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Urls(
    @SerializedName("help_url")
    var helpUrl: String,
    @SerializedName("pri_url")
    var priUrl: String,
    @SerializedName("sub_url")
    var subUrl: String
):Parcelable

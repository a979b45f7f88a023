/*
 * Carries an app's brand, company name, name, uni_app_id and version, read by Gson from the
 * matching JSON keys and made Parcelable through Parcelize.
 */
package com.melneto.landrop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppInfo(
    @SerializedName("brand")
    var brand: String,
    @SerializedName("company_name")
    var companyName: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("uni_app_id")
    var uniAppId: String,
    @SerializedName("version")
    var version: String,
) : Parcelable

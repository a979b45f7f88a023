/*
 * Holds an app configuration record that Gson fills from the snake_case JSON keys named in
 * SerializedName, and that Parcelize makes Parcelable so Android components can pass it along.
 */
package com.melneto.landrop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppConfigInfoEntity(
    @SerializedName("id")
    var id: Int,
    @SerializedName("info")
    var info: Info,
    @SerializedName("platform_id")
    var platformId: Int,
    @SerializedName("static")
    var static: String,
    @SerializedName("urls")
    var urls: Urls,
    @SerializedName("service")
    var service: String = "",
) : Parcelable

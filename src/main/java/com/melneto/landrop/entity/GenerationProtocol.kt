/*
 * Carries four URL strings in a Parcelable data class, with parcel code generated by @Parcelize.
 */
package com.melneto.landrop.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenerationProtocol(
    val helpUrl: String = "",
    val priUrl: String = "",
    val subUrl: String = "",
    val serviceUrl: String = ""
) : Parcelable

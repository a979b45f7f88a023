/*
 * Wraps one message string in a Parcelable generated by Parcelize.
 */
package com.melneto.landrop.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Common(val msg: String) : Parcelable

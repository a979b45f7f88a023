/*
 * Treats the string as a package name and returns its CHANNEL_NAME manifest metadata, or empty
 * when that key is absent.
 */
package com.melneto.landrop.ext

import android.content.pm.PackageManager

import com.melneto.landrop.BaseApplication

fun String.accessChannelType(): String =
    BaseApplication.INSTANCE.packageManager
        .getApplicationInfo(this, PackageManager.GET_META_DATA).metaData
        .run { getString("CHANNEL_NAME") ?: "" }

package com.melneto.landrop.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 热点相关信息记录
 */
@Parcelize
data class WifiInfoEntity(
    var ssid: String = "",//wifi名称
    var password: String = "",//wifi密码
    var ip: String = ""
): Parcelable

/*
 * Carries a set of on/off flags, each read by Gson from the JSON key that matches its property
 * name. Parcelable lets the whole set be passed between Android components.
 */
package com.melneto.landrop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; Gson can then
 * build the object with every flag set to false before filling in keys that are present. Flags are
 * val, so changing one means calling copy().
 */
@Parcelize
data class AppConfig(
    @SerializedName("agreeProtocol")
    val agreeProtocol: Boolean = false,
    @SerializedName("alipayAppletReg")
    val alipayAppletReg: Boolean = false,
    @SerializedName("alipayPay")
    val alipayPay: Boolean = false,
    @SerializedName("alipaySign")
    val alipaySign: Boolean = false,
    @SerializedName("bindPhone")
    val bindPhone: Boolean = false,
    @SerializedName("douyinAppletReg")
    val douyinAppletReg: Boolean = false,
    @SerializedName("freeTry")
    val freeTry: Boolean = false,
    @SerializedName("incentiveAdvert")
    val incentiveAdvert: Boolean = false,
    @SerializedName("infoFlow")
    val infoFlow: Boolean = false,
    @SerializedName("sms")
    val sms: Boolean = false,
    @SerializedName("trialVip")
    val trialVip: Boolean = false,
    @SerializedName("vip")
    val vip: Boolean = false,
    @SerializedName("wechatAppletReg")
    val wechatAppletReg: Boolean = false,
    @SerializedName("wechatApppay")
    val wechatApppay: Boolean = false,
    @SerializedName("wechatH5pay")
    val wechatH5pay: Boolean = false,
    @SerializedName("whiteList")
    val whiteList: Boolean = false,
    @SerializedName("isWhite")
    val isWhite: Boolean = false,
) : Parcelable

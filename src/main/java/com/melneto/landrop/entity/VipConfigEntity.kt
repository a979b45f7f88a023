/*
 * Holds immutable switches and ad ids for ads, VIP, fees and payment channels, parcelable between
 * Android components.
 */
package com.melneto.landrop.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only the ad-making, Alipay and both WeChat pay switches default to true; all other fields must
 * be given.
 */
@Parcelize
data class VipConfigEntity(
    val ad_id: String,
    val ad_make_switch: Boolean = true,
    val ad_switch: Boolean,
    val agree_switch: Boolean,
    val alipay_switch: Boolean = true,
    val bind_user_switch: Boolean,
    val fee_switch: Boolean,
    val get_imei_switch: Boolean,
    val incentive_ad_id: String,
    val is_white: Boolean,
    val jump_switch: Boolean,
    val used_trial_vip: Boolean,
    val vip_switch: Boolean,
    val wechat_h5_pay_switch: Boolean = true,
    val wechat_pay_switch: Boolean = true
) : Parcelable

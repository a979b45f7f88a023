package com.melneto.landrop.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The "pay_info" object of VipCenterEntity. Nothing reads its fields.
 */
@Parcelize
class WeChatPayInfo : Parcelable

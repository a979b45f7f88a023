/*
 * Parcelable record of a product id, order id and optional payment info.
 */
package com.melneto.landrop.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class H5Pay(var product_id: Int, val order_id: Int = -1,val pay_info:String? = null) : Parcelable

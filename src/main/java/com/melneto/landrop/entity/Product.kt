/*
 * Models a product list read from JSON. Each item's fields are bound to JSON keys by
 * SerializedName, and every item property has a default, so a missing key leaves a zero, empty or
 * false value.
 */
package com.melneto.landrop.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * The list subclass lets Gson read a top-level JSON array straight into this type. It has no
 * constructor properties, so its parceler writes the items.
 */
@Parcelize
class Product : ArrayList<Product.ProductItem>(),Parcelable{
    companion object : Parceler<Product> {
        /**
         * writeList stores the list size and then each item, so create must read them back in that
         * same order.
         */
        override fun Product.write(parcel: Parcel, flags: Int) = parcel.writeList(this)

        /**
         * readList appends into the new empty list and needs ProductItem's class loader to find
         * its Parcelable creator.
         */
        override fun create(parcel: Parcel) = Product().apply { parcel.readList(this, ProductItem::class.java.classLoader) }
    }

    /**
     * isSelected is the only mutable property and has no SerializedName, yet it still takes part
     * in equals and is parcelled with the other fields.
     */
    @Parcelize
    data class ProductItem(
        @SerializedName("count")
        val count: Int = 0,
        @SerializedName("createTime")
        val createTime: String = "",
        @SerializedName("day")
        val day: Int = 0,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("originalPrice")
        val originalPrice: Int = 0,
        @SerializedName("showCount")
        val showCount: Double = 0.0,
        @SerializedName("showOriginalPrice")
        val showOriginalPrice: Double = 0.0,
        @SerializedName("type")
        val type: Int = 0,
        @SerializedName("uniappId")
        val uniappId: String = "",
        @SerializedName("updateTime")
        val updateTime: String = "",
        @SerializedName("des")
        val des: String = "",
        @SerializedName("isShow")
        val isShow: Boolean = false,
        var isSelected:Boolean = false
    ):Parcelable
}

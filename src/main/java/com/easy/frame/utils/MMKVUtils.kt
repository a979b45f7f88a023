/*
 * Kotlin property delegates for strings, booleans and Parcelables, each backed by one MMKV key.
 * Nothing is cached: every read decodes the stored value and every write encodes it right away.
 */
package com.easy.frame.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates over one MMKV key each: every read decodes the stored value and every write
 * encodes it at once.
 */
fun MMKV.string(key: String, defaultValue: String? = null): ReadWriteProperty<Any?, String?> =
    object : ReadWriteProperty<Any?, String?> {
        // If the key was never written, the result is defaultValue.
        override fun getValue(thisRef: Any?, property: KProperty<*>): String? = decodeString(key, defaultValue)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
            encode(key, value)
        }
    }

fun MMKV.boolean(key: String, defaultValue: Boolean = false): ReadWriteProperty<Any?, Boolean> =
    object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = decodeBool(key, defaultValue)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            encode(key, value)
        }
    }

inline fun <reified T : Parcelable> MMKV.parcelable(key: String): ReadWriteProperty<Any?, T?> {
    val mmkv = this
    return object : ReadWriteProperty<Any?, T?> {
        /**
         * T is reified, so its Class object can be passed to decodeParcelable; this is why the
         * function has to be inline.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): T? = mmkv.decodeParcelable(key, T::class.java)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            mmkv.encode(key, value)
        }
    }
}

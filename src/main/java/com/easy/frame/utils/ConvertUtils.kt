/*
 * Conversion helpers between Base64 text, byte arrays, bitmaps, image file paths, date strings,
 * millisecond timestamps and mm:ss durations. Bitmaps are encoded as PNG at quality 100, and the
 * date helpers default to the yyyy-MM-dd pattern.
 */
package com.easy.frame.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

private const val PATTERN_HORIZONTAL_BARS = "yyyy-MM-dd"  //格式模板
private const val PATTERN_SLASH = "yyyy/MM/dd"

/**
 * base64字符串转Bitmap
 */
fun String?.base64ToBitmap(): Bitmap? {
    val bitmapArray = Base64.decode(this, Base64.DEFAULT)
    // decodeByteArray returns null when the decoded bytes are not an image.
    return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
}

/**
 * Bitmap转字符串
 */
fun Bitmap?.bitmapToBase64(): String? {
    var result: String? = null
    var baos: ByteArrayOutputStream? = null
    try {
        if (this != null) {
            baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value 100 does not change the output.
            compress(Bitmap.CompressFormat.PNG, 100, baos)
            baos.flush()
            baos.close()
            val bitmapBytes = baos.toByteArray()
            result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            if (baos != null) {
                baos.flush()
                baos.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return result
}

/**
 * Bitmap → byte[]，Bitmap 为 null 时返回空数组
 */
fun Bitmap?.bitmapToByte(): ByteArray {
    if (this == null) {
        return ByteArray(0)
    }
    val baos = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.PNG, 100, baos)
    return baos.toByteArray()
}

/**
 * byte[] → Bitmap
 */
fun ByteArray.byteToBitmap(): Bitmap? {
    // An empty array, which is what bitmapToByte returns for a null bitmap, maps back to null.
    return if (this.isEmpty()) {
        null
    } else BitmapFactory.decodeByteArray(this, 0, this.size)
}

/**
 * 日期字符串转时间戳（毫秒）
 */
fun String.dateStr2timeStamp(pattern: String = PATTERN_HORIZONTAL_BARS): Long {
    // Uses the default locale and time zone. parse throws ParseException for text that does not
    // match the pattern.
    val format = SimpleDateFormat(pattern)
    val date = format.parse(this)
    return date?.time ?: 0
}

fun Long.timeStamp2DateStr(pattern: String = PATTERN_HORIZONTAL_BARS): String {
    // Formats in the device's default time zone, the same one dateStr2timeStamp parses with.
    var sdr = SimpleDateFormat(pattern)
    val datetime = Date(this)
    return sdr.format(datetime)
}

//根据路径获取图片并返回Bitmap
fun String.toBitmap(): Bitmap? {
    // 将图片文件转化为流缓冲输入
    val bis = BufferedInputStream(FileInputStream(this))
    // decodeStream returns null if the file is not a decodable image, while a missing file already
    // throws from FileInputStream.
    val bitmap = BitmapFactory.decodeStream(bis)
    bis.close()
    return bitmap
}

/**
 * 毫秒转换为 分:秒 格式
 * @receiver Long
 * @return String
 */
fun Long.videoTimeFormatString(): String {
    // Example: 125600 ms gives min 2 and 5600 ms, which rounds to 6 s, so "02:06"; 59.5 s and more
    // round up into the next minute. Minutes are not wrapped into hours.
    var min: Long = this / 60000L
    var sec = (((this % 60000L).toFloat()) / 1000).roundToInt()
    if (sec == 60) {
        min++
        sec = 0
    }
    var videoTime = ""

    // Both fields are zero-padded to two digits. Minutes of 100 or more print in full, so 6000000
    // ms gives 100:00.
    if (min < 10) {
        videoTime += "0" + "${min}:"
    } else
        videoTime += "${min}:"

    if (sec < 10) {
        videoTime += "0$sec"
    } else
        videoTime += "${sec}"

    return videoTime
}

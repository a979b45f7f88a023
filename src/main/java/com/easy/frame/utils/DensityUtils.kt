package com.easy.frame.utils

import android.content.res.Resources

/**
 * dp 转 px
 *
 * @receiver Int
 * @return Int
 */
fun Int.dip2px(): Int {
    // System resources give the device density and ignore any per-Context override. Adding 0.5
    // before truncating rounds to nearest: 10 dp at 2.75 gives 27.5 + 0.5, so 28.
    val scale = Resources.getSystem().displayMetrics.density
    return (this * scale + 0.5f).toInt()

}
/**
 * dp 转 px
 *
 * @receiver Float
 * @return Int
 */
fun Float.dip2px(): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return (this * scale + 0.5f).toInt()

}

/**
 * px 转 dp
 *
 * @receiver Float
 * @return Int
 */
fun Float.px2dip(): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return (this / scale + 0.5f).toInt()
}

/**
 * px 转 sp
 *
 * @receiver Float
 * @return Int
 */
fun Float.px2sp(): Int {
    // scaledDensity includes the user's font-size setting, so the result changes with that
    // setting.
    val fontScale = Resources.getSystem().displayMetrics.scaledDensity
    return (this / fontScale + 0.5f).toInt()
}

/**
 * sp 转 px
 *
 * @receiver Float
 * @return Int
 */
fun Float.sp2px(): Int {
    val fontScale = Resources.getSystem().displayMetrics.scaledDensity
    return (this * fontScale + 0.5f).toInt()
}

/*
 * Package-name helpers built on the shared application context's PackageManager. They check
 * whether an app is installed, read its label and version, launch another app, and start the
 * system installer for an APK path. exitApp delegates to the activity list kept in ActivityUtils.
 */
package com.easy.frame.utils

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.easy.frame.base.BaseApp
import java.io.File

/**
 * 当前手机是否安装应用
 * @receiver String packgeName
 * @return Boolean
 */
fun String.checkAppInstalled(): Boolean {
    if (TextUtils.isEmpty(this)) {
        return false
    }
    try {
        // getPackageInfo throws when the package is not installed, so the catch turns that case
        // into false.
        BaseApp.mBaseAppContext.packageManager.getPackageInfo(this, 0)
        return true
    } catch (e: Exception) {
        return false
    }

}

/**
 * 退出整个app，结束所有的activity
 */
fun exitApp() {
    mActivities.finishAllActivity()
}

/**
 * 获取已安装的应用名称
 * @receiver String packgeName
 */
fun String.getAppName(): String {
    // Unlike checkAppInstalled, this getter and the version getters let the not-found exception
    // reach the caller.
    val packageInfo: PackageInfo = BaseApp.mBaseAppContext.packageManager.getPackageInfo(this, 0)
    val appName = packageInfo.applicationInfo.loadLabel(BaseApp.mBaseAppContext.packageManager).toString()
    return appName
}

/**
 * 获取已安装的 appCode
 * @receiver String packgeName
 */
fun String.getAppVersionCode(): String {
    val packageInfo: PackageInfo = BaseApp.mBaseAppContext.packageManager.getPackageInfo(this, 0)
    return packageInfo.versionCode.toString()
}

/**
 * 获取已安装的 appVersionName
 * @receiver String packgeName
 */
fun String.getAppVersionName(): String {
    val packageInfo: PackageInfo = BaseApp.mBaseAppContext.packageManager.getPackageInfo(this, 0)
    return packageInfo.versionName

}


/**
 * 安装一个.apk文件
 */
fun String.installApp() {
    try {
        val file = File(this)
        var intent = Intent(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority is the package name plus .fileprovider, and it must match the provider
            // declared in the manifest.
            var fileUri = FileProvider.getUriForFile(
                BaseApp.mBaseAppContext,
                BaseApp.mBaseAppContext.packageName + ".fileprovider",
                file
            )//在AndroidManifest中的android:authorities值
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        // NEW_TASK is required because the activity is started from an application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(BaseApp.mBaseAppContext.getPackageManager()) != null) {//确认有可处理的应用
            BaseApp.mBaseAppContext.startActivity(intent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 打开其他app
 * @receiver String packageName
 */
fun String.openApp() {
    var launchIntent: Intent? =
        BaseApp.mBaseAppContext.packageManager.getLaunchIntentForPackage(this)
    launchIntent?.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK)
    if (launchIntent != null) {
        // Does nothing when the package is absent or has no launcher activity.
        BaseApp.mBaseAppContext.startActivity(launchIntent)
    }
}

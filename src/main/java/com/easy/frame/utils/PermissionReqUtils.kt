/*
 * Helpers for checking and requesting storage-related permissions. Legacy read and write storage
 * permissions are checked against the app context from BaseApp. On API 30 and above, separate
 * checks cover all-files access and a persisted tree grant for the Android/data folder, and both
 * of those report true below API 30. Permission requests go through an ActivityResult launcher,
 * which has to be registered early in the activity's lifecycle and launched later.
 */
package com.easy.frame.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.UriPermission
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.easy.frame.base.BaseApp

/**
 * @Description:Android权限申请的一些基础方行的快捷方法
 */
object PermissionReqUtils {
    /**
     * 检查 READ_EXTERNAL_STORAGE、WRITE_EXTERNAL_STORAGE 是否需要显示权限说明
     */
    fun checkPermissionRationale(context: Context): Boolean {
        // The cast throws ClassCastException if the context is not an Activity.
        val readRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(
                context as Activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        val writeRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        return readRationale || writeRationale
    }

    /**
     * 判断 READ_EXTERNAL_STORAGE、WRITE_EXTERNAL_STORAGE 是否有一个未被授予
     */
    fun checkStoragePermission(): Boolean {
        val readResult =
            ContextCompat.checkSelfPermission(
                BaseApp.mBaseAppContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        val writeResult =
            ContextCompat.checkSelfPermission(
                BaseApp.mBaseAppContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        // True means at least one permission is missing, so a request is needed; for example, read
        // granted and write denied gives true.
        return readResult != PackageManager.PERMISSION_GRANTED || writeResult != PackageManager.PERMISSION_GRANTED
    }

    fun isAllFilePermission(): Boolean {
        var flag = true
        if (isAndroidApi30()) {
            // On API 30 and above only all-files access counts, and below it the flag stays true
            // whatever the other storage permissions are.
            flag = Environment.isExternalStorageManager()
        }
        return flag
    }

    fun isAndroidApi30(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    /**
     * 判断data文件夹是否被允许读写的权限
     * @return true 允许读写，如果是Android版本小于30，一直返回true 。false 不允许读写
     */
    fun isRestrictDirPermission(): Boolean {
        // Each persisted grant URI is matched against this exact encoded string, so a differently
        // encoded form of the same folder would not match.
        val path = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"
        var flag = true
        if (isAndroidApi30()) {
            flag = false
            val persistedUriPermissions: List<UriPermission> =
                BaseApp.mBaseAppContext.contentResolver.persistedUriPermissions
            // indexOfFirst gives -1 when no grant matches, which leaves the flag false.
            val index: Int = persistedUriPermissions.indexOfFirst { it.uri.toString() == path }
            if (index != -1) {
                // Both read and write must be persisted, so a read-only grant yields false.
                flag = persistedUriPermissions[index].isWritePermission && persistedUriPermissions[index].isReadPermission
            }
        }
        return flag
    }

    /**
     * 多个权限同时申请的
     */
    fun requestMultiplePermission(
        activity: AppCompatActivity,
        result: ((Map<String, Boolean>) -> Unit)
    ): ActivityResultLauncher<Array<String>> {
        // registerForActivityResult must run before the activity is started, for example in
        // onCreate, or it throws. Calling launch on the returned launcher with a permission array
        // later delivers a map from permission name to granted.
        return activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            result(it)
        }
    }
}

/*
 * Defines the record for one file or app entry: a Room row in table file_info that can also be
 * passed between Android components as a Parcelable. It holds the entry's location, type, size,
 * transfer progress, app data and an optional thumbnail as bytes. equals and hashCode are written
 * by hand because the ByteArray field would otherwise be compared by reference.
 */
package com.melneto.landrop.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.easy.frame.base.BaseConstants
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary-constructor properties, so a new field must
 * go in that constructor to travel in a Parcel.
 */
@Parcelize
@Entity(tableName = "file_info")
data class FileTransferInfo(
    @PrimaryKey(autoGenerate = true)
    val number: Long = 0L,
    //条目是否被选中
    var isSelect: Boolean = false,

    //用于验证是否是分组
    var isGroup: Boolean = false,
    //用于验证是否是发送端
    var state: Boolean = false,

    //当前所在的根目录
    var currentRootPath: String = "",
    //当前文件夹路径 此路径不是文件的路径,而是文件所在的父级路径
    var currentParentPath: String = BaseConstants.ROOT_STORAGE_PATH,
    //当前文件所在父目录的名字
    var currentParentName: String = "",
    /**
     *  docment/image/video
     */
    var fileType: String = "",
    var fileName: String = "",
    var fileMimeType: String = "*/*",
    var fileLength: Long = 0,
    var fileSize: String = "",
    var isFile: Boolean = false,
    var filePath: String = "",
    var openFilePath: String = "",
    var fileSuffix: String = "",
    var fileLastModified: Long = 0,
    //进度
    var process: Int = 0,
    //app时才有
    var base64AppIcon: String = "",
    //app时才有
    var pkgName: String = "",
    //是否是安装的apk
    var isInstallApk: Boolean = false,

    //数据传输完成的时间
    var transmissionTime: Long = 0L,
    //视频封面， 图片缩略图主要用这个
    var byteImage: ByteArray = byteArrayOf(),
) : Parcelable {
    @Ignore
    constructor() : this (0)

    // byteImage is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null javaClass, so null returns false here without reaching the cast.
        if (javaClass != other?.javaClass) return false

        // After the class check this cast cannot fail, and it smart-casts other for the field
        // checks below.
        other as FileTransferInfo

        // Every field takes part, including UI state such as isSelect and process, so toggling a
        // selection or advancing progress makes the entry unequal to its earlier copy.
        if (number != other.number) return false
        if (isSelect != other.isSelect) return false
        if (isGroup != other.isGroup) return false
        if (state != other.state) return false
        if (currentRootPath != other.currentRootPath) return false
        if (currentParentPath != other.currentParentPath) return false
        if (currentParentName != other.currentParentName) return false
        if (fileType != other.fileType) return false
        if (fileName != other.fileName) return false
        if (fileMimeType != other.fileMimeType) return false
        if (fileLength != other.fileLength) return false
        if (fileSize != other.fileSize) return false
        if (isFile != other.isFile) return false
        if (filePath != other.filePath) return false
        if (openFilePath != other.openFilePath) return false
        if (fileSuffix != other.fileSuffix) return false
        if (fileLastModified != other.fileLastModified) return false
        if (process != other.process) return false
        if (base64AppIcon != other.base64AppIcon) return false
        if (pkgName != other.pkgName) return false
        if (isInstallApk != other.isInstallApk) return false
        if (transmissionTime != other.transmissionTime) return false
        if (!byteImage.contentEquals(other.byteImage)) return false

        return true
    }

    /**
     * This must agree with equals, so it mixes the same fields in a 31-multiplier chain. Because
     * the fields are var, changing one changes the hash, so an entry should not be mutated while
     * it is a key in a hashed set or map.
     */
    override fun hashCode(): Int {
        var result = number.hashCode()
        result = 31 * result + isSelect.hashCode()
        result = 31 * result + isGroup.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + currentRootPath.hashCode()
        result = 31 * result + currentParentPath.hashCode()
        result = 31 * result + currentParentName.hashCode()
        result = 31 * result + fileType.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + fileMimeType.hashCode()
        result = 31 * result + fileLength.hashCode()
        result = 31 * result + fileSize.hashCode()
        result = 31 * result + isFile.hashCode()
        result = 31 * result + filePath.hashCode()
        result = 31 * result + openFilePath.hashCode()
        result = 31 * result + fileSuffix.hashCode()
        result = 31 * result + fileLastModified.hashCode()
        // process is already an Int, and an Int's hash is its own value, so it is added directly.
        result = 31 * result + process
        result = 31 * result + base64AppIcon.hashCode()
        result = 31 * result + pkgName.hashCode()
        result = 31 * result + isInstallApk.hashCode()
        result = 31 * result + transmissionTime.hashCode()
        // contentHashCode gives two separate arrays holding the same bytes the same hash, matching
        // contentEquals in equals.
        result = 31 * result + byteImage.contentHashCode()
        return result
    }
}

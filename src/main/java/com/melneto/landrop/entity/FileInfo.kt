/*
 * Holds the metadata for one list entry (a file, folder, file group or app package) as mutable
 * properties that default to empty strings, zero or false, and it is Serializable so an instance
 * can be written out or passed along whole.
 */
package com.melneto.landrop.entity

import java.io.Serializable

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing
 * fields makes previously serialized instances fail to deserialize.
 */
class FileInfo : Serializable {
    /**
     * 标识当前item是否为文件组
     */
    var isGroup: Boolean = false

    var state: Boolean = false

    /**
     * 文件类型
     */
    var fileType: String = ""

    /**
     * 文件名
     */
    var fileName: String = ""

    /**
     * 文件的 mime
     */
    var fileMimeType: String = ""

    /**
     * 文件大小 long 类型
     */
    var fileLength: Long = 0

    /**
     * 文件的长度信息 字符串类型
     */
    var fileSize: String = ""

    /**
     * 标识是文件还是文件夹
     */
    var isFile: Boolean = false

    /**
     * 文件路径地址
     */
    var filePath: String = ""

    /**
     * 文件后缀名
     */
    var fileSuffix: String = ""

    /**
     * 文件最后修改时间
     */
    var fileLastModified: Long = 0

    /**
     * 应用图标 (Base64)
     */
    var base64AppIcon: String = ""

    /**
     * 包名
     */
    var pkgName: String = ""

    /**
     * 是否 安装应用文件
     */
    var isInstallApk: Boolean = false

    /**
     * 传输时间
     */
    var transmissionTime: Long = 0

    /**
     * Prints every property, including the full base64AppIcon string, so the output can become
     * very long once an icon is set.
     */
    override fun toString(): String {
        return "FileInfo(isGroup=$isGroup, state=$state, fileType='$fileType', fileName='$fileName', fileMimeType='$fileMimeType', fileLength=$fileLength, fileSize='$fileSize', isFile=$isFile, filePath='$filePath', fileSuffix='$fileSuffix', fileLastModified=$fileLastModified, base64AppIcon='$base64AppIcon', pkgName='$pkgName', isInstallApk=$isInstallApk, transmissionTime=$transmissionTime)"
    }


}

/*
 * Scans storage and installed apps for files that fit a category, copies files, and opens them in
 * other apps or in the system picker. String extensions sort a path into a category. The MIME type
 * comes from the path's extension and is checked against the BaseConstants sets, and "BIG" goes by
 * file length instead. getFileList calls the observer's onStart, then runs either the
 * installed-app listing or the recursive directory walk, then calls onFinish. Each walk result is
 * built from java.io.File metadata, and each app result from PackageManager data.
 */
package com.melneto.landrop.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.format.Formatter
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import com.easy.frame.base.BaseApp
import com.easy.frame.base.BaseConstants
import com.easy.frame.utils.DocumentFileUtils
import com.easy.frame.utils.FileDataObserver
import com.easy.frame.utils.bitmapToByte
import com.easy.frame.utils.toBitmap
import com.melneto.landrop.entity.FileTransferInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import logging.DataRecorder

/**
 * Stateless helpers for scanning storage and installed apps. Scan results are pushed one at a time
 * through FileDataObserver.onLoading rather than returned as a list.
 */
object FileUtils {

    /**
     * 判断当前文件是否在搜索范围内
     */
    fun String.isNeedFile(type: String): Boolean {

        //区分图片
        return if (type == "IMG") BaseConstants.FILE_IMG_MIME_TYPES.contains(getMimeType())
        //区分视频
        else if (type == "VIDEO") BaseConstants.FILE_VIDEO_MIME_TYPES.contains(getMimeType())
        //区分音频
        else if (type == "AUDIO") BaseConstants.FILE_AUDIO_MIME_TYPES.contains(getMimeType())
        //区分文档
        else if (type == "DOC") BaseConstants.FILE_DOC_MIME_TYPES.contains(getMimeType())
        //区分TXT
        else if (type == "TXT") BaseConstants.FILE_TXT_MIME_TYPES.contains(getMimeType())
        //区分大文件
        else if (type == "BIG") isBigFile()
        else false

    }

    /**
     * 拷贝文件
     */
    fun String.copyFile(targetPath: String): Boolean {
        // The streams are opened before the try, so a missing source or an unwritable target
        // throws out of copyFile instead of returning false. Only failures during the transfer,
        // or a copy that stops short, return false.
        val inputChannel = FileInputStream(this).channel
        // The output is opened in its own try so that the input channel, already open, is closed
        // before the exception is rethrown.
        val outputChannel = try {
            FileOutputStream(targetPath).channel
        } catch (e: Exception) {
            inputChannel.close()
            throw e
        }
        return try {
            // One transferTo may move fewer bytes than asked for.
            val size = inputChannel.size()
            var position = 0L
            // Example: for a 10-byte source whose first transfer moves 6 bytes, position becomes 6
            // and the next call asks for the remaining 4. A zero result breaks the loop, so it
            // never spins without progress.
            while (position < size) {
                val moved = inputChannel.transferTo(position, size - position, outputChannel)
                if (moved <= 0) break
                position += moved
            }
            // True only when every byte was moved. An empty source has size 0, so the loop is
            // skipped and the result is true.
            position == size
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            // Runs after a success, a caught failure, or a short copy, so both channels are
            // released in every case that reaches the try.
            inputChannel.close()
            outputChannel.close()
        }
    }

    /**
     * 获取指定文件类型的文件集合
     * @param fileInfo FileTransferInfo
     * @param observer FileDataObserver<FileTransferInfo>
     */
    fun getFileList(
        fileInfo: FileTransferInfo,
        observer: FileDataObserver<FileTransferInfo>
    ) {
        try {
            // onStart comes before any onLoading from either scan.
            observer.onStart()
            //应用
            if (fileInfo.fileType == "APK") getApkFileList(
                fileInfo,
                observer
            ) else getListFile(
                fileInfo,
                observer
            )
            // If the scan throws here, onFinish is skipped and only the stack trace is printed.
            observer.onFinish()
        } catch (e: Exception) {
            // The observer gets no error callback, so a failed scan is seen only as a missing
            // onFinish.
            e.printStackTrace()

        }
    }

    /**
     * 遍历获取文件列表
     * @param fileInfo FileTransferInfo
     * @param observer FileDataObserver<FileTransferInfo>
     */
    private fun getListFile(
        fileInfo: FileTransferInfo,
        observer: FileDataObserver<FileTransferInfo>
    ) {
        try {
            //当前目录
            val path = fileInfo.currentParentPath
            // list() gives bare names, or null when the path is not a readable directory. Null and
            // empty both return without any callback.
            val fileDirectory = File(path)
            val listFiles = fileDirectory.list()
            if (listFiles.isNullOrEmpty()) return
            // A directory named exactly like this app's package is not walked into.
            val packageName: String = BaseApp.mBaseAppContext.packageName
            for (index in listFiles.indices) {
                // Directories that fail the filter below (same name as this package, unreadable,
                // or starting with "HBuilder") are not recursed into. They then fail the isFile
                // check and are skipped.
                val file = File(fileInfo.currentParentPath, listFiles[index])
                //判断当前是否是文件夹，如果不是则查找文件
                if (file.isDirectory && file.name != packageName && file.canRead() && !file.name.startsWith(
                        "HBuilder"
                    )
                ) {
                    //递归查找子目录
                    getListFile(
                        FileTransferInfo(
                            currentParentPath = file.canonicalPath,
                            fileType = fileInfo.fileType
                        ), observer
                    )
                    // The walk is depth-first. A subdirectory's matches reach the observer before
                    // those of later entries in this directory.
                    continue
                }
                //判断当前是否是文件,如果不是则遍历下一个文件
                if (!file.isFile) continue
                //判断当前文件是否是需要的类型
                if (file.canonicalPath.isNeedFile(fileInfo.fileType)) {
                    // fileLength keeps the raw byte count for arithmetic, and fileSize is its
                    // display string. The canonical path is used for both the type check and
                    // filePath.
                    observer.onLoading(
                        FileTransferInfo(
                            fileName = file.name,
                            fileSuffix = file.name.getFileSuffix(),
                            currentParentPath = file.parent,
                            currentParentName = file.parentFile.name,
                            fileType = fileInfo.fileType,
                            fileLength = file.length(),
                            fileSize = file.length().toFormatFileSize(),
                            fileMimeType = file.absolutePath.getMimeType() ?: "",
                            isFile = true,
                            filePath = file.canonicalPath,
                            fileLastModified = file.lastModified()
                        )
                    )
                }

            }
        } catch (e: Exception) {
            // Each recursive call has its own try, so an error stops only that directory's loop.
            // The parent keeps scanning its remaining entries, and the scan's caller tells the
            // observer when all is done.
            e.printStackTrace()
            // Logged at debug level in addition to the stack trace. Nothing is reported to the
            // observer.
            DataRecorder.d("找文件失败 ：$e")
        }
    }

    /**
     * 获取安装包列表
     * @param fileInfo FileTransferInfo
     * @param observer FileDataObserver<FileTransferInfo>
     */
    fun getApkFileList(
        fileInfo: FileTransferInfo,
        observer: FileDataObserver<FileTransferInfo>
    ) {
        val fileList = ArrayList<FileTransferInfo>()
        val packageManager = BaseApp.mBaseAppContext.packageManager
        //获取手机上已安装的应用程序
        val packageInfos = packageManager.getInstalledPackages(0)
        //用来存储获取的应用信息的集合
        val apkInfos = ArrayList<PackageInfo>()
        //添加所有非系统应用程序
        packageInfos.forEach {
            // Kotlin's infix and binds tighter than ==, so this masks the flags first. An app with
            // the FLAG_SYSTEM bit set gives a non-zero mask and is left out.
            if (it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                apkInfos.add(it)
            }
        }
        try {
            // The try wraps the whole loop, so an exception for one app, for example while loading
            // its icon, ends the listing for every app after it.
            for (appInfo in apkInfos) {
                val applicationInfo = appInfo.applicationInfo
                //获取最终安装包名称
                val apkFile = File(applicationInfo.sourceDir)
                //获取应用标签
                val appLabel = applicationInfo.loadLabel(packageManager)?.toString() ?: continue
                // isFile = false marks an installed-app entry. filePath is sourceDir, the base APK
                // path.
                observer.onLoading(
                    FileTransferInfo(
                        fileName = appLabel,
                        filePath = applicationInfo.sourceDir,
                        fileSuffix = applicationInfo.sourceDir.getFileSuffix(),
                        fileLength = apkFile.length(),
                        fileSize = apkFile.length().toFormatFileSize(),
                        fileMimeType = apkFile.absolutePath.getMimeType() ?: "",
                        pkgName = applicationInfo.packageName,
                        fileType = "APK",
                        isFile = false,
                        byteImage = applicationInfo.loadIcon(packageManager).toBitmap()
                            .bitmapToByte(),
                        fileLastModified = apkFile.lastModified()
                    )
                )

            }
        } catch (e: Exception) {
            // The observer is not told about the failure here, and getFileList still calls
            // onFinish afterwards.
            e.printStackTrace()
        }
    }


    /**
     * 通过 DocumentsContract 遍历目录下的文件
     */
    private fun getDocApiListFile(
        baseFileInfo: FileTransferInfo
    ) {
        // Here currentParentPath holds a tree URI string, not a file-system path.
        val uri = Uri.parse(baseFileInfo.currentParentPath)
        val docUri: Uri = DocumentsContract.buildChildDocumentsUriUsingTree( //通过uri来构建
            uri,
            DocumentsContract.getDocumentId(uri)
        )

        val contentResolver = BaseApp.mBaseAppContext.contentResolver
        // Children are asked for newest first. A null cursor skips everything, and use closes the
        // cursor when the block ends.
        contentResolver.query(
            docUri,
            BaseConstants.PROJECTION,
            null,
            null,
            "last_modified desc"
        )?.use { cursor ->
            //填充数据
            val colDocId: Int =
                cursor.getColumnIndex(BaseConstants.PROJECTION[0]) //获取数据文档id的游标（DocumentsContract.Document.COLUMN_DOCUMENT_ID）
            val colDisplayName: Int =
                cursor.getColumnIndex(BaseConstants.PROJECTION[2]) //获取数据显示名称的游标（DocumentsContract.Document.COLUMN_DISPLAY_NAME）
            val colDocMimeType: Int =
                cursor.getColumnIndex(BaseConstants.PROJECTION[1]) //获取数据文档MIME类型的游标（DocumentsContract.Document.COLUMN_MIME_TYPE）
            val colSize: Int =
                cursor.getColumnIndex(BaseConstants.PROJECTION[4]) //获取数据文件大小的游标（DocumentsContract.Document.COLUMN_SIZE）
            val colUpdateTime: Int =
                cursor.getColumnIndex(BaseConstants.PROJECTION[3]) //获取数据文档最后修改时间的游标（DocumentsContract.Document.COLUMN_LAST_MODIFIED）

            // Each row is one direct child of the tree document.
            while (cursor.moveToNext()) {
                val cursorDocId = cursor.getString(colDocId)
                val cursorMimeType = cursor.getString(colDocMimeType)
                val cursorDisplayName = cursor.getString(colDisplayName)
                val cursorUpdateTime = cursor.getLong(colUpdateTime)
                val cursorSize = cursor.getLong(colSize)
                // The child URI is built from the tree URI, so it is reached through the same tree
                // grant.
                val docUri: Uri = DocumentsContract.buildDocumentUriUsingTree(uri, cursorDocId)
                // Directories are told apart only by the directory MIME type the provider reports.
                val isDir = DocumentsContract.Document.MIME_TYPE_DIR == cursorMimeType
                val documentFile = DocumentFileUtils.toDocumentFile(docUri.toString())
                if (documentFile == null) continue

                //是目录的时候拼接目录路径
                if (isDir) {
                    baseFileInfo.currentParentPath = documentFile.uri.toString()
                    continue
                }

                //不是目录的时候判断文件是否存在
                if (!documentFile.isFile) continue
                DataRecorder.d("文件信息 ${documentFile.uri}")
                FileTransferInfo(
                    fileName = cursorDisplayName,
                    fileSuffix = cursorDisplayName.getFileSuffix(),
                    currentParentPath = documentFile.parentFile?.uri.toString(),
                    fileType = documentFile.uri.toString().toFileType(),
                    fileLength = cursorSize,
                    fileSize = cursorSize.toFormatFileSize(),
                    fileMimeType = cursorMimeType,
                    isFile = true,
                    filePath = documentFile.uri.toString(),
                    fileLastModified = cursorUpdateTime,
                )
            }
        }
    }


    /**
     * 获取文档文件后缀类型
     * @receiver String?
     * @return Array<String>
     */
    fun String?.getDocSuffixType(): Array<String> {
        // A null receiver and any unknown key both give an empty array. Keys match exactly, so
        // "pdf" in lower case gives an empty array.
        this ?: return emptyArray()
        return when (this) {
            "PDF" -> BaseConstants.PDF_FILE
            "PPT" -> BaseConstants.PPT_FILE
            "WORD" -> BaseConstants.WORD_FILE
            "EXCEL" -> BaseConstants.EXCEL_FILE
            else -> emptyArray()
        }
    }

    /**
     * String 扩展类 获取文件的后缀格式
     * @return String
     */
    fun String.getFileSuffix(): String = substring(lastIndexOf(".") + 1)

    /**
     * Long 扩展类 获取文件大小单位
     * @return String
     */
    fun Long.toFormatFileSize() = Formatter.formatShortFileSize(BaseApp.mBaseAppContext, this)

    /**
     * 获取当前文件的类型
     * 通过文件的mineType来区分的
     * @see BaseConstants
     * @return String
     */
    fun String.toFileType(): String {
        // The first matching set wins, in this order. The big-file test runs only when no MIME set
        // matched, and it reads the length of the file at this string as a path.
        return if (BaseConstants.FILE_IMG_MIME_TYPES.contains(this)) "IMG"
        else if (BaseConstants.FILE_VIDEO_MIME_TYPES.contains(this)) "VIDEO"
        else if (BaseConstants.FILE_AUDIO_MIME_TYPES.contains(this)) "AUDIO"
        else if (BaseConstants.FILE_DOC_MIME_TYPES.contains(this)) "DOC"
        else if (BaseConstants.FILE_TXT_MIME_TYPES.contains(this)) "TXT"
        else if (isBigFile()) "BIG"
        else ""
    }

    /**
     * 是否是大文件
     * 大于等于100M是大文件
     * @return Boolean
     */
    fun String.isBigFile(): Boolean = File(this).length() >= 100 * 1024 * 1024

    /**
     * 转换成指定类型的缩略图
     * @receiver String 文件路径
     * @param type String 文件类型
     * @return Bitmap?
     */
    fun String.toThumbnail(type: String): Bitmap? {
        // Only "IMG" and "VIDEO" produce a bitmap. Videos get the mini-size frame from the
        // platform, and every other type gives null.
        return when (type) {
            "IMG" -> this.toBitmap()
            "VIDEO" -> ThumbnailUtils.createVideoThumbnail(this, MediaStore.Images.Thumbnails.MINI_KIND)
            else -> null
        }
    }

    /**
     * 获取mimeType
     * @receiver String 文件路径
     * @return String?
     */
    fun String.getMimeType(): String? {
        // The extension is taken from the path string alone; the file's content is never read. An
        // extension the platform does not map gives null. getFileList's filters then treat the
        // file as no match, and its entries store "" as the MIME type.
        val extension = MimeTypeMap.getFileExtensionFromUrl(this)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    /**
     * Picks a public folder by category. Images and videos share DCIM, documents and text share
     * Documents, and every other value, "APK" and "BIG" included, falls back to Downloads.
     */
    fun String.getStoragePath():String{
        return  when(this){
            "VIDEO","IMG"-> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).canonicalPath
            "DOC","TXT"-> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).canonicalPath
            "AUDIO"-> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).canonicalPath
            else-> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).canonicalPath
        }
    }


    /**
     * 打开文件
     * @receiver Activity
     * @param fileTransferInfo FileTransferInfo
     */
    fun Activity.openFile(fileTransferInfo: FileTransferInfo) {
        val mCurrentFile = File(fileTransferInfo.filePath)
        // The authority must match a FileProvider declared as "<packageName>.fileprovider".
        // getUriForFile throws IllegalArgumentException for a file outside that provider's
        // configured paths.
        val uri = FileProvider.getUriForFile(this, "${packageName}.fileprovider", mCurrentFile)
        val intent = Intent()
        intent.setDataAndType(
            uri,
            fileTransferInfo.fileSuffix.getMimeType()
        )
        intent.action = Intent.ACTION_VIEW
        // NEW_TASK lets the viewer start in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Both grants apply to the content URI only, so the receiving app can read or write it
        // without storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // When no installed app can handle the intent, nothing happens and no error is shown.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * 打开安卓系统文件选择管理 ROM
     * @param activity Activity
     * @param fileInfo FileTransferInfo
     */
    fun openSystemFileManager(
        activity: Activity,
        fileInfo: FileTransferInfo?
    ) {
        var path: Uri? = null
        var intent: Intent? = null
        // With no file, or a blank path, a generic picker for any type is opened.
        if (fileInfo == null || fileInfo.filePath.isBlank()) {
            intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // Started without a result callback, so no picked item comes back to this code.
            activity.startActivity(intent)
        } else {
            val mFile = File(fileInfo.filePath)
            // The parent folder's path below the storage root is used. For example,
            // /storage/emulated/0/DCIM/Camera/a.jpg becomes primary:DCIM/Camera.
            val relative = mFile.parentFile?.path.orEmpty().removePrefix(Environment.getExternalStorageDirectory().path).trim('/')
            // The document ID has the form "primary:<relative folder>", encoded so that slashes
            // and spaces survive inside the URI.
            path = Uri.parse("content://com.android.externalstorage.documents/document/" + Uri.encode("primary:$relative"))
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // The picker shows only documents that match the file's stored MIME type.
            intent.type = fileInfo.fileMimeType
            // EXTRA_INITIAL_URI asks the picker to open in the file's parent folder. The system
            // treats it only as a hint.
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, path)
            activity.startActivity(intent)
        }

    }

}

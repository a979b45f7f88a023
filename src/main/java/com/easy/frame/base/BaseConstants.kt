/*
 * Holds shared constants for file browsing: type tags, absolute folder paths, MIME type and
 * extension lists, a DocumentsContract projection, and the LiveEventBus keys that BaseActivity
 * observes. Almost everything sits in the companion. Only INTENT_FLAG_GRANT belongs to each
 * instance, and it is normally reached through the lazily built shared instance.
 */
package com.easy.frame.base

import android.content.Intent
import android.os.Environment
import android.provider.DocumentsContract

open class BaseConstants {
    /**
     * Combines the read, write, persistable and prefix URI grants into one mask for an Intent's
     * flags.
     */
    val INTENT_FLAG_GRANT = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION

    /**
     * Returns the shared companion instance rather than this, so every caller sees the same object
     * unless a subclass overrides it.
     */
    open fun getBaseConstants(): BaseConstants = baseConstants

    companion object {
        /**
         * Plain string tags for file categories. Each value is distinct, so they can be compared
         * or used as keys.
         */
        const val FILE_TYPE_WECHAT = "WECHAT_FILE"
        const val FILE_TYPE_QQ = "QQ_FILE"
        const val FILE_TYPE_ALL = "ALL_FILE"
        const val FILE_TYPE_DOC = "DOC"
        const val FILE_TYPE_AUDIO = "AUDIO"
        const val FILE_TYPE_APK = "APK"
        const val FILE_TYPE_VIDEO = "VIDEO"
        const val FILE_TYPE_TXT = "TXT"
        const val FILE_TYPE_IMG = "IMG"
        const val FILE_TYPE_BIG = "BIG"

        /**
         * Absolute paths ending in a slash, so a file or subfolder name can be appended directly.
         */
        const val QQ_DOWNLOAD1 = "/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/"
        const val QQ_DOWNLOAD2 = "/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQ_business/"
        const val WECHAT_FILE_PATH = "/storage/emulated/0/tencent/MicroMsg/"
        const val QQ_PIC = "/storage/emulated/0/tencent/QQ_Images/"
        const val QQ_PIC_MOVIE = "/storage/emulated/0/Pictures/QQ/"

        /**
         * These are relative, with no leading slash and a trailing one. For example,
         * WECHAT_FILE_PATH + WECHAT_DOWNLOAD gives
         * "/storage/emulated/0/tencent/MicroMsg/Download/".
         */
        const val WECHAT_DOWNLOAD = "Download/"
        const val WECHAT_PHOTO_VIDEO = "WeiXin/"

        /**
         * Built on first access. Kotlin's default lazy mode synchronizes, so concurrent first
         * reads get one instance.
         */
        val baseConstants: BaseConstants by lazy {
            BaseConstants()
        }

        //SAF使用
        val PROJECTION: Array<String> = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_LAST_MODIFIED,
            DocumentsContract.Document.COLUMN_SIZE
        )

        /**
         * Key whose String payload BaseActivity shows as a PopTip.
         */
        val EVENT_SHOW_TOAST = "show_toast"

        /**
         * Key whose Boolean payload shows the wait dialog on true and dismisses it on false.
         */
        val EVENT_SHOW_LOADING = "loading_state"

        /**
         * Read once when the companion is initialized, so later storage changes are not reflected.
         */
        val ROOT_STORAGE_PATH = Environment.getExternalStorageDirectory().path

        val FILE_VIDEO_MIME_TYPES = arrayOf(
            "video/mp4",
            "video/3gpp",
            "video/vnd.mpegurl",
            "video/x-m4v",
            "video/quicktime",
            "video/mpeg"
        )

        val FILE_AUDIO_MIME_TYPES = arrayOf(
            "audio/mpeg",
            "audio/midi",
            "audio/x-wav",
            "audio/ogg",
            "audio/amr",
            "audio/3gpp",
            "audio/flac",
            "audio/mp4a-latm",
            "audio/x-mpegurl"
        )

        //文档类 MIME 类型
        val FILE_DOC_MIME_TYPES = arrayOf(
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/msword",
            "application/pdf",
            "application/vnd.ms-powerpoint",
            "application/vnd.ms-works",
            "application/kset",
            "text/plain"
        )

        val FILE_IMG_MIME_TYPES = arrayOf(
            "image/bmp",
            "image/gif",
            "image/jpeg",
            "image/png",
            "image/webp"
        )

        val FILE_TXT_MIME_TYPES = arrayOf(
            "application/x-gzip",
            "application/zip",
            "application/x-7z-compressed"
        )

        /**
         * File extensions in lower case without the leading dot, as in the WORD_FILE, PDF_FILE and
         * PPT_FILE arrays below.
         */
        val EXCEL_FILE = arrayOf(
            "xla",
            "xlc",
            "xlm",
            "xls",
            "xlt",
            "xlw",
            "xlsx"
        )

        val WORD_FILE = arrayOf(
            "doc",
            "docx",
            "dot",
            "dotx",
            "docm",
            "dotm"
        )

        val PDF_FILE = arrayOf(
            "pdf"
        )

        val PPT_FILE = arrayOf(
            "ppt"
        )

    }
}

/*
 * Reads a media file's duration in milliseconds as text through MediaMetadataRetriever, releasing
 * the retriever in every case.
 */
package com.easy.frame.utils

import android.media.MediaMetadataRetriever

/**
 * @Description: MediaFile的一些工具
 */
/**
 * 返回媒体时长（毫秒）的字符串，取不到时返回空字符串
 */
fun String.getPlayTimeLong(): String {
    val mediaMetadataRetriever = MediaMetadataRetriever()
    try {
        // An invalid path throws from setDataSource to the caller, and the finally block still
        // runs.
        mediaMetadataRetriever.setDataSource(this)
        return mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""
    } finally {
        mediaMetadataRetriever.release()
    }
}

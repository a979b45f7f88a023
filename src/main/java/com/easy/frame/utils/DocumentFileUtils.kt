package com.easy.frame.utils

import android.content.Intent
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.easy.frame.base.BaseApp

object DocumentFileUtils {

    /**
     * Keeps the read/write access that the system picker's result grants to its tree across
     * restarts.
     */
    fun saveSafPermission(intent: Intent) {
        val uri = intent.data ?: return
        BaseApp.mBaseAppContext.contentResolver.takePersistableUriPermission(
            uri,
            intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        )
    }

    /**
     * A DocumentFile for a tree or tree document URI string; null below API 21.
     */
    fun toDocumentFile(uri: String): DocumentFile? {
        return DocumentFile.fromTreeUri(BaseApp.mBaseAppContext, Uri.parse(uri))
    }
}

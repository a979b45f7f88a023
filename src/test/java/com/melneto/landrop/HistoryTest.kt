/*
 * Writes records straight into the history database, opens HistoryRecordActivity and checks each
 * record's state label, the intent a click on it starts, and clearing. row scrolls a record into
 * view and waits for its holder, because the list binds only the rows on screen. Content providers
 * are created before each test, and activities launched in it are closed after.
 */
package com.melneto.landrop

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.melneto.landrop.entity.FileTransferInfo
import com.melneto.landrop.repository.db.SQLDatabaseHelp
import com.melneto.landrop.ui.activity.HistoryRecordActivity
import com.melneto.landrop.ui.activity.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * A fixed 360 by 800 dp screen, so the list lays out the same in every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HistoryTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() = startProviders()

    @After
    fun close() = closeLaunched()

    /**
     * A 64-byte file of zeros in the given public folder.
     */
    private fun received(dir: String, name: String) =
        File(Environment.getExternalStoragePublicDirectory(dir), name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64)) }

    @Test
    fun historyListsOpensAndClearsTheRecords() {
        val doc = received(Environment.DIRECTORY_DOCUMENTS, "notes.pdf")
        val apk = received(Environment.DIRECTORY_DOWNLOADS, "tool.apk")
        val names = listOf("notes", "Landrop", "tool")
        // Two records point at real files; the third names the app's own package and has no file
        // path.
        runBlocking(Dispatchers.IO) {
            listOf(FileTransferInfo(isGroup = true, fileType = "DOC", fileName = "notes", fileSuffix = "pdf", filePath = doc.path),
                FileTransferInfo(fileType = "APK", fileName = "Landrop", pkgName = app.packageName, isInstallApk = true),
                FileTransferInfo(isGroup = true, fileType = "APK", fileName = "tool", fileSuffix = "apk", filePath = apk.path),
            ).forEach { SQLDatabaseHelp.singleton.insertData(it) }
        }
        // A document viewer, as a phone has one.
        val viewer = ComponentName("viewer", "viewer.View")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        // The viewer accepts ACTION_VIEW on content URIs, so the intent from the notes row has an
        // activity to go to.
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("content") })

        val history = launch(Intent(app, HistoryRecordActivity::class.java)) as HistoryRecordActivity
        val list = history.mBinding.rcvHistoryRecord
        @Suppress("UNCHECKED_CAST")
        fun rows() = (list.adapter as BaseQuickAdapter<FileTransferInfo, *>).items.map { it.fileName }
        fun row(name: String): View {
            list.scrollToPosition(rows().indexOf(name))
            var view: View? = null
            waitFor("row $name") { view = list.findViewHolderForAdapterPosition(rows().indexOf(name))?.itemView; view != null }
            return view!!
        }
        waitFor("records") { rows().containsAll(names) }
        // The file record and the own-package record get different state labels.
        assertEquals("已接收", row("notes").findViewById<TextView>(R.id.btn_state).text)
        assertEquals("已发送", row("Landrop").findViewById<TextView>(R.id.btn_state).text)

        row("notes").performClick()
        // The document opens through a content URI of the app's file provider.
        assertEquals("com.melneto.landrop.fileprovider", nextStarted().data!!.authority)
        row("Landrop").performClick()
        // The own-package record starts SplashActivity.
        assertEquals(SplashActivity::class.java.name, nextStarted().component!!.className)
        row("tool").performClick()
        // The apk record starts an intent typed as an Android package archive.
        assertEquals("application/vnd.android.package-archive", nextStarted().type)

        // The title bar's right button clears the history after a confirmation, whose button is
        // found by its text. Afterwards the rows and every matching database record must be gone.
        history.mBinding.titleBar.rightView.apply { assertEquals("清除", text) }.performClick()
        waitFor("confirm") { views(history.window.decorView).any { it is TextView && it.text == "确定" } }
        views(history.window.decorView).first { it is TextView && it.text == "确定" }.performClick()
        waitFor("cleared") { rows().isEmpty() }
        assertTrue(runBlocking(Dispatchers.IO) { SQLDatabaseHelp.singleton.queryAll() }.none { it.fileName in names })
    }
}

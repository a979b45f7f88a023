/*
 * Creates files under the storage root, opens FileFindMainActivity for one category, and checks
 * what its pages list and what recovery copies. page keeps selecting a page and polls until the
 * fragment the pager tagged for it has a non-empty list. A page must therefore find at least one
 * file, or the wait fails.
 */
package com.melneto.landrop

import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.easy.frame.base.BaseConstants
import com.melneto.landrop.entity.FileTransferInfo
import com.melneto.landrop.ui.activity.FileFindMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** File recovery: FileFindMainActivity started as FileFragment starts it, over files made on the emulated storage. */
@RunWith(RobolectricTestRunner::class)
class FileFindTest {

    /**
     * By default a file holds the bytes of its own path, so each one is non-empty.
     */
    private fun put(path: String, bytes: ByteArray = path.toByteArray()) =
        File(BaseConstants.ROOT_STORAGE_PATH, path).apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    private fun start(type: String): FileFindMainActivity = Robolectric.buildActivity(FileFindMainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FileFindMainActivity::class.java).putExtra("file_find", type))
        .setup().get()

    /** Shows page [i] and returns its list once the scan has filled it. */
    private fun FileFindMainActivity.page(i: Int): RecyclerView {
        var list: RecyclerView? = null
        waitFor("page $i") {
            // Set on every poll. ViewPager2 tags page fragments "f" plus the item id, which is the
            // position by default.
            mBinding.viewPager.currentItem = i
            list = supportFragmentManager.findFragmentByTag("f$i")?.view?.findViewById(R.id.recycler_view)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        return list!!
    }

    @Test
    fun picturePagePicksAndRecoversACopy() {
        val bytes = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 1, 2, 3)
        // A fixed modification time, checked again on the copy.
        val taken = 1_600_000_000_000L
        put("Pictures/OldShots/lost.png", bytes).setLastModified(taken)
        // A music file that must not appear among the pictures, so the count is exactly 1.
        put("Music/song.mp3")
        val activity = start("picture")
        val list = activity.page(0)
        val b = activity.mBinding
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("照片（1张）", b.tab.getTabAt(0)!!.text)
        assertEquals(View.VISIBLE, b.title.rightView.visibility)

        // With nothing checked, Send only shows a toast.
        b.btnSend.performClick()
        assertEquals("请先选中文件", ShadowToast.getTextOfLatestToast())
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.checkbox)!!.performClick()
        waitFor("selection") { b.txtCheckedFileCount.text == "已选择1张" }
        b.btnSend.performClick()
        var ok: View? = null
        // The DialogX confirmation's positive button, polled until the dialog is attached.
        waitFor("ask") { activity.window.decorView.findViewById<View>(com.kongzue.dialogx.R.id.btn_selectPositive).also { ok = it } != null }
        ok!!.performClick()

        waitFor("recovered") { ShadowToast.getTextOfLatestToast() == "恢复成功" }
        // The copy lands in the public DCIM folder under the source's own folder name, so
        // Pictures/OldShots/lost.png becomes DCIM/OldShots/lost.png, with the same bytes and time.
        val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "OldShots/lost.png")
        assertEquals(bytes.toList(), copy.readBytes().toList())
        assertEquals(taken, copy.lastModified())
    }

    @Test
    fun audioPageListsTheMusic() {
        put("Music/song.mp3")
        put("Pictures/shot.png")
        val items = (start("audio").page(0).adapter as BaseQuickAdapter<*, *>).items
        assertEquals(listOf("song.mp3"), items.map { (it as FileTransferInfo).fileName })
    }

    @Test
    fun docPagesKeepOnlyTheirSuffixes() {
        // e.txt has no page here; each of the four pages lists only the one file with its suffix,
        // in this order.
        listOf("a.ppt", "b.pdf", "c.docx", "d.xlsx", "e.txt").forEach { put("Docs/$it") }
        val activity = start("doc")
        listOf("a.ppt", "b.pdf", "c.docx", "d.xlsx").forEachIndexed { i, name ->
            val items = (activity.page(i).adapter as BaseQuickAdapter<*, *>).items
            assertEquals(listOf(name), items.map { (it as FileTransferInfo).fileName })
        }
    }
}

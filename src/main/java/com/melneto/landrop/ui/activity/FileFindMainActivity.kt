/*
 * Lists the files of one kind, chosen by the "file_find" intent extra, and copies the ones the
 * user selects back into storage. initView turns the extra into a file type, a unit word and a
 * title. initData then loads the matching files, sets the pager adapter and attaches the tab
 * mediator, so tabs appear only after the list is filled. The fragments talk to this screen over
 * LiveEventBus: "file_count" and "recover_file" events arrive here, and "all_select" is posted
 * back to them. The recover button asks for confirmation, then copies each selected file on the IO
 * dispatcher while a progress dialog is shown.
 */
package com.melneto.landrop.ui.activity

import android.media.MediaScannerConnection
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.easy.frame.base.BaseEventBus
import com.easy.frame.base.BaseVBActivity
import com.easy.frame.utils.dip2px
import com.easy.frame.utils.showToast
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.util.TextInfo
import com.melneto.landrop.R
import com.melneto.landrop.constants.Constants
import com.melneto.landrop.databinding.ActivityFileFindMainBinding
import com.melneto.landrop.entity.FileTransferInfo
import com.melneto.landrop.ui.fragment.FileFindAudioDocFragment
import com.melneto.landrop.ui.fragment.FileFindPictureVideoFragment
import com.melneto.landrop.ui.fragment.SendFileMainFragment
import com.melneto.landrop.utils.FileUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.DataRecorder
import java.io.File

/**
 * Serves as its own click listener and title-bar listener; initObserver registers both.
 */
class FileFindMainActivity : BaseVBActivity<ActivityFileFindMainBinding>(), View.OnClickListener,
    OnTitleBarListener {

    /**
     * Category passed to findFiles: "IMG", "DOC", "AUDIO" or "VIDEO". It stays null when the extra
     * is missing or unknown, and findFiles then gets an empty string.
     */
    private var mFileType: String? = null
    /**
     * The raw intent extra. It decides the number of tabs and which fragment class the adapter
     * builds.
     */
    private var mFindType: String? = null
    /**
     * Counting word placed in the count texts. It stays empty for unrecognised find types.
     */
    private var mUnit: String = ""
    private var mMediator: TabLayoutMediator? = null

    /**
     * Select-all state. The right title button flips it, and every page selection resets it to
     * false.
     */
    private var mIsSelectState: Boolean = false

    /**
     * Files found in initData. The same list is handed to each fragment the adapter creates.
     */
    private var mItemList = ArrayList<FileTransferInfo>()

    /**
     * Files the fragments report as selected. Each "recover_file" event replaces it, and the
     * restore loop reads it.
     */
    internal var mRecoverList = ArrayList<FileTransferInfo>()

    override fun initObserver() {
        mBinding.btnSend.setOnClickListener(this)
        mBinding.viewPager.registerOnPageChangeCallback(vpChangeCallback)
        mBinding.title.setOnTitleBarListener(this)
        LiveEventBus.get(BaseEventBus::class.java).observe(this) {
            if (it.name == "file_count") {
                val fileCount = it.content as Int
                // The select-all button shows only when the fragment reports at least one file.
                mBinding.title.rightView.visibility = if (fileCount > 0) View.VISIBLE else View.GONE
                // Document tabs keep their fixed category titles, so the count is not written into
                // them.
                if (mFindType != "doc") {
                    mBinding.tab.getTabAt(0)?.text =
                        String.format(getString(R.string.text_file_count), it.content, mUnit,
                            mBinding.title.title)
                }
            } else if (it.name == "recover_file") {
                // The list is replaced rather than merged, so the sender must post the full
                // selection each time.
                mRecoverList = it.content as ArrayList<FileTransferInfo>
                mBinding.txtCheckedFileCount.text = String.format(getString(R.string.text_select_file),
                    mRecoverList.size, mUnit)
            }
        }
    }

    override fun initView() {
        mBinding.tab.visibility = View.GONE
        mFindType = intent.getStringExtra("file_find")
        mFindType?.let {
            // Any other value leaves mFileType null and mUnit empty.
            when (it) {
                "picture" -> {
                    mFileType = "IMG"
                    mUnit = "张"
                    mBinding.title.setTitle("照片")
                }
                "doc" -> {
                    mFileType = "DOC"
                    mUnit = "个"
                    mBinding.title.setTitle("文档")
                    mBinding.tab.apply {
                        tabMode = TabLayout.MODE_FIXED
                        setSelectedTabIndicatorHeight(2)
                        setTabTextColors(ContextCompat.getColor(this@FileFindMainActivity,
                            R.color.color_transparent_99_202648),
                            ContextCompat.getColor(this@FileFindMainActivity,
                                R.color.color_477CFC))
                    }
                }
                "audio" -> {
                    mFileType = "AUDIO"
                    mBinding.title.setTitle("音频")
                    mUnit = "个"
                }
                "video" -> {
                    mFileType = "VIDEO"
                    mUnit = "个"
                    mBinding.title.setTitle("视频")
                }
            }
        }

        // The first text shows zero selected, because mRecoverList is still empty here.
        mBinding.txtCheckedFileCount.text = String.format(getString(R.string.text_select_file),
            mRecoverList.size, mUnit)

        // The mediator is built here but only attached in initData, after the adapter is set.
        // TabLayoutMediator.attach throws when the ViewPager2 has no adapter.
        mMediator = TabLayoutMediator(mBinding.tab, mBinding.viewPager, true) { tab, i ->
            tab.text = if (mFindType != "doc") {
                // Placeholder count of 0 until the first "file_count" event rewrites tab 0.
                String.format(getString(R.string.text_file_count),
                    0, mUnit, mBinding.title.title)
            } else Constants.TAB_LAYOUT_TITLE_FIND_FILE[i]
        }
    }

    override fun initData() {
        // The adapter is assigned only after findFiles has filled mItemList, so the fragments
        // receive the complete list.
        lifecycleScope.launchWhenCreated {
            mItemList.addAll(SendFileMainFragment.findFiles(mFileType.orEmpty()))
            mBinding.viewPager.adapter = fmtStateAdapter
            mMediator?.attach()
        }
    }

    /**
     * Only btn_recover is handled; other ids reach the empty branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_recover -> {
                if (mRecoverList.isEmpty()) {
                    showToast("请先选中文件")
                    return
                }

                val activity = this@FileFindMainActivity

                // The restore dialog opens only from this confirmation's OK callback.
                MessageDialog.show("确定恢复？", "恢复过程中请勿中断,避免导致文件损坏", "恢复", "在想想")
                    .setOkButton { _, _ ->
                        val progressBar =
                            ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
                        // A 6dp-tall horizontal bar whose progress runs from 0 to 100.
                        progressBar.minHeight = 6.dip2px()
                        progressBar.max = 100
                        progressBar.progressDrawable = ContextCompat.getDrawable(
                            activity,
                            R.drawable.layer_bg_progressbar)

                        // Both flags are shared by the cancel callback and the copy loop.
                        // isRestored becomes false on the first failed copy and never turns back.
                        var isCancel = false
                        var isRestored = true

                        // Not cancelable, so back or an outside touch cannot close it while
                        // copying runs.
                        MessageDialog.build()
                            .setCancelable(false)
                            .setBackgroundColor(ContextCompat.getColor(activity, R.color.color_FFFFFF))
                            .setMessage("正在恢复...")
                            .setMessageTextInfo(TextInfo().setFontSize(16))
                            .setCancelButton("取消")
                            .setCancelButton { _, _ ->
                                isCancel = true
                                false
                            }
                            .setCustomView(object :
                                OnBindView<MessageDialog?>(progressBar) {
                                override fun onBind(dialog: MessageDialog?, v: View?) {
                                    dialog?.dialogImpl?.txtDialogTip?.let {
                                        it.setPadding(0, 10.dip2px(), 0, 0)
                                    }
                                    dialog?.dialogImpl?.boxCustom?.let {
                                        it.setPadding(10.dip2px(), 20.dip2px(), 10.dip2px(),
                                            10.dip2px())
                                    }

                                    // Started from onBind, so copying begins once the dialog binds
                                    // its custom view.
                                    activity.lifecycleScope.launchWhenCreated {
                                        withContext(Dispatchers.IO) {

                                            for (i in 0 until mRecoverList.size) {
                                                // Cancel is checked only before each file, so a copy
                                                // already under way runs to completion. After the
                                                // loop the dialog is dismissed and the toast tells
                                                // whether every file was restored.
                                                if (isCancel) break

                                                // Computed before the copy, so the bar marks the
                                                // file being started. With 4 files, i = 0 gives 25
                                                // and i = 3 gives 100.
                                                val progress =
                                                    (((i + 1).toFloat() / mRecoverList.size) * 100).toInt()
                                                DataRecorder.d("进度 $progress")
                                                progressBar.progress = withContext(Dispatchers.Main) {
                                                    progress
                                                }

                                                val itemInfo = mRecoverList[i]
                                                // The target path is rebuilt from the storage root
                                                // for the file's type, its currentParentName folder
                                                // and its fileName.
                                                val storagePath =
                                                    with(FileUtils) { itemInfo.fileType.getStoragePath() }
                                                val oldFile =
                                                    File("${storagePath}/${itemInfo.currentParentName}/${itemInfo.fileName}")

                                                // Missing parent folders are created before the file
                                                // itself.
                                                if (!oldFile.parentFile!!.isDirectory) {
                                                    oldFile.parentFile.mkdirs()
                                                }

                                                // Any file already at the target is deleted and
                                                // recreated empty, so the copy writes into a fresh
                                                // file.
                                                if (oldFile.exists()) {
                                                    oldFile.delete()
                                                }
                                                oldFile.createNewFile()

                                                // Copies from the item's filePath to the target. A
                                                // false result marks the restore as failed, but the
                                                // loop goes on with the remaining files.
                                                val isCopied =
                                                    with(FileUtils) { itemInfo.filePath.copyFile(
                                                        oldFile.canonicalPath) }
                                                if (isCopied) {
                                                    // After the copy, which would set the time anew.
                                                    oldFile.setLastModified(itemInfo.fileLastModified)
                                                    // Asks the media scanner to index the restored file
                                                    // so media apps can list it.
                                                    MediaScannerConnection.scanFile(activity,
                                                        arrayOf(oldFile.canonicalPath),
                                                        null) { path, uri ->
                                                        DataRecorder.d("恢复文件成功 :${path}")
                                                    }
                                                } else {
                                                    isRestored = false
                                                }
                                            }
                                        }

                                        // This runs after the IO block returns, back in
                                        // lifecycleScope's main-thread context, so dismiss and the
                                        // toast happen on the UI thread.
                                        dialog?.dismiss()
                                        // A cancel shows the failure text even when every file
                                        // copied before it succeeded.
                                        showToast(if (isRestored && !isCancel) "恢复成功" else "恢复失败")
                                    }
                                }
                            })
                            .show()

                        return@setOkButton false
                    }
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the attach made in initData and the callback registration made in initObserver.
        mMediator?.detach()
        mBinding.viewPager.unregisterOnPageChangeCallback(vpChangeCallback)
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    override fun onRightClick(titleBar: TitleBar?) {
        // Each press flips the state and posts it as "all_select" so the fragments select or clear
        // every item. The button text then offers the opposite action.
        mIsSelectState = !mIsSelectState
        titleBar?.setRightTitle(if (mIsSelectState) "取消" else "全选")

        LiveEventBus.get(BaseEventBus::class.java)
            .post(BaseEventBus("all_select", mIsSelectState))
    }

    /**
     * mFindType and mItemList are read when a fragment is created, which follows initData filling
     * the list.
     */
    private val fmtStateAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            // Documents get one page per entry in TAB_LAYOUT_TITLE_FIND_FILE; every other type
            // gets a single page.
            return if (mFindType == "doc") Constants.TAB_LAYOUT_TITLE_FIND_FILE.size else 1
        }

        override fun createFragment(position: Int): Fragment {
            // Missing or unknown find types fall to the else branch and get the picture fragment
            // with "IMG".
            return when (mFindType) {
                "doc" -> FileFindAudioDocFragment.newInstance(Constants.TAB_LAYOUT_TITLE_FIND_FILE[position],
                    mItemList)
                else -> FileFindPictureVideoFragment.newInstance(if (mFindType == "video") "VIDEO" else if (mFindType == "audio") "AUDIO" else "IMG",
                    mItemList)
            }
        }
    }

    private val vpChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            DataRecorder.d("page select $position")
            //切换页面后恢复状态
            mIsSelectState = false
            mBinding.title.setRightTitle("全选")

            // Tells the fragments to drop select-all. The count text below still reads
            // mRecoverList, which is not cleared here.
            LiveEventBus.get(BaseEventBus::class.java)
                .post(BaseEventBus("all_select", false))

            mBinding.txtCheckedFileCount.text = String.format(getString(R.string.text_select_file),
                mRecoverList.size, mUnit)
        }
    }
}

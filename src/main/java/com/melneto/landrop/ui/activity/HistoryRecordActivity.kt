/*
 * Shows the saved file-transfer history from the local database as a list and lets the user open
 * an entry or clear all of them. initView attaches the adapter, with its empty view enabled, and a
 * divider. initObserver registers item clicks, and initData loads every record in a
 * main-dispatcher coroutine and submits it. A tap sends APK records to launch or install and any
 * other type to FileUtils.openFile. The right title button asks for confirmation, deletes the rows
 * held in mItemList and empties that same list.
 */
package com.melneto.landrop.ui.activity

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import coil.decode.VideoFrameDecoder
import coil.load
import coil.request.videoFrameMillis
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.easy.frame.base.BaseVBActivity
import com.easy.frame.utils.timeStamp2DateStr
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.melneto.landrop.R
import com.melneto.landrop.databinding.ActivityHistoryRecordBinding
import com.melneto.landrop.entity.FileTransferInfo
import com.melneto.landrop.repository.db.SQLDatabaseHelp
import com.melneto.landrop.utils.FileUtils
import com.hjq.bar.OnTitleBarListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryRecordActivity : BaseVBActivity<ActivityHistoryRecordBinding>(), OnTitleBarListener,
    BaseQuickAdapter.OnItemClickListener<FileTransferInfo> {

    /**
     * Holds the records from the last query; the clear action deletes exactly these rows, so it
     * must match what was loaded.
     */
    private var mItemList = mutableListOf<FileTransferInfo>()

    /**
     * Binds each record to item_history_record, choosing a preview source by the fileType string.
     */
    private val mAdapter = object :
        BaseQuickAdapter<FileTransferInfo, QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: FileTransferInfo?
        ) {
            // A null item leaves the recycled row unchanged.
            item ?: return
            holder.setText(R.id.tv_file_name, item.fileName)
            holder.setText(R.id.tv_file_size, item.fileSize)
            holder.setText(R.id.tv_file_data, item.fileLastModified.timeStamp2DateStr())
            val typeTextView = holder.getView<TextView>(R.id.btn_state)
            // isGroup selects both the badge colour and the label together: true gives the blue
            // "已接收" badge, false gives the green "已发送" one.
            typeTextView.setBackgroundColor(Color.parseColor(if (item.isGroup) "#396BF5" else "#00C580"))
            typeTextView.text = if (item.isGroup) "已接收" else "已发送"
            val ivPreview = holder.getView<ImageView>(R.id.iv_picture)
            if ("APK" == item.fileType) {
                // APK rows show the image bytes stored on the record rather than reading the file.
                ivPreview.load(item.byteImage) {
                    crossfade(true)
                    crossfade(200)
                    transformations(RoundedCornersTransformation(6F))
                }
            } else if ("IMG" == item.fileType) {
                ivPreview.load(item.filePath) {
                    crossfade(true)
                    crossfade(200)
                }
            } else if ("VIDEO" == item.fileType) {
                ivPreview.load(item.filePath) {
                    crossfade(true)
                    crossfade(200)
                    // Previews the frame at 1000 ms, one second into the video.
                    videoFrameMillis(1000L)
                    // Builds the decoder from each fetched source so video files decode as a still
                    // frame instead of failing as images.
                    decoderFactory { result, options, _ -> VideoFrameDecoder(result.source, options) }
                    transformations(RoundedCornersTransformation(6F))
                }
            } else if ("AUDIO" == item.fileType) {
                ivPreview.setImageResource(R.drawable.ic_def_music)
            } else {
                ivPreview.setImageResource(R.drawable.ic_def_doc)
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_history_record, parent)
        }
    }

    override fun initData() {
        lifecycleScope.launch(Dispatchers.Main) {
            mItemList = SQLDatabaseHelp.singleton.queryAll()
            mAdapter.submitList(mItemList)
            // The empty layout is set only after a query returns nothing. The right title is
            // blanked so no clear action is shown.
            if (mItemList.isEmpty()) {
                mAdapter.setEmptyViewLayout(this@HistoryRecordActivity, R.layout.layout_empty_view)
                mBinding.titleBar.setRightTitle("")
            }
        }
    }

    override fun initObserver() {
        //添加item点击事件
        mAdapter.setOnItemClickListener(this)
    }

    override fun initView() {
        mAdapter.isEmptyViewEnable = true
        mBinding.rcvHistoryRecord.adapter = mAdapter
        //分割线
        mBinding.rcvHistoryRecord.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        mBinding.titleBar.setOnTitleBarListener(this)
    }

    override fun onClick(adapter: BaseQuickAdapter<FileTransferInfo, *>, view: View, position: Int) {
        // The position indexes the adapter's current items.
        val item = mAdapter.items[position]
        if ("APK" == item.fileType) {
            // Installed APKs are handled by package name, others by their file path
            if (item.isInstallApk) {
                AppUtils.launchApp(item.pkgName)
            } else {
                AppUtils.installApp(item.filePath)
            }
        } else {
            with(FileUtils) { openFile(item) }
        }
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    override fun onRightClick(titleBar: TitleBar?) {
        MessageDialog.show("提示", "确定清除记录", "确定", "在考虑下").setOkButton { baseDialog, v ->
            lifecycleScope.launchWhenCreated {
                showDialog()
                // A result of -1 is treated as failure: no tip is shown and the list stays, but
                // the loading dialog is still dismissed.
                val deletedRows = SQLDatabaseHelp.singleton.deleteList(mItemList)
                if (deletedRows != -1) {
                    showTipsDialog("清除完成")
                    // Clears the list in place, so the same object passed to submitList in
                    // initData is emptied before the redraw.
                    mItemList.clear()
                    mAdapter.notifyDataSetChanged()
                }
                dismissLoading()
            }
            false
        }
    }

    override fun onTitleClick(bar: TitleBar) = super.onTitleClick(bar)

}

/*
 * Runs one FileTransfer session and shows each file as a row. If the transmit type is SEND_FILE,
 * it connects to the intent's address on port 8899 and, once connected, sends a copy of
 * SendFileMainActivity.mSelectList; later batches arrive over LiveEventBus. Any other type waits
 * to receive. Both directions report through mTransferCallback: it adds a row when a file starts,
 * redraws the row on progress, and when a file finishes it stamps the time and stores the record
 * before redrawing. Rows hold the same FileTransferInfo objects that the transfer updates.
 */
package com.melneto.landrop.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.transfer.FileTransfer
import callback.TransferCallback
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.easy.frame.base.BaseEventBus
import com.easy.frame.base.BaseVBActivity
import com.easy.frame.utils.installApp
import com.easy.frame.utils.openApp
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melneto.landrop.R
import com.melneto.landrop.constants.Constants
import com.melneto.landrop.databinding.ActivityTaskListBinding
import com.melneto.landrop.databinding.ItemTaskListBinding
import com.melneto.landrop.entity.FileTransferInfo
import com.melneto.landrop.repository.db.SQLDatabaseHelp
import com.melneto.landrop.utils.FileUtils

/**
 * Transfer list: receives (accept_file) or sends (send_file) over FileTransfer, one row a file.
 */
class TaskListActivity : BaseVBActivity<ActivityTaskListBinding>(), View.OnClickListener,
    OnTitleBarListener {

    class VH(val binding: ItemTaskListBinding) : RecyclerView.ViewHolder(binding.root)

    private val mAdapter = object : BaseQuickAdapter<FileTransferInfo, VH>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(ItemTaskListBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: FileTransferInfo?) {
            item ?: return
            holder.binding.apply {
                // The thumbnail travels with the file: the app icon or the picture/video frame.
                iconView.load(item.byteImage) { error(R.drawable.ic_def_doc) }
                titleText.text = item.fileName
                subtitleText.text = item.fileSize
                // The bar and the percentage read process straight from the shared object, so each
                // redraw shows the latest value.
                progressBar.progress = item.process
                statusText.text = "${item.process}%"
                // The button appears only once process reaches 100. An APK that is not yet
                // installed offers to install; anything else offers to open.
                actionButton.visibility = if (item.process >= 100) View.VISIBLE else View.GONE
                actionButton.text = if ("APK" == item.fileType && !item.isInstallApk) "安装" else "打开"
                actionButton.setOnClickListener { openItem(item) }
            }
        }
    }

    /**
     * Called on the transfer thread; views are touched on the main thread only.
     */
    private val mTransferCallback = object : TransferCallback {
        override fun onStart(fileInfo: FileTransferInfo) {
            // Rows are added in the order the files start.
            runOnUiThread { mAdapter.add(fileInfo) }
        }

        override fun onProgressChanged(fileInfo: FileTransferInfo) {
            // Progress changes the shared object in place; only the matching row needs redrawing.
            refresh(fileInfo)
        }

        override fun onTransferFinished(fileInfo: FileTransferInfo) {
            // The finish time is set before the insert, so the stored record carries it.
            fileInfo.transmissionTime = System.currentTimeMillis()
            // Room refuses the main thread, so the record is written here on the transfer thread.
            SQLDatabaseHelp.singleton.insertData(fileInfo)
            refresh(fileInfo)
        }

        override fun onError(e: Exception) {
            // Any error shows one failure dialog; rows already shown stay as they are.
            runOnUiThread { showTipsDialog("传输失败") }
        }

        override fun onComplete() {
        }
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        val transfer = FileTransfer.getInstance()
        if (intent.getStringExtra(Constants.INTENT_NAME_TRANSMIT_TYPE) == Constants.SEND_FILE) {
            // The lambda gets the connect result. The failure dialog goes through runOnUiThread.
            transfer.connectAsync(intent.getStringExtra(Constants.INTENT_NAME_IP_ADDRESS), 8899) {
                // A copy, because the send screen clears mSelectList while this thread reads it.
                if (it) transfer.sendData(ArrayList(SendFileMainActivity.mSelectList), mTransferCallback)
                else runOnUiThread { showTipsDialog("连接失败") }
            }
            // SendFileMainActivity in continue mode posts the newly chosen files.
            LiveEventBus.get(BaseEventBus::class.java).observe(this) {
                // Only events with the continue-transfer name are taken, and their content must be
                // an ArrayList of FileTransferInfo.
                if (it.name == Constants.INTENT_NAME_CONTINUE_TRANSFER) {
                    // Each batch is copied before sending, like the first one.
                    transfer.sendData(ArrayList(it.content as ArrayList<FileTransferInfo>), mTransferCallback)
                }
            }
        } else {
            // Any transmit type other than SEND_FILE, including a missing extra, means receiving.
            transfer.receiveData(mTransferCallback)
            // Only the sending side holds the client connection that can carry more files.
            mBinding.textSecond.visibility = View.GONE
        }
    }

    override fun initObserver() {
        mBinding.titleBar.setOnTitleBarListener(this)
        mBinding.textFirst.setOnClickListener(this)
        mBinding.textSecond.setOnClickListener(this)
    }

    private fun refresh(info: FileTransferInfo) = runOnUiThread {
        // Rows are matched by identity, not equality, because the callback passes the same object
        // that onStart added.
        mAdapter.notifyItemChanged(mAdapter.items.indexOfFirst { it === info })
    }

    private fun openItem(item: FileTransferInfo) {
        // An APK row installs the file until the app is installed, then launches it by package
        // name. Other files go to FileUtils.openFile.
        if ("APK" == item.fileType) {
            if (item.isInstallApk) item.pkgName.openApp() else item.filePath.installApp()
        } else {
            with(FileUtils) { openFile(item) }
        }
    }

    override fun onClick(v: View?) {
        // The second text reopens file selection in continue mode. This screen stays open to send
        // the files that screen posts back.
        if (v == mBinding.textSecond) {
            startActivity(
                Intent(this, SendFileMainActivity::class.java)
                    .putExtra(Constants.INTENT_NAME_CONTINUE_TRANSFER, true)
            )
        } else {
            // Any other click closes both the client and the server sides before leaving, while
            // the back arrow only finishes.
            val transfer = FileTransfer.getInstance()
            transfer.closeClient()
            transfer.closeServer()
            finish()
        }
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }
}

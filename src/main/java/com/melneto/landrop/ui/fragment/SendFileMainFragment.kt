/*
 * Lists every file of one send type, taken from the "file_type" argument, with a row layout and
 * list shape chosen from that type, and keeps the selection in SendFileMainActivity.mSelectList.
 * SendDocFileChildFragment also calls the companion's findFiles and toggleSelect, so both kinds of
 * page load and select files the same way. initView fixes the type and layout, and initData loads
 * the list off the main thread. Each row or check-box click flips the item, rebinds its row and
 * rewrites the count label. The count is the size of the shared list, so it covers picks made on
 * every tab.
 */
package com.melneto.landrop.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.decode.VideoFrameDecoder
import coil.load
import coil.request.videoFrameMillis
import com.chad.library.adapter4.BaseQuickAdapter
import com.easy.frame.base.BaseVBFragment
import com.easy.frame.utils.FileDataObserver
import com.melneto.landrop.R
import com.melneto.landrop.databinding.FragmentSendFileMainBinding
import com.melneto.landrop.databinding.ItemSendFileAppBinding
import com.melneto.landrop.databinding.ItemSendFileAudioBinding
import com.melneto.landrop.databinding.ItemSendFilePictureBinding
import com.melneto.landrop.databinding.ItemSendFileVideoBinding
import com.melneto.landrop.entity.FileTransferInfo
import com.melneto.landrop.ui.activity.SendFileMainActivity
import com.melneto.landrop.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * One send tab (APK, IMG, VIDEO or AUDIO): the files of the type, each row checkable into
 * SendFileMainActivity.mSelectList.
 */
class SendFileMainFragment : BaseVBFragment<FragmentSendFileMainBinding>() {

    companion object {
        fun newInstance(type: String) = SendFileMainFragment().apply {
            arguments = Bundle().apply { putString("file_type", type) }
        }

        /**
         * Everything FileUtils.getFileList finds for the type from the storage root (installed
         * apps for APK), collected off the main thread.
         */
        suspend fun findFiles(type: String): List<FileTransferInfo> = withContext(Dispatchers.IO) {
            // Filled by onLoading and returned as soon as getFileList returns, so it holds the
            // items delivered up to then. Null deliveries are skipped, and onStart and onFinish do
            // nothing.
            val list = ArrayList<FileTransferInfo>()
            // A FileTransferInfo carrying only the type serves as the query.
            FileUtils.getFileList(FileTransferInfo(fileType = type),
                object : FileDataObserver<FileTransferInfo> {
                    override fun onStart() {}
                    override fun onLoading(data: FileTransferInfo?) {
                        data?.let { list.add(it) }
                    }
                    override fun onFinish() {}
                })
            list
        }

        /**
         * Flips the item's check and puts it into, or takes it out of, the send list.
         */
        fun toggleSelect(item: FileTransferInfo) {
            // The flag is flipped first, and its new value decides the list action. An unchecked
            // item becomes checked and is added; a second call unchecks it and removes it again.
            item.isSelect = !item.isSelect
            if (item.isSelect) SendFileMainActivity.mSelectList.add(item)
            else SendFileMainActivity.mSelectList.remove(item)
        }
    }

    private var mFileType = ""

    /**
     * Holds any binding, because the row layout differs per type; onBindViewHolder picks the
     * fields to fill by the binding's class.
     */
    class VH(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private val mAdapter = object : BaseQuickAdapter<FileTransferInfo, VH>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            val inflater = LayoutInflater.from(context)
            // The view type is ignored. A fragment has one mFileType, so all its rows share a
            // layout, and any type other than APK, IMG or VIDEO gets the audio row.
            return VH(when (mFileType) {
                "APK" -> ItemSendFileAppBinding.inflate(inflater, parent, false)
                "IMG" -> ItemSendFilePictureBinding.inflate(inflater, parent, false)
                "VIDEO" -> ItemSendFileVideoBinding.inflate(inflater, parent, false)
                else -> ItemSendFileAudioBinding.inflate(inflater, parent, false)
            })
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: FileTransferInfo?) {
            item ?: return
            when (val b = holder.binding) {
                is ItemSendFileAppBinding -> {
                    b.checkBox.isChecked = item.isSelect
                    b.iconView.load(item.byteImage)
                    b.titleText.text = item.fileName
                    b.subtitleText.text = item.fileSize
                }
                is ItemSendFilePictureBinding -> {
                    b.checkBox.isChecked = item.isSelect
                    // Picture cells show just the image and the check box, with no name or size.
                    b.imageView.load(File(item.filePath)) { crossfade(true) }
                }
                is ItemSendFileVideoBinding -> {
                    b.checkBox.isChecked = item.isSelect
                    b.thumbnailView.load(File(item.filePath)) {
                        // Coil decodes a still from the video through VideoFrameDecoder, taken
                        // 1000 ms into the file.
                        videoFrameMillis(1000)
                        decoderFactory { result, options, _ -> VideoFrameDecoder(result.source, options) }
                    }
                    b.titleText.text = item.fileName
                    b.subtitleText.text = item.fileSize
                }
                is ItemSendFileAudioBinding -> {
                    b.checkBox.isChecked = item.isSelect
                    b.iconView.setImageResource(R.drawable.ic_send_file_audio)
                    b.titleText.text = item.fileName
                    b.subtitleText.text = item.fileSize
                }
            }
        }
    }

    override fun initView(view: View) {
        mFileType = arguments?.getString("file_type") ?: ""
        // Pictures fill a four-column grid; every other type is a single-column list.
        mBinding.recyclerView.layoutManager =
            if (mFileType == "IMG") GridLayoutManager(requireContext(), 4) else LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        lifecycleScope.launch {
            mBinding.progressCircular.visibility = View.VISIBLE
            mAdapter.submitList(findFiles(mFileType))
            mBinding.progressCircular.visibility = View.GONE
        }
    }

    override fun initObserver() {
        // The row and its check box both flip the item in and out of the send list.
        val toggle = BaseQuickAdapter.OnItemClickListener<FileTransferInfo> { adapter, _, position ->
            toggleSelect(adapter.items[position])
            adapter.notifyItemChanged(position)
            // Rewritten after every toggle, because the total has just gone up or down by one.
            showCount()
        }
        mAdapter.setOnItemClickListener(toggle)
        mAdapter.addOnItemChildClickListener(R.id.checkbox) { adapter, view, position ->
            toggle.onClick(adapter, view, position)
        }
    }

    /**
     * Every tab shows the same total, so it is refreshed whenever this tab comes to the front.
     */
    override fun onResume() {
        super.onResume()
        showCount()
    }

    /**
     * Reads the shared list's size. With two pictures picked here and one document picked on a
     * document page, the label shows 3.
     */
    private fun showCount() {
        mBinding.shapeTextView.text =
            getString(R.string.text_send_file_count, SendFileMainActivity.mSelectList.size)
    }
}

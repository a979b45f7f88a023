/*
 * Takes a file list and a document type from its arguments and shows only the files whose
 * lowercased suffix is in the type's suffix set. After filtering, it posts the page's file count
 * once as file_count. The selection lives in each item's isSelect. A row tap, a checkbox tap or an
 * all_select event changes it and then sends the checked files as recover_file over LiveEventBus.
 */
package com.melneto.landrop.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.easy.frame.base.BaseEventBus
import com.easy.frame.base.BaseVBFragment
import com.easy.frame.utils.timeStamp2DateStr
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melneto.landrop.R
import com.melneto.landrop.databinding.FragmentFileFindAudioBinding
import com.melneto.landrop.databinding.ItemFileFindAudioDocBinding
import com.melneto.landrop.entity.FileTransferInfo
import com.melneto.landrop.utils.FileUtils

/**
 * One document page (PPT, PDF, WORD or EXCEL) of FileFindMainActivity: the list's files whose
 * suffix the type names, selectable for recovery.
 */
class FileFindAudioDocFragment : BaseVBFragment<FragmentFileFindAudioBinding>() {

    companion object {
        /**
         * The list and the type travel under fixed keys that initData reads back.
         */
        fun newInstance(type: String, list: ArrayList<FileTransferInfo>) = FileFindAudioDocFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("file_list", list)
                putString("file_find", type)
            }
        }
    }

    private var mItemList: ArrayList<FileTransferInfo>? = null
    private var mFileType = ""

    class VH(val binding: ItemFileFindAudioDocBinding) : RecyclerView.ViewHolder(binding.root)

    private val mAdapter = object : BaseQuickAdapter<FileTransferInfo, VH>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(ItemFileFindAudioDocBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: FileTransferInfo?) {
            item ?: return
            holder.binding.apply {
                checkbox.isChecked = item.isSelect
                imageView.setImageResource(R.drawable.ic_def_doc)
                secondTextView.text = item.fileName
                firstTextView.text = "${item.fileSize}  ${item.fileLastModified.timeStamp2DateStr()}"
            }
        }
    }

    override fun initView(view: View) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun initData() {
        // If the list argument is missing, the field stays null; the filter then finds nothing and
        // the empty view shows.
        mItemList = arguments?.getParcelableArrayList("file_list")
        mFileType = arguments?.getString("file_find") ?: ""
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun initObserver() {
        // Row taps and checkbox taps share this one toggle. It flips isSelect, redraws the row and
        // posts the selection again.
        val toggle = BaseQuickAdapter.OnItemClickListener<FileTransferInfo> { adapter, _, position ->
            val item = adapter.items[position]
            item.isSelect = !item.isSelect
            adapter.notifyItemChanged(position)
            postSelected()
        }
        // Needed so the empty layout set below can show when the filtered list is empty.
        mAdapter.isEmptyViewEnable = true
        mAdapter.setOnItemClickListener(toggle)
        mAdapter.addOnItemChildClickListener(R.id.checkbox) { adapter, view, position ->
            toggle.onClick(adapter, view, position)
        }
        val suffixes = with(FileUtils) { mFileType.getDocSuffixType() }
        // The suffix is lowercased before the lookup, so a file ending in .PDF matches when the
        // set holds pdf.
        val list = mItemList.orEmpty().filter { it.fileSuffix.lowercase() in suffixes }
        mAdapter.submitList(list)
        if (list.isEmpty()) {
            mAdapter.setEmptyViewLayout(requireActivity(), R.layout.layout_empty_view)
        }
        // Posted once, after filtering, so the count covers this page's files only.
        LiveEventBus.get(BaseEventBus::class.java).post(BaseEventBus("file_count", list.size))
        LiveEventBus.get(BaseEventBus::class.java).observe(this) {
            // Select-all sets every shown row to the event's Boolean and redraws them all as one
            // range.
            if (it.name == "all_select") {
                val isCheck = it.content as Boolean
                mAdapter.items.forEach { item -> item.isSelect = isCheck }
                mAdapter.notifyItemRangeChanged(0, mAdapter.items.size)
                postSelected()
            }
        }
    }

    /**
     * Posts the checked files for recovery; nothing is posted when none is checked.
     */
    private fun postSelected() {
        // Unchecking the last file posts nothing, so listeners keep the last non-empty selection
        // they received.
        val selects = mAdapter.items.filter { it.isSelect }
        if (selects.isNotEmpty()) {
            LiveEventBus.get(BaseEventBus::class.java).post(BaseEventBus("recover_file", selects))
        }
    }
}

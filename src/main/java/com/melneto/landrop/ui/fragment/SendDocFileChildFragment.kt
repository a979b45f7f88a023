/*
 * Shows one page of document-like files whose type comes from the "file_type" argument, loading
 * them with SendFileMainFragment.findFiles and changing the shared selection with
 * SendFileMainFragment.toggleSelect. initView reads the type and attaches the list. initData fills
 * the list in a coroutine while the progress circle is shown, and initObserver wires up the
 * clicks. Each click flips the item and then rebinds only that row, so its check box shows the
 * item's new isSelect. Unlike SendFileMainFragment, this page does not refresh a selected-count
 * label after a click.
 */
package com.melneto.landrop.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.easy.frame.base.BaseVBFragment
import com.melneto.landrop.R
import com.melneto.landrop.databinding.FragmentSelectDocFileChildBinding
import com.melneto.landrop.databinding.ItemSelectDocFileChildBinding
import com.melneto.landrop.entity.FileTransferInfo
import kotlinx.coroutines.launch

/**
 * One page of the document tab (DOC, TXT or BIG), checkable into SendFileMainActivity.mSelectList.
 */
class SendDocFileChildFragment : BaseVBFragment<FragmentSelectDocFileChildBinding>() {

    companion object {
        /**
         * The type travels in the arguments under "file_type", which initView reads back; Android
         * keeps the arguments when it recreates the fragment.
         */
        fun newInstance(type: String) = SendDocFileChildFragment().apply {
            arguments = Bundle().apply { putString("file_type", type) }
        }
    }

    /**
     * Stays empty until initView runs. The row binding reads it to choose the icon, and any value
     * other than TXT or BIG, including empty, gets the document icon.
     */
    private var mFileType = ""

    class VH(val binding: ItemSelectDocFileChildBinding) : RecyclerView.ViewHolder(binding.root)

    private val mAdapter = object : BaseQuickAdapter<FileTransferInfo, VH>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(ItemSelectDocFileChildBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: FileTransferInfo?) {
            item ?: return
            holder.binding.apply {
                checkBox.isChecked = item.isSelect
                // The icons follow the tab titles: documents, archives, big files.
                imageView.setImageResource(when (mFileType) {
                    "TXT" -> R.drawable.ic_select_doc_child_zip
                    "BIG" -> R.drawable.ic_select_doc_child_big_file
                    else -> R.drawable.ic_select_doc_child_doc
                })
                titleText.text = item.fileName
                subtitleText.text = item.fileSize
            }
        }
    }

    override fun initView(view: View) {
        mFileType = arguments?.getString("file_type") ?: ""
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        lifecycleScope.launch {
            mBinding.progressCircular.visibility = View.VISIBLE
            // findFiles does its scan on the IO dispatcher, so the progress circle stays drawn
            // until the list is submitted.
            mAdapter.submitList(SendFileMainFragment.findFiles(mFileType))
            mBinding.progressCircular.visibility = View.GONE
        }
    }

    override fun initObserver() {
        val toggle = BaseQuickAdapter.OnItemClickListener<FileTransferInfo> { adapter, _, position ->
            SendFileMainFragment.toggleSelect(adapter.items[position])
            adapter.notifyItemChanged(position)
        }
        mAdapter.setOnItemClickListener(toggle)
        // A tap on the box toggles the box by itself first. The rebind from notifyItemChanged then
        // sets it from item.isSelect, so the box and the selection agree.
        mAdapter.addOnItemChildClickListener(R.id.checkbox) { adapter, view, position ->
            toggle.onClick(adapter, view, position)
        }
    }
}

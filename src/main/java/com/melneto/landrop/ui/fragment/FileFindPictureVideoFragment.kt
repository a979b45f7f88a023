/*
 * Shows a grid of picture or video entries from a list handed over in the fragment arguments,
 * filtered to one file type, and lets the user toggle which entries are selected. newInstance
 * packs the list and type into a Bundle, and initData reads them back and attaches the adapter.
 * initObserver filters the list off the main thread, submits the result, reports the count with a
 * "file_count" event and listens for "all_select" events. Taps on an item and select-all both post
 * a "recover_file" event with the selected items, but only while at least one is selected. Video
 * entries show their play duration and a decoded frame, and other entries show their size.
 */
package com.melneto.landrop.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.decode.VideoFrameDecoder
import coil.load
import coil.request.videoFrameMillis
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter4.BaseDifferAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.easy.frame.base.BaseEventBus
import com.easy.frame.base.BaseVBFragment
import com.easy.frame.utils.dip2px
import com.easy.frame.utils.getPlayTimeLong
import com.easy.frame.utils.videoTimeFormatString
import com.easy.frame.widget.GridSpaceItemDecoration
import com.melneto.landrop.R
import com.melneto.landrop.databinding.FragmentFileFindPictureBinding
import com.melneto.landrop.entity.FileTransferInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.DataRecorder
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

class FileFindPictureVideoFragment : BaseVBFragment<FragmentFileFindPictureBinding>(),
    BaseQuickAdapter.OnItemClickListener<FileTransferInfo>,BaseQuickAdapter.OnItemChildClickListener<FileTransferInfo>{


    /**
     * Full list from the arguments; it stays null until initData runs, and a null list makes the
     * filter result null.
     */
    private var mItemList: ArrayList<FileTransferInfo>? = null
    /**
     * Compared by equality with each item's fileType to choose which entries appear.
     */
    private var mFileType = ""

    companion object {
        /**
         * The keys "file_list" and "file_find" must match the ones initData reads back.
         */
        fun newInstance(type:String,list: ArrayList<FileTransferInfo>): FileFindPictureVideoFragment {
            val fragment = FileFindPictureVideoFragment()
            val bundle = Bundle()
            bundle.putSerializable("file_list", list)
            bundle.putString("file_find", type)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initObserver() {
        mAdapter.apply {
            //开启空布局
            isEmptyViewEnable = true
            //添加点击事件
            addOnItemChildClickListener(R.id.checkbox,this@FileFindPictureVideoFragment)
            setOnItemClickListener(this@FileFindPictureVideoFragment)
            //开启动画
            animationEnable = true
            setItemAnimation(BaseQuickAdapter.AnimationType.ScaleIn)
        }
        //加载数据
        lifecycleScope.launchWhenCreated {
           // The filter runs on Dispatchers.IO and reads mItemList and mFileType, which initData
           // sets; the result comes back to the main thread for submitList.
           val list = withContext(Dispatchers.IO){
                mItemList?.filter{mFileType==it.fileType}
            }
            mAdapter.submitList(list)
            if (list!!.isEmpty()){
                // The empty layout is set only when no item matched the type.
                mAdapter.setEmptyViewLayout(requireActivity(),R.layout.layout_empty_2_view)
            }
            // Posts how many entries matched, for example 12 when 12 of 30 items have this
            // fileType.
            LiveEventBus.get(BaseEventBus::class.java).post(BaseEventBus("file_count",list.size))
        }
        //监听
        LiveEventBus.get(BaseEventBus::class.java).observe(this) {
            // Other event names on the shared bus are ignored here.
            if (it.name == "all_select") {
                //全选
                //待恢复的数据
                val newList = mAdapter.items.toMutableList()
                val isCheck = it.content as Boolean
                DataRecorder.d("选中状态 ： $isCheck")
                // toMutableList copies the list but not its items, so setting isSelect here
                // changes the same objects the adapter holds. notifyItemRangeChanged then rebinds
                // every row so the checkboxes show the new state.
                for (index in newList.indices) {
                    newList[index].isSelect = isCheck
                }
                mAdapter.notifyItemRangeChanged(0, newList.size)
                val isSelects = newList.filter { item -> item.isSelect }
                // After a clear-all nothing is selected, so no event is posted.
                if (isSelects.isNotEmpty()){
                    //排除无文件被选中
                    LiveEventBus.get(BaseEventBus::class.java).post(BaseEventBus("recover_file",isSelects))
                }
            }
        }
    }


    override fun initData() {
        mItemList =  arguments?.getSerializable("file_list") as ArrayList<FileTransferInfo>?
        mFileType = arguments?.getString("file_find")?:""
        //初始化图片和视频
        mBinding.recyclerView.adapter= mAdapter
    }

    /**
     * 去重
     */
  private val diffCall = object : DiffUtil.ItemCallback<FileTransferInfo>() {
        override fun areItemsTheSame(oldItem: FileTransferInfo, newItem: FileTransferInfo): Boolean {
            // Rows are matched by fileName alone, so two entries with the same name count as one
            // item for diffing.
            return  oldItem.fileName == newItem.fileName
        }
        override fun areContentsTheSame(oldItem: FileTransferInfo, newItem: FileTransferInfo): Boolean {
            DataRecorder.d("旧数据 ："+oldItem+" 新数据 :"+newItem)
            // Contents are compared with equals.
            return  oldItem == newItem
        }
    }

    /**
     * 适配器
     */
    private val mAdapter =
        object :BaseDifferAdapter<FileTransferInfo,QuickViewHolder>(diffCall){
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {

                return QuickViewHolder(R.layout.item_file_find_picture_video,parent)
            }
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: FileTransferInfo?
            ) {
                if (item==null)return
                holder.getView<CheckBox>(R.id.checkbox).isChecked = item.isSelect
                // For "VIDEO" the label is the duration read from filePath and formatted; for any
                // other type it is the fileSize text.
                holder.setText(R.id.tv_file_size, if (item.fileType=="VIDEO")item.filePath.getPlayTimeLong().toLong().videoTimeFormatString() else  item.fileSize)
                // Load an image on a background thread and display it.
                holder.getView<ImageView>(R.id.iv_pic).load(File(item.filePath)) {
                    // Videos are decoded by VideoFrameDecoder at the frame 1000 ms in; other files
                    // use Coil's default decoders.
                    if (item.fileType == "VIDEO"){
                        videoFrameMillis(1000) // optional: choose frame
                        decoderFactory { result, options, _ -> VideoFrameDecoder(result.source, options) }
                    }
                    crossfade(true)
                    transformations(RoundedCornersTransformation())
                }
            }

        }

    override fun initView(view: View) {
        mBinding.recyclerView.apply {
           (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(GridSpaceItemDecoration(4, 5.dip2px(),5.dip2px()))
        }
    }

    /**
     * Receives taps on the checkbox child that initObserver registers; selection state is changed
     * only in onItemClick.
     */
    override fun onClick(
        adapter: BaseQuickAdapter<FileTransferInfo, *>,
        view: View,
        position: Int
    ) {


    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<FileTransferInfo, *>,
        view: View,
        position: Int
    ) {
        //1.点击后更改状态
        val item = mAdapter.items[position]
        // Flips the flag on the adapter's own item, and set then rebinds that row.
        item.isSelect = !item.isSelect
        mAdapter.set(position,item)
        //2.获得选中的文件
       val isSelects =  mAdapter.items.filter{
           //过滤出选中的文件
            it.isSelect
       }
        // Example: with three items and one selected, tapping a second posts a list of two;
        // deselecting the only selected item posts nothing.
        if (isSelects.isNotEmpty()){
            //排除无文件被选中
            LiveEventBus.get(BaseEventBus::class.java).post(BaseEventBus("recover_file",isSelects))
        }
    }

}

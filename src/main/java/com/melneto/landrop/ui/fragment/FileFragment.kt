/*
 * Shows a grid of ability entries built from Constants, and routes clicks on four text views
 * either into a storage-permission flow or to FileFindMainActivity with a file-type extra.
 * initView registers three result launchers, initData fills the adapter off the main thread, and
 * initObserver wires the click listeners. onClick uses mReqPermissionLauncher, so initView has to
 * run before any click arrives. mDataList is the working list rebuilt on the IO dispatcher, and
 * the adapter receives a separate copy of it.
 */
package com.melneto.landrop.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.BaseQuickAdapter
import com.easy.frame.base.BaseVBFragment
import com.easy.frame.utils.DocumentFileUtils
import com.easy.frame.utils.PermissionPageUtils
import com.easy.frame.utils.PermissionReqUtils
import com.easy.frame.utils.startActForResult
import com.easy.frame.widget.GridSpaceItemDecoration
import com.kongzue.dialogx.dialogs.MessageDialog
import com.melneto.landrop.R
import com.melneto.landrop.constants.Constants
import com.melneto.landrop.databinding.FragmentFileBinding
import com.melneto.landrop.entity.AbilityTypeEntity
import com.melneto.landrop.ui.activity.FileFindMainActivity
import com.melneto.landrop.ui.adapter.FileAbilityTypeAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileFragment : BaseVBFragment<FragmentFileBinding>(), View.OnClickListener,
    BaseQuickAdapter.OnItemClickListener<AbilityTypeEntity> {

    private lateinit var mReqAllPermissionLauncher: ActivityResultLauncher<Intent>
    /**
     * Launched from onClick with the two storage permissions; it is lateinit, so a click handled
     * before initView would throw.
     */
    private lateinit var mReqPermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var mResultLauncher: ActivityResultLauncher<Intent>

    private val mFileAbilityTypeAdapter: FileAbilityTypeAdapter = FileAbilityTypeAdapter()

    private val mDataList = ArrayList<AbilityTypeEntity>()

    override fun initView(view: View) {

        // 保存返回的 SAF 目录授权
        mResultLauncher =
            startActForResult(requireActivity() as AppCompatActivity) {
                // Requires the returned result to carry an Intent; a null data value makes the !!
                // throw.
                DocumentFileUtils.saveSafPermission(it.data!!)
            }

        // 返回用户针对多个权限的授权结果
        mReqPermissionLauncher =
            PermissionReqUtils.requestMultiplePermission(requireActivity() as AppCompatActivity) {

            }

        mReqAllPermissionLauncher =
            startActForResult(requireActivity() as AppCompatActivity) {

            }
    }

    override fun initData() {
        // The adapter and the item decoration are attached at once; only the list contents arrive
        // later from the coroutine.
        mBinding.recyclerView.apply {
            adapter = mFileAbilityTypeAdapter
            addItemDecoration(GridSpaceItemDecoration(2, columnSpacing = 30))
            // Resolves to the fragment's lifecycleScope. The block waits until the lifecycle is at
            // least CREATED, builds the list on Dispatchers.IO, then calls submitList back on the
            // scope's main dispatcher.
            lifecycleScope.launchWhenCreated {
                mFileAbilityTypeAdapter.submitList(
                    withContext(Dispatchers.IO) {
                        mDataList.clear()
                        // Only indexes 0 and 1 are used: with four group entries, indexes 2 and 3
                        // hit the early return, so the grid shows two items.
                        Constants.abilityGroupTypes.forEachIndexed { index, array ->
                            if (index >= 2) {
                                return@forEachIndexed
                            }
                            // Each inner array needs at least two elements, and abilityIconTypes
                            // must have an entry at every index used here.
                            mDataList.add(
                                AbilityTypeEntity(
                                    array[0],
                                    array[1],
                                    Constants.abilityIconTypes[index]
                                )
                            )
                        }
                        // mDataList is a field: each run of this block refills it, and the adapter
                        // gets a copy, so the list it shows is not changed here off the main thread.
                        ArrayList(mDataList)
                    }
                )
            }
        }
    }

    override fun initObserver() {
        mFileAbilityTypeAdapter.setOnItemClickListener(this)

        mBinding.apply {
            textFourth.setOnClickListener(this@FileFragment)
            textThird.setOnClickListener(this@FileFragment)
            textSecond.setOnClickListener(this@FileFragment)
            textFifth.setOnClickListener(this@FileFragment)
        }
    }

    override fun onClick(v: View?) {
        // A null view is ignored.
        v ?: return

        // When this check returns true the click ends inside this branch, with either the settings
        // dialog or a permission request, and no activity is started.
        if (PermissionReqUtils.checkStoragePermission()) {

            // If the rationale check returns true, the user is pointed to the app settings page
            // instead of being asked again through the launcher.
            if (PermissionReqUtils.checkPermissionRationale(requireActivity())) {
                MessageDialog.show(
                    "\u63d0\u793a",
                    "\u60a8\u7981\u6b62\u4e86\u624b\u673a\u5b58\u50a8\u6743\u9650\uff0c\u4e3a\u4e86\u4e0d\u5f71\u54cd\u60a8\u6b63\u5e38\u4f7f\u7528\uff0c\u8bf7\u524d\u5f80APP\u8bbe\u7f6e\u9875\u9762\u5f00\u542f\u5b58\u50a8\u6743\u9650\u3002",
                    "\u524d\u5f80\u8bbe\u7f6e",
                    "\u53d6\u6d88"
                ).setOkButton { _, _ ->
                    PermissionPageUtils.goToSetting(requireActivity())
                    false
                }
                return
            }

            // The answer goes to the empty callback registered in initView, so nothing further
            // happens until the user taps again.
            mReqPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )

            return
        }

        // Any id not listed falls to the else branch, and the activity is still started with that
        // value.
        val strFileType = when (v.id) {
            R.id.tv_find_picture -> "audio"
            R.id.tv_find_audio -> "doc"
            R.id.tv_find_video -> "picture"
            R.id.tv_find_doc -> "video"
            else -> ""
        }

        val intent = Intent(requireActivity(), FileFindMainActivity::class.java)
        intent.putExtra("file_find", strFileType)
        startActivity(intent)
    }

    override fun onClick(adapter: BaseQuickAdapter<AbilityTypeEntity, *>, view: View, position: Int) {
    }

    companion object {
        fun newInstance() =
            FileFragment().apply {
                // An empty Bundle is set, so arguments is non-null for this fragment even though
                // it carries no values.
                arguments = Bundle()
            }
    }
}

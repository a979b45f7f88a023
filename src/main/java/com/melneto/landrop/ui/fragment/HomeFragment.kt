/*
 * Home screen that shows four feature tiles in a two-column grid and opens the matching activity
 * when one is tapped. Before any tile or the image button navigates, it checks that every
 * permission in Constants.requestedPermissions is granted, and a tile also needs Wi-Fi to be
 * connected. On start it asks the view model for the app config and stores each successful result
 * in PreferencesUtils. The first time a config that is not whitelisted arrives, it may open the
 * VIP center. Showing the fragment again after that fetches the config again.
 */
package com.melneto.landrop.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.transfer.WifiSnapshot
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.easy.frame.base.BaseVBMFragment
import com.easy.frame.utils.DocumentFileUtils
import com.easy.frame.utils.PermissionReqUtils
import com.easy.frame.utils.dip2px
import com.easy.frame.utils.startActForResult
import com.easy.frame.widget.GridSpaceItemDecoration
import com.kongzue.dialogx.dialogs.MessageDialog
import com.melneto.landrop.R
import com.melneto.landrop.constants.Constants
import com.melneto.landrop.databinding.FragmentHomeBinding
import com.melneto.landrop.entity.AbilityTypeEntity
import com.melneto.landrop.ui.activity.ChangeMachineActivity
import com.melneto.landrop.ui.activity.HistoryRecordActivity
import com.melneto.landrop.ui.activity.QrcodeMainActivity
import com.melneto.landrop.ui.activity.SendFileMainActivity
import com.melneto.landrop.ui.activity.VipCenterActivity
import com.melneto.landrop.ui.adapter.HomeAbilityTypeAdapter
import com.melneto.landrop.utils.PreferencesUtils
import com.melneto.landrop.viewmodels.UserBehaviorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.DataRecorder

/**
 * 首页
 */
class HomeFragment() : BaseVBMFragment<FragmentHomeBinding, UserBehaviorViewModel>(), View.OnClickListener, BaseQuickAdapter.OnItemClickListener<AbilityTypeEntity>{

    private var wifiAdmin: WifiSnapshot? = null
    private var hasWifiDirect = false
    private val mHomeAbilityTypeAdapter = HomeAbilityTypeAdapter()
    private lateinit var mResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var mReqPermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var mReqAllPermissionLauncher: ActivityResultLauncher<Intent>
    internal val mIcons =  arrayOf(R.drawable.ic_accept, R.drawable.ic_send, R.drawable.ic_change_machine,R.drawable.ic_history)
    internal val mTitles =  arrayOf("文件接收", "文件发送", "一键换机", "收发历史")
    internal val mDescriptions =  arrayOf("一键接收文件", "一键发送文件", "多端数据传输", "历史传输文件")

    internal val mDataList =  arrayListOf<AbilityTypeEntity>()

    /**
     * Returns false at the first permission that is not granted, and true only when all are
     * granted, which includes the case where the array is empty.
     */
    private fun isAllGranted(): Boolean {
        for (permission in Constants.requestedPermissions) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }


    override fun initData() {
        // Created once from the host activity; the Wi-Fi Direct feature flag is stored next to it.
        wifiAdmin = WifiSnapshot(requireActivity())
        hasWifiDirect =
            requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT)

        mBinding.recyclerView.adapter = mHomeAbilityTypeAdapter
        // The decoration is given 2 as its span count, matching a two-column layout, with spacing
        // converted from dp to px.
        mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(2, 16.dip2px(), 9.dip2px()))

        lifecycleScope.launchWhenCreated {

            withContext(Dispatchers.IO) {

                // The three arrays are index-aligned, so index i builds one tile from the title,
                // description and icon at the same i; each array must hold at least four entries.
                0.until(4).forEach { i ->
                    mDataList.add(
                        AbilityTypeEntity(
                            mTitles[i],
                            mDescriptions[i],
                            mIcons[i]
                        )
                    )
                }

            }

            // Runs back on the lifecycle scope's dispatcher after the IO block finishes; the list
            // order fixes the tile positions that the item click handler switches on.
            mHomeAbilityTypeAdapter.submitList(mDataList)

        }
        mViewModel.getAppConfig();

        // Each successful config result is logged and saved to PreferencesUtils before the
        // whitelist branch is checked.
        mViewModel.appConfig.observeState(this) {
            onSuccess {
                DataRecorder.d(it)
                PreferencesUtils.appConfigInfo = it
                if (it.isWhite){
                    //白名单直接使用
                }else{
                    // mIsFirstIn becomes true on the first non-whitelisted success, so the VIP
                    // check below runs at most once per fragment instance; the same flag lets
                    // onHiddenChanged fetch the config again.
                    if (!mIsFirstIn){
                        mIsFirstIn = true
                        lifecycleScope.launch(Dispatchers.IO) {
                            delay(1000L)
                            DataRecorder.d(PreferencesUtils.userInfo)
                            val userInfo = PreferencesUtils.userInfo
                            // After a one-second delay, the VIP center opens only when the user is
                            // not VIP, freeTry is false and the stored config still has isWhite
                            // false.
                            if (!userInfo?.user!!.isVip) {
                                if (!PreferencesUtils.appConfigInfo?.freeTry!!) {
                                    if (!PreferencesUtils.appConfigInfo?.isWhite!!) {
                                        startActivity(Intent(requireActivity(), VipCenterActivity::class.java))
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

    }

    internal var mIsFirstIn = false

    companion object {
        fun newInstance(): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initObserver() {
        mBinding.imageTwo.setOnClickListener(this)

        mHomeAbilityTypeAdapter.setOnItemClickListener(this)

    }
    override fun initView(view: View) {
        // The result callback saves the storage-access permission from the returned intent data.
        mResultLauncher =
            startActForResult(requireActivity() as AppCompatActivity) { result: ActivityResult ->

                DocumentFileUtils.saveSafPermission(result.data!!)
            }
        mReqPermissionLauncher =
            PermissionReqUtils.requestMultiplePermission(requireActivity() as AppCompatActivity)
            {

            }

        mReqAllPermissionLauncher =
            startActForResult(requireActivity() as AppCompatActivity) { result: ActivityResult ->
            }
    }

    override fun onClick(v: View?) {

        // If any permission is missing, it requests them and returns, so the user has to tap again
        // once they are granted.
        if (!isAllGranted()) {

            requestPermissionLaunch.launch(
                Constants.requestedPermissions
            )


            return
        }

        // The extra transmit_type is set to send_file for the QR code screen.
        val intent = Intent(requireActivity(), QrcodeMainActivity::class.java)
        intent.putExtra("transmit_type", "send_file");
        startActivity(intent)

    }

    /**
     * Registered while the property is initialized, during construction, so it exists before the
     * fragment is created, as the Activity Result API requires.
     */
    private val requestPermissionLaunch: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (result.isNotEmpty()) {
                // Stops at the first denied permission; in both outcomes nothing more is done
                // here.
                for ((_, value) in result) {
                    if (!value) {
                        return@registerForActivityResult
                    }
                }
            }
        }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)


        if (hidden){

        }else{
            // Fetches the config again each time the fragment is shown, but only after the first
            // non-whitelisted config has been handled.
            if (mIsFirstIn)
            mViewModel.getAppConfig();
        }
    }

    override fun onClick(adapter: BaseQuickAdapter<AbilityTypeEntity, *>, view: View, position: Int) {

        if (!isAllGranted()) {

            requestPermissionLaunch.launch(
                Constants.requestedPermissions
            )


            return
        }

        // When Wi-Fi is not connected, a dialog offers to open settings. On API 29 (Q) and above
        // this is the internet connectivity panel; below that it is the Wi-Fi settings screen.
        if (!NetworkUtils.isWifiConnected()) {


            MessageDialog.show("提示","文件传输需要开启WIFI功能（只能在同一个WIFI环境传输）", "开启", "在想想")
                .setOkButton { _, _ ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val panelIntent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                            startActivity(panelIntent)

                    } else {
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    }

                    false
                }


            return
        }





        // Positions follow the order in which mDataList was filled: 0 receive, 1 send, 2 change
        // machine, 3 history. Any other position does nothing.
        when (position) {
            0 -> {
                startActivity(Intent(requireActivity(), QrcodeMainActivity::class.java))
            }
            1 -> {
                // 文件发送
                startActivity(Intent(requireActivity(), SendFileMainActivity::class.java))
            }
            2 -> {
                // 一键换机

                startActivity(Intent(requireActivity(), ChangeMachineActivity::class.java))


            }

            3-> {
                // 收发历史

                startActivity(Intent(requireActivity(), HistoryRecordActivity::class.java))

            }
            else -> {

            }
        }

    }

}

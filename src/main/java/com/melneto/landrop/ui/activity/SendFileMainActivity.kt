/*
 * Lets the user pick files to send from tabbed pages, then checks permissions and Wi-Fi before
 * handing off. A ViewPager2 holds one fragment per tab, and the picks gather in the companion list
 * mSelectList, which initData empties when the screen is created. The send button runs a fixed
 * chain of checks: empty selection, missing permissions, then no Wi-Fi, and each failure ends the
 * click early. Only when all pass does it open the QR code screen or, in continue mode, the task
 * list with the selection posted on the event bus, and then finish.
 */
package com.melneto.landrop.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.NetworkUtils
import com.easy.frame.base.BaseEventBus
import com.easy.frame.base.BaseVBActivity
import com.easy.frame.utils.showToast
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.melneto.landrop.constants.Constants
import com.melneto.landrop.databinding.ActivitySendFileMainBinding
import com.melneto.landrop.entity.FileTransferInfo
import com.melneto.landrop.ui.fragment.SendDocFileFragment
import com.melneto.landrop.ui.fragment.SendFileMainFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.hjq.bar.OnTitleBarListener

class SendFileMainActivity : BaseVBActivity<ActivitySendFileMainBinding>(), View.OnClickListener,
    OnTitleBarListener {
    /**
     * Read from the launching intent's "continue_transfer" extra in onResume; onClick uses it to
     * choose between the task list and the QR code screen.
     */
    private var mContinueTransfer = false

    /**
     * Kept in the companion so the list outlives this activity and the next screen can read it
     * after finish(); it is cleared in initData, in continue mode too.
     */
    companion object {
        // 待发送文件的文件信息
        var mSelectList = ArrayList<FileTransferInfo>()
    }

    /**
     * Kept so onDestroy can detach the tabs from the pager.
     */
    private var mMediator: TabLayoutMediator? = null

    /**
     * fragment数据适配器
     */
    private val fmtStateAdapter =
        object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            // The count comes from the Chinese title list while createFragment indexes the English
            // one, so the English list must be at least as long or a position would go out of
            // bounds.
            override fun getItemCount(): Int {
                return Constants.TAB_LAYOUT_ZH_TITLE_SEND_FILE.size
            }

            override fun createFragment(position: Int): Fragment {
                val item: String = Constants.TAB_LAYOUT_US_TITLE_SEND_FILE[position]
                // The "DOC" tab gets its own fragment; any other tab name is passed on to the
                // shared fragment.
                return if (item == "DOC") {
                    SendDocFileFragment.newInstance()
                } else {
                    SendFileMainFragment.newInstance(item)
                }
            }
        }


    override fun initData() {
        // 清空准备发送的文件列表
        if (mSelectList.isNotEmpty()) {
            mSelectList.clear()
        }
    }

    override fun initObserver() {
        mBinding.button.setOnClickListener(this)
        mBinding.titleBar.setOnTitleBarListener(this)
    }

    override fun initView() {
        mBinding.titleBar.setTitle("选择发送的内容")
        // A limit equal to the tab count keeps every page alive, so switching tabs does not
        // destroy and recreate their fragments.
        mBinding.viewPager.offscreenPageLimit = Constants.TAB_LAYOUT_ZH_TITLE_SEND_FILE.size

        mBinding.viewPager.adapter = fmtStateAdapter
        mMediator = TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager,
            true
        ) { tab, i ->
            tab.view.isLongClickable = false
            // Tooltips exist only from API 26 (O), so clearing them is guarded; together with
            // disabling long click this stops the long-press label popup on tabs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = null
            }
            tab.text = Constants.TAB_LAYOUT_ZH_TITLE_SEND_FILE[i]
        }.also { it.attach() }
    }

    override fun onDestroy() {
        super.onDestroy()
        mMediator?.detach()
    }

    override fun onClick(v: View?) {
        // Each failed check returns at once, so the user has to tap again after fixing the cause.
        if (mSelectList.isEmpty()) {
            showToast("请选择文件")
            return
        }
        if (!isAllGranted()) {
            // Only asks for the permissions; the result callback does not resume sending.
            requestPermissionLaunch.launch(Constants.requestedPermissions)
            return
        }
        // 确定设备是连接到WIFI网络的
        if (!NetworkUtils.isWifiConnected()) {
            // 显示打开WiFi的弹窗
            MessageDialog.show(
                "打开WIFI",
                "文件传输需要开启WIFI功能,开启WIFI后请再次扫码",
                "开启",
                "在想想"
            ).setOkButton { _, _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Android 10 (Q) the in-app connectivity panel is shown; older versions
                    // open the full Wi-Fi settings screen.
                    startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
                } else {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
                false
            }.setCancelButton { _, _ ->
                finish()
                false
            }
        } else {
            if (mContinueTransfer) {    // 继续传输
                startActivity(Intent(this, TaskListActivity::class.java))
                // The event carries the companion list itself, which is still filled after
                // finish() because it does not belong to this instance.
                LiveEventBus.get(BaseEventBus::class.java)
                    .post(BaseEventBus("continue_transfer", mSelectList))
            } else {   // 常规传输
                val intent = Intent(this, QrcodeMainActivity::class.java)
                intent.putExtra("transmit_type", "send_file")
                startActivity(intent)
            }
            // Both branches close this screen, so going back does not return to the picker.
            finish()
        }
    }

    private val requestPermissionLaunch: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isNotEmpty()) {
                // Stops at the first denied permission and does nothing for granted ones; a later
                // tap rechecks through isAllGranted.
                for (item in result) {
                    if (item.value) {

                    } else {
                        return@registerForActivityResult
                    }
                }
            }
        }

    /**
     * Returns false at the first permission not yet granted; an empty permission list counts as
     * all granted.
     */
    private fun isAllGranted(): Boolean {
        for (permission in Constants.requestedPermissions) { // 所有需要权限
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) { // 存在没有权限的
                return false
            }
        }
        return true
    }

    /**
     * The back arrow in the title bar closes the screen without sending.
     */
    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    override fun onRightClick(bar: TitleBar) {
        super.onRightClick(bar)
    }

    override fun onTitleClick(bar: TitleBar) {
        super.onTitleClick(bar)
    }

    override fun onResume() {
        super.onResume()
        // The flag is re-read on every resume. The selection stays: coming back from the
        // permission request or the Wi-Fi settings keeps the picks the tabs still show.
        mContinueTransfer = intent.getBooleanExtra("continue_transfer", false)
    }
}

/*
 * Runs the receiving side of a transfer. It publishes a ShareTask under a fresh random uuid, draws
 * a QR code with that uuid and the current Wi-Fi SSID for a sender to scan, and starts accepting
 * on port 8899 once the service is up. A successful accept opens TaskListActivity in accept_file
 * mode and finishes the host activity. Network broadcasts are registered in initData and released
 * in onDestroyView; they show a dialog asking for Wi-Fi. The accepted flag, set by the accept
 * callback, decides whether onDestroyView also closes the server.
 */
package com.melneto.landrop.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import app.transfer.FileTransfer
import app.transfer.ShareTask
import com.blankj.utilcode.util.NetworkUtils
import com.easy.frame.base.BaseEventBus
import com.easy.frame.base.BaseVBFragment
import com.kongzue.dialogx.dialogs.MessageDialog
import com.melneto.landrop.databinding.FragmentQrcodeMineBinding
import com.melneto.landrop.receiver.NetWorkStateReceiver
import com.melneto.landrop.ui.activity.TaskListActivity
import logging.DataRecorder
import callback.ServerCallback
import server.ServerCallbackWrapper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.zxing.util.CodeUtils
import java.util.UUID

class QrcodeMineFragment : BaseVBFragment<FragmentQrcodeMineBinding>() {

    companion object {

        fun newInstance(): QrcodeMineFragment {
            return QrcodeMineFragment()
        }

    }

    @SuppressLint("MissingPermission")
    override fun initData() {

        if (!isAdded) {
            return
        }
        // This registration is paired with the unregister in onDestroyView. A false wifi_state
        // event on LiveEventBus shows the Wi-Fi dialog, and a true one dismisses it, while this
        // fragment's lifecycle is active.
        NetWorkStateReceiver.run { instance.registerReceiver(requireActivity()) }
        LiveEventBus.get(BaseEventBus::class.java).observe(this) { event ->
            if (event.name?.equals("wifi_state") == true) {
                val isWifi = event.content as Boolean
                if (!isWifi) {
                    showDialog()
                } else {
                    mMessageDialog?.dismiss()
                }
            }
        }

    }

    /**
     * Kept so that a later true wifi_state event can dismiss the dialog; each showDialog call
     * replaces the reference.
     */
    private var mMessageDialog: MessageDialog? = null

    private fun showDialog() {
        mMessageDialog = MessageDialog.show(
            "提示",
            "文件传输需要开启WIFI功能,开启WIFI后请再次扫码",
            "开启", "在想想"
        )
            .setOkButton { baseDialog, v ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10 and later open the connectivity panel; older versions open the
                    // full Wi-Fi settings screen.
                    startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
                } else {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
                return@setOkButton true
            }.setCancelButton { baseDialog, v ->
                requireActivity().finish()
                // Declining finishes the host activity instead of leaving the QR page open.
                return@setCancelButton false
            }
    }

    private var shareTask: ShareTask? = null
    private var accepted = false

    override fun initObserver() {
        // The same uuid is the service title, the groupName parameter and the QR uuid, so the
        // scanner's connectCondition can pick this service out of others of type _ftp._tcp.
        val uuid = UUID.randomUUID().toString()
        val shareTask =
            ShareTask.Builder(requireActivity()).setTitle(uuid).setContent("_ftp._tcp")
                .addParam("groupName", uuid).build()
        this.shareTask = shareTask

        // QR payload: service uuid and the current Wi-Fi SSID for the scanning device
        val content = "{\"uuid\":\"$uuid\",\"ssid\":\"${NetworkUtils.getSSID()}\"}"
        DataRecorder.d("codecontent $content")
        mBinding.imageView.setImageBitmap(CodeUtils.createQRCode(content, 600))
        shareTask.setConnectCallback(ServerCallbackWrapper(object : ServerCallback {
            override fun onError(msg: String?) {
                DataRecorder.d("服务失败 :$msg")
            }

            override fun onSuccess() {
                DataRecorder.d("服务创建成功")
                // The callback receives whether a sender was accepted; a false result or a
                // detached fragment leaves the page and the accepted flag unchanged.
                FileTransfer.getInstance().acceptAsync(8899) {
                    // The page can be left while the accept is under way.
                    if (it && isAdded) {
                        accepted = true
                        //跳转到接收管理列表
                        startActivity(Intent(
                            requireActivity(),
                            TaskListActivity::class.java
                        ).apply {
                            putExtra(
                                "transmit_type",
                                "accept_file"
                            )
                        })
                        requireActivity().finish()
                    }
                }

            }
        }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NetWorkStateReceiver.run { instance.unregisterReceiver(requireActivity()) }
        // Left before a sender came: unpublish and free port 8899. An accepted sender keeps the
        // listener open, as TaskListActivity receives only while it is.
        shareTask?.run { stopConnectCallback(); if (!accepted) FileTransfer.getInstance().closeServer() }

    }

    override fun initView(view: View) {
    }
}

/*
 * Runs the sending side of a transfer. A camera scanner reads the receiver's QR code, checks that
 * both devices are on the same Wi-Fi SSID, and then discovers the receiver's ShareTask service by
 * its uuid. On a match it posts the selected file list on LiveEventBus, opens TaskListActivity in
 * send_file mode with the receiver's address, and finishes the host activity. Image analysis is
 * turned off while a code is handled and turned back on by the retry button or after an exception.
 * Wi-Fi state broadcasts, registered in initCameraScan and released in onDestroyView, show or
 * dismiss a dialog asking for Wi-Fi.
 */
package com.melneto.landrop.ui.fragment

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.widget.LinearLayout
import app.transfer.ShareTask
import com.blankj.utilcode.util.NetworkUtils
import com.drake.tooltip.dialog.BubbleDialog
import com.easy.frame.base.BaseEventBus
import com.king.zxing.CaptureFragment
import com.kongzue.dialogx.dialogs.MessageDialog
import com.melneto.landrop.R
import com.melneto.landrop.receiver.NetWorkStateReceiver
import com.melneto.landrop.ui.activity.SendFileMainActivity
import com.melneto.landrop.ui.activity.TaskListActivity
import com.google.zxing.Result
import logging.DataRecorder
import client.ClientCallbackWrapper
import callback.ClientCallback
import org.json.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.config.ResolutionCameraConfig
import java.net.InetAddress

class QrcodeScannerFragment : CaptureFragment() {

    private var mMessageDialog: MessageDialog? = null
    private var shareTask: ShareTask? = null

    /**
     * Same prompt as on the receiving page: the first button opens Wi-Fi settings for the running
     * Android version, and the second finishes the host activity.
     */
    private fun showDialog() {
        mMessageDialog = MessageDialog.show(
            "提示",
            "文件传输需要开启WIFI功能,开启WIFI后请再次扫码",
            "开启", "在想想"
        )
            .setOkButton { baseDialog, v ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
                } else {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
                return@setOkButton true
            }.setCancelButton { baseDialog, v ->
                requireActivity().finish()
                return@setCancelButton false
            }
    }

    override fun initCameraScan() {
        super.initCameraScan()

        if (!isAdded) {
            return
        }
        // Decodes only QR codes over the whole preview; dark and bright light thresholds of 45 and
        // 100 lux govern the flashlight view bound below.
        cameraScan.setPlayBeep(true)
            .setVibrate(true)
            .setCameraConfig(ResolutionCameraConfig(requireActivity()))
            .setNeedAutoZoom(true)
            .setPlayBeep(true)
            .setDarkLightLux(45f)
            .setBrightLightLux(100f)
            .bindFlashlightView(this.ivFlashlight)
            .setAnalyzer(MultiFormatAnalyzer(DecodeConfig().apply {

                setHints(DecodeFormatManager.QR_CODE_HINTS)
                setFullAreaScan(true)
            }))
        // Registered here and unregistered in onDestroyView; a false wifi_state event shows the
        // Wi-Fi dialog, and a true one dismisses the last one shown.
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

    override fun onDestroyView() {
        super.onDestroyView()
        NetWorkStateReceiver.run { instance.unregisterReceiver(requireActivity()) }
        // Stops the preview and frees the camera scanner once the view is gone.
        cameraScan.stopCamera()
        cameraScan.release()
    }

    /**
     * Every path returns true, which tells the capture base class that the result was handled
     * here. A blank result or a missing Wi-Fi connection leaves analysis on, so scanning simply
     * continues.
     */
    override fun onScanResultCallback(result: Result?): Boolean {

        try {
            if (!isAdded) {
                return true
            }

            if (result != null && !result.text.isNullOrBlank() && NetworkUtils.isWifiConnected()) {
                // Called with false before parsing. The retry button and the catch block call
                // setAnalyzeImage(true) again.
                cameraScan.setAnalyzeImage(false)
                val text = result.text
                // Text that is not a JSON object throws here, and the catch turns analysis back
                // on; missing keys do not throw because optString is used.
                val jsonObject = JSONObject(text)
                val uuid = jsonObject.optString("uuid")
                val ssid = jsonObject.optString("ssid")

                // An SSID mismatch stops here with analysis still off, and the dialog's only
                // button finishes the activity, so no rescan follows. For example, a code with
                // ssid Office scanned on a phone joined to Home gets this dialog.
                if (!TextUtils.equals(NetworkUtils.getSSID(), ssid) && isAdded) {
                    mMessageDialog =
                        MessageDialog.show(
                            "提示",
                            "配网错误，文件直传功能必须WIFI名称一致才能正常传输，请检查网络重新扫码连接",
                            "取消扫码", null
                        ).setCancelable(false)
                            .setButtonOrientation(LinearLayout.VERTICAL)
                            .setOkButton { baseDialog, v ->
                                requireActivity().finish()
                                return@setOkButton true
                            }
                    return true
                }

                // Uses the same title and service type as the receiver's ShareTask, so discovery
                // looks for the service that receiver published; no groupName parameter is added
                // on this side.
                shareTask = ShareTask.Builder(requireActivity()).setTitle(uuid)
                    .setContent("_ftp._tcp")
                    .build()

                // Shown by startDiscover and dismissed by both onFailed and onSuccess.
                val bubbleDialog = BubbleDialog(requireActivity(), "连接中...")

                shareTask?.setStartCallback(ClientCallbackWrapper(object : ClientCallback {
                    override fun onFailed(msg: String?, code: Int) {
                        DataRecorder.d("搜索服务失败 :$msg")
                        bubbleDialog.dismiss()
                        if (!isAdded) {
                            return
                        }
                        mMessageDialog = MessageDialog
                            .show(
                                "提示",
                                "配网错误,请使用正确二维码扫码连接？是否重新扫码连接",
                                "继续扫码",
                                "取消扫码"
                            ).setCancelable(false)
                            .setButtonOrientation(LinearLayout.VERTICAL)
                            .setOkButton { baseDialog, v ->
                                cameraScan.setAnalyzeImage(true)
                                // Continue turns analysis back on so the next frame can be
                                // decoded; cancel finishes the activity.
                                return@setOkButton false
                            }.setCancelButton { baseDialog, v ->
                                requireActivity().finish()
                                return@setCancelButton false
                            }
                    }

                    override fun onSuccess(ipAddress: InetAddress?, map: HashMap<String, String>?) {
                        DataRecorder.d("连接服务成功  remoteAddress: ${ipAddress?.hostAddress}   map :${map}")
                        bubbleDialog.dismiss()
                        // As in onFailed: the service can be found after the fragment was detached.
                        if (!isAdded) {
                            return
                        }
                        // The selected files reach TaskListActivity through this event, not
                        // through the Intent, which carries only the address and the mode.
                        LiveEventBus.get(BaseEventBus::class.java)
                            .post(BaseEventBus("file_list", SendFileMainActivity.mSelectList))
                        startActivity(
                            Intent(
                                requireActivity(),
                                TaskListActivity::class.java
                            ).apply {
                                putExtra("ip_address", ipAddress?.hostAddress)
                                putExtra(
                                    "transmit_type",
                                    "send_file"
                                )
                            }
                        )
                        requireActivity().finish()
                    }

                    override fun startDiscover() {
                        bubbleDialog.show()
                        DataRecorder.d("开始搜索服务")
                    }

                    // Only a service whose groupName equals the scanned uuid passes. For example,
                    // QR uuid abc accepts a service that advertises groupName abc and rejects one
                    // with xyz, even on the same network.
                    override fun connectCondition(map: HashMap<String, String>?): Boolean {
                        return uuid == map?.get("groupName")
                    }
                }))
            }
        } catch (e: Exception) {
            // The catch calls setAnalyzeImage(true) after a parse or setup error, so a bad code does not leave
            // the scan stopped.
            e.printStackTrace()
            cameraScan.setAnalyzeImage(true)
        }
        return true
    }

    override fun onScanResultFailure() {
        super.onScanResultFailure()
    }

    /**
     * These ids tell the capture base class which layout to inflate and which views to use for the
     * preview, flashlight and viewfinder.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_qr_code_scanner
    }

    override fun getPreviewViewId(): Int {
        return R.id.previewView
    }

    override fun getFlashlightId(): Int {
        return R.id.ivFlashlight
    }

    override fun getViewfinderViewId(): Int {
        return R.id.viewfinderView
    }

    companion object {

        /**
         * Takes no arguments; the scanner gets the receiver's data only from the QR code.
         */
        fun newInstance(): QrcodeScannerFragment {
            return QrcodeScannerFragment()
        }

    }
}

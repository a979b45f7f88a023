/*
 * Loads a payment page from the h5_url extra in an AgentWeb view and, when the screen comes back
 * to the front, asks the user whether payment finished. The page-start callback sets mIsWxPay. The
 * next onResume clears the flag and shows a three-button dialog: one opens VipCenterActivity with
 * a success flag, one reloads the page, and one closes the screen. Pause, resume and destroy are
 * passed on to AgentWeb's webLifeCycle.
 */
package com.melneto.landrop.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.easy.frame.base.BaseVBActivity
import com.hjq.bar.TitleBar
import com.just.agentweb.AgentWeb
import com.melneto.landrop.R
import com.just.agentweb.WebViewClient
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.melneto.landrop.databinding.ActivityPayWebViewBinding
import logging.DataRecorder
import com.hjq.bar.OnTitleBarListener

class PayWebViewActivity : BaseVBActivity<ActivityPayWebViewBinding>(), OnTitleBarListener {

    private var mAgentWeb: AgentWeb? = null
    private var mUrl: String = ""
    /**
     * Set by every page start, including the first load, and cleared by the onResume that reads
     * it, so the dialog appears at most once per page start.
     */
    private var mIsWxPay = false

    override fun initData() {

    }

    override fun initObserver() {
        mBinding.titleBar.setOnTitleBarListener(this)
    }

    override fun initView() {
        mUrl = intent.getStringExtra("h5_url") ?: ""
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBinding.layoutWebContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebViewClient(
                object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        mIsWxPay = true
                        DataRecorder.d("onPageStarted ：$url")
                    }
                })
            .additionalHttpHeader(mUrl, mapOf("Referer" to "https://web.example/#/"))
            .createAgentWeb()
            .ready()
            .go(mUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        // The web view resumes before the flag check, and super.onResume runs last.
        mAgentWeb?.webLifeCycle?.onResume()
        if (mIsWxPay) {
            mIsWxPay = false

            MessageDialog.show("请确认微信支付是已否完成", "", "已完成支付", "支付遇到问题，重新支付")
                .setOkTextInfo(
                    TextInfo().setFontColor(
                        ContextCompat.getColor(
                            this@PayWebViewActivity,
                            R.color.color_497dff
                        )
                    ).setBold(true)
                )
                .setButtonOrientation(LinearLayout.VERTICAL)
                .setOkButton { _: MessageDialog?, _: View? ->
                    Intent(this@PayWebViewActivity, VipCenterActivity::class.java).apply {
                        // The ok button passes h5_pay_state = true to VipCenterActivity and then
                        // closes this screen.
                        putExtra("h5_pay_state", true)
                        startActivity(this)
                    }
                    finish()
                    false
                }.setCancelButton { _: MessageDialog?, _: View? ->
                    mAgentWeb?.webCreator?.webView?.reload()
                    false
                }.setOtherButton { _: MessageDialog?, _: View? ->
                    finish()
                    false
                }.show()
        }
        super.onResume()
    }
}

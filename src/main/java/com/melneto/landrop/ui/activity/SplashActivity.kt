/*
 * Shows a full-screen splash, makes sure the protocol links are cached, and sends the user on.
 * initData asks the view model for the protocol only when none is stored, and the observer in
 * initObserver saves the reply into PreferencesUtils. On the very first launch an agreement popup
 * is shown instead of navigating. Otherwise, after a one-second pause, the screen opens the main
 * screen for a logged-in user with stored info and the login screen in every other case.
 */
package com.melneto.landrop.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.easy.frame.base.BaseVBMActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.melneto.landrop.databinding.ActivitySplashBinding
import com.melneto.landrop.entity.GenerationProtocol
import com.melneto.landrop.utils.PreferencesUtils
import com.melneto.landrop.viewmodels.VipCenterViewModel
import com.melneto.landrop.widget.CustomAgreementPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.DataRecorder
import com.lxj.xpopup.XPopup

class SplashActivity : BaseVBMActivity<ActivitySplashBinding, VipCenterViewModel>() {
    override fun initData() {
        // 协议初始化
        if (PreferencesUtils.protocolConfig == null) {
            // The result arrives through the protocol observer set up in initObserver.
            mViewModel.getProtocol()
        }
        if (!PreferencesUtils.firstLoginState) {
            // Back presses and outside touches are disabled, so closing the popup is left to the
            // popup itself.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(CustomAgreementPopup(this))
                .show()
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                // Holds the splash for one second before choosing where to go.
                delay(1000)
                PreferencesUtils.userInfo.also { account ->
                    account?.let {
                        // The main screen needs both stored user info and the login flag; missing
                        // info or a false flag both lead to login.
                        if (PreferencesUtils.isLogin) {
                            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                            finish()
                        } else {
                            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                            finish()
                        }
                    }
                    ?: run {
                        startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    override fun initObserver() {
        // Only the empty case is handled, and only by logging.
        mViewModel.generationProtocol.observeState(this) {
            onEmpty { _, _ ->
                DataRecorder.d("成功返回空数据")
            }
        }
        mViewModel.protocol.observe(this) { protocol ->
            DataRecorder.d(protocol)
            protocol?.let {
                // Non-empty data must hold at least three strings: index 0 private (priUrl), 1 user
                // (helpUrl), 2 protocol. Empty data stores "" for all three.
                val protocolData =
                    if (protocol.data.isNotEmpty()) protocol.data[2] else ""
                val userData = if (protocol.data.isNotEmpty()) protocol.data[1] else ""
                val privateData = if (protocol.data.isNotEmpty()) protocol.data[0] else ""
                // kefu from the response map becomes the customer service link.
                val customerServiceURL = protocol.map.kefu
                PreferencesUtils.protocolConfig = (
                    GenerationProtocol(
                        userData,
                        privateData,
                        protocolData,
                        customerServiceURL
                    )
                )
            }
        }
    }

    override fun initView() {
        // When the app's task already exists and the launcher starts this activity again, it
        // closes at once so the existing task shows instead of a second splash.
        if (!isTaskRoot) {
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
                finish()
                return
            }
        }
        // Applies the bar settings from statusBarMode, which hides the status and navigation bars.
        statusBarMode().init()
    }

    override fun statusBarMode(): ImmersionBar {
        return super.statusBarMode().hideBar(BarHide.FLAG_HIDE_BAR)
    }
}

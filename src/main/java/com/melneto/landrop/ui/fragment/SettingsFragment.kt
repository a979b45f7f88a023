/*
 * Settings screen with three click actions routed through one listener: opening the permission
 * settings page, closing the account, and logging out. Closing the account is a round trip through
 * UserBehaviorViewModel. The confirm button calls closeAnAccount, and the observer on
 * closeAnAccount clears cached preferences and starts SplashActivity. Logging out needs no view
 * model: it clears the cache, removes MainActivity and starts LoginActivity. All listeners are
 * registered in initObserver.
 */
package com.melneto.landrop.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.easy.frame.base.BaseVBMFragment
import com.easy.frame.utils.PermissionPageUtils
import com.easy.frame.utils.removeSpecifyActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.melneto.landrop.R
import com.melneto.landrop.databinding.FragmentSettingsBinding
import com.melneto.landrop.ui.activity.LoginActivity
import com.melneto.landrop.ui.activity.MainActivity
import com.melneto.landrop.ui.activity.SplashActivity
import com.melneto.landrop.utils.PreferencesUtils
import com.melneto.landrop.viewmodels.UserBehaviorViewModel

import logging.DataRecorder

class SettingsFragment :
    BaseVBMFragment<FragmentSettingsBinding, UserBehaviorViewModel>(),
    View.OnClickListener {

    /**
     * describe：动态创建 Fragment
     */
    companion object {
        /**
         * The fragment is given an empty Bundle, so its arguments are non-null even though nothing
         * is read from them.
         */
        fun newInstance(): SettingsFragment {
            val fragment = SettingsFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View) {}

    override fun initData() {}

    override fun initObserver() {
        mBinding.firstTextView.setOnClickListener(this)
        mBinding.secondTextView.setOnClickListener(this)
        mBinding.button.setOnClickListener(this)
        // Only a true result clears the cache and moves on; a false or empty result leaves the
        // screen as it is.
        mViewModel.closeAnAccount.observeState(this) {
            onSuccess {
                if (it) {
                    PreferencesUtils.clearCache()
                    val intent = Intent(requireActivity(), SplashActivity::class.java)
                    startActivity(intent)
                }
            }
            onEmpty { _, _ -> }
        }
    }

    override fun onClick(v: View?) {
        // Any id other than the two listed, and a null view, falls through to the logout dialog.
        when (v?.id) {
            R.id.tv_authority_management -> {
                PermissionPageUtils.goToSetting(requireActivity())
            }

            // Account closure happens only after this confirmation, and cache clearing waits for
            // the view model's result.
            R.id.bt_log_out -> MessageDialog.show("确定注销？", "注销后账号无法恢复", "确定", "取消")
                .setOkButton { _, _ ->
                    mViewModel.closeAnAccount()
                    false
                }

            else -> {
                MessageDialog.show("提示", "确定退出？", "退出", "再想想")
                    .setOkButton { _, _ ->
                        DataRecorder.d("清除数据 ${PreferencesUtils.userInfo}")
                        PreferencesUtils.clearCache()
                        // Unlike account closure, this path also removes MainActivity by its
                        // simple name before opening LoginActivity.
                        removeSpecifyActivity(MainActivity::class.java.simpleName)
                        val intent = Intent(requireActivity(), LoginActivity::class.java)
                        startActivity(intent)
                        false
                    }
            }
        }
    }

}

/*
 * Opens one of several single-page screens chosen by the MULTIPLE_TYPES intent extra: feedback,
 * settings, or a web page for customer service or either agreement. initData sets the title and
 * places the matching fragment in the container. The title bar's left button closes the screen.
 */
package com.melneto.landrop.ui.activity

import com.easy.frame.base.BaseVBMActivity
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.melneto.landrop.R
import com.melneto.landrop.databinding.ActivityMultipleTypesBinding
import com.melneto.landrop.ui.fragment.FeedbackFragment
import com.melneto.landrop.ui.fragment.H5Fragment
import com.melneto.landrop.ui.fragment.SettingsFragment
import com.melneto.landrop.viewmodels.UserBehaviorViewModel
import com.hjq.bar.OnTitleBarListener

class MultipleTypesActivity :
    BaseVBMActivity<ActivityMultipleTypesBinding, UserBehaviorViewModel>(),
    OnTitleBarListener {

    private var mActionType: String? = null

    override fun initData() {
        // A missing extra becomes an empty string, which gets an empty title below and has no
        // entry in fragmentMap.
        mActionType = intent.getStringExtra("MULTIPLE_TYPES") ?: ""
        val h5Url = intent.getStringExtra("h5_url") ?: ""
        val title = when (mActionType) {
            "feedback" -> resources.getString(R.string.text_feedback)
            "customer_service" -> resources.getString(R.string.text_customer_service)
            "privacy_agreement" -> resources.getString(R.string.text_privacy_agreement)
            "user_agreement" -> resources.getString(R.string.text_user_agreement)
            "settings" -> resources.getString(R.string.text_settings)
            else -> ""
        }
        mBinding.titleBar.setTitle(title)

        // All five fragments are created on each call, though only the one for mActionType is
        // placed; the three web types share h5Url.
        val fragmentMap = mapOf(
            "feedback" to FeedbackFragment.newInstance(),
            "customer_service" to H5Fragment.newInstance(h5Url),
            "user_agreement" to H5Fragment.newInstance(h5Url),
            "privacy_agreement" to H5Fragment.newInstance(h5Url),
            "settings" to SettingsFragment.newInstance()
        )
        // getValue throws NoSuchElementException for a type without an entry, such as the empty
        // string.
        val fragment = fragmentMap.getValue(mActionType!!)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    override fun initObserver() {
        mBinding.titleBar.setOnTitleBarListener(this)
    }

    override fun initView() {
        statusBarMode().init()
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    /**
     * The text passed in is not shown: settings gets one fixed message, and every other type gets
     * the other.
     */
    override fun showDialog(content: String) = if (mActionType == "settings") {
        super.showDialog("注销中...")
    } else {
        super.showDialog("提交中...")
    }

    /**
     * Adds keyboardEnable(true) to the base ImmersionBar setup, which initView applies.
     */
    override fun statusBarMode(): ImmersionBar = super.statusBarMode().keyboardEnable(true)
}

/*
 * Runs one screen in three modes, chosen by the "login_state" extra: password login, registration,
 * and binding a phone to a visitor account. initData reads the mode and adjusts the layout.
 * initObserver attaches click listeners and subscribes to the view model's login, register and
 * bindPhone results. onClick checks the input and calls the matching view model method, always
 * encrypting the password with EncryptUtils.encryptByPublicKey. Successful results are stored in
 * PreferencesUtils before MainActivity opens, and a successful registration first chains into a
 * login call.
 */
package com.melneto.landrop.ui.activity

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.DeviceUtils
import com.easy.frame.base.BaseVBMActivity
import com.easy.frame.utils.appendClickable
import com.easy.frame.utils.exitApp
import com.easy.frame.utils.isLegalPhoneNumber
import com.easy.frame.utils.popSoftKeyboard
import com.easy.frame.utils.toRequestFocus
import com.melneto.landrop.R
import com.melneto.landrop.databinding.ActivityLoginBinding
import com.melneto.landrop.entity.User
import com.melneto.landrop.utils.EncryptUtils
import com.melneto.landrop.utils.PreferencesUtils
import com.melneto.landrop.viewmodels.UserBehaviorViewModel
import logging.DataRecorder

/**
 * 登录
 */
class LoginActivity : BaseVBMActivity<ActivityLoginBinding, UserBehaviorViewModel>(),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the mode, which is null until initData runs and afterwards is "login" when the extra
     * is missing. onBackPressed and onClick branch on it.
     */
    private var mLoginState: String? = null
    override fun initData() {
        mLoginState = intent.getStringExtra("login_state") ?: "login"

        val userInfo = PreferencesUtils.userInfo
        // A stored visitor skips this screen unless the mode is bind_phone. A missing userInfo or
        // user counts as not a visitor through ?: false. The return stops layout setup on an
        // activity that is already finishing.
        if ((userInfo?.user?.isVisitor ?: false) && mLoginState != "bind_phone"){
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        when(mLoginState){
            "register","bind_phone"->{
                // Register and bind_phone share one layout and differ only in their labels and
                // whether btnLogin is visible. etAreaCode is shown here because onClick compares
                // it with etPhone in these modes.
                mBinding.apply {
                    txtAgreement2.text  = if(mLoginState == "register") getString(R.string.text_register) else getString(R.string.text_bind_phone)
                    btnGetCode.text  = if(mLoginState == "register") getString(R.string.text_register_and_login) else getString(R.string.text_bind_phone)
                    btnLogin.visibility = if(mLoginState == "register") View.VISIBLE else View.GONE
                    txtAgreement1.visibility = View.VISIBLE
                    etAreaCode.visibility = View.VISIBLE
                    txtUsingProtocol.visibility = View.GONE
                    icon.visibility = View.VISIBLE
                }
            }

            else -> {
                // Any other mode, including the default "login", hides etAreaCode, so no
                // confirmation is asked for.
                mBinding.apply {
                    txtAgreement1.visibility = View.GONE
                    etAreaCode.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Finishing means pressing back in MainActivity does not return to this screen.
     */
    fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun initObserver() {
        mBinding.icon.setOnClickListener(this)
        mBinding.btnLogin.setOnClickListener(this)
        mBinding.txtUsingProtocol.setOnClickListener(this)
        mBinding.btnGetCode.setOnClickListener(this)
        mBinding.cbPrivacyPolicy.setOnCheckedChangeListener(this)

        // On success the isLogin flag is set before the returned user info is stored, and only
        // then does MainActivity open.
        mViewModel.login.observeState(this) {
            onSuccess {
                PreferencesUtils.isLogin = true
                DataRecorder.d("登录 : $it")
                PreferencesUtils.userInfo = it
                openMainActivity()
            }
        }

        // Register yields a boolean. When it is true, login is called with the same etCode text,
        // the encrypted etPhone text, type 1 and the device id, so the login observer above
        // finishes the flow. When it is false, the screen stays as it is.
        mViewModel.register.observeState(this) {
            onSuccess {
                DataRecorder.d("注册 : $it")
                if (it) {
                    mViewModel.login(
                        mBinding.etCode.text.toString(),
                        EncryptUtils.encryptByPublicKey(mBinding.etPhone.text.toString().toByteArray()),
                        1,
                        DeviceUtils.getUniqueDeviceId()
                    )
                }
            }
        }

        // Builds a new User that keeps the stored token and user object and copies nickName, phone
        // and isVisitor from the response. A stored userInfo with a user is required, because the
        // !! operators throw NullPointerException otherwise.
        mViewModel.bindPhone.observeState(this) {
            onSuccess {
                DataRecorder.d("绑定 : $it")
                val user = User()
                val userInfo =  PreferencesUtils.userInfo
                user.token = userInfo?.token!!
                val currentUser = PreferencesUtils.userInfo?.user!!

                currentUser.nickName = it.nickName
                currentUser.phone = it.phone
                currentUser.isVisitor = it.isVisitor
                user.user = currentUser

                PreferencesUtils.userInfo = user
                openMainActivity()
            }
        }
    }

    override fun initView() {
        // LinkMovementMethod lets the clickable spans in the checkbox text receive taps.
        mBinding.cbPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        mBinding.cbPrivacyPolicy.text = toSpan()

        // Opens the soft keyboard on etCode as soon as the view is set up.
        mBinding.etCode.popSoftKeyboard(true)
    }

    /**
     * 拼装字串并高亮设置点击事件
     * @return SpannedString
     */

    private fun toSpan(): SpannedString {
        // The text is built as the reading prefix, the user agreement link, "和", then the privacy
        // policy link. Each link opens MultipleTypesActivity with a URL from protocolConfig (null
        // if it is absent) and its own type key.
        val span = SpannableStringBuilder()
        val color = ContextCompat.getColor(this, R.color.color_default)
        span.append(getString(R.string.text_protocol_reading))

        span.appendClickable(
            getString(R.string.text_user_agreement), color, true
        ) {
            startActivity(
                Intent(this, MultipleTypesActivity::class.java).apply {
                    putExtra("h5_url", PreferencesUtils.protocolConfig?.helpUrl)
                    putExtra("MULTIPLE_TYPES", "user_agreement")
                })
        }
        span.append("和")
        span.appendClickable(getString(R.string.text_privacy_policy), color, true) {
            startActivity(
                Intent(this, MultipleTypesActivity::class.java).apply {
                    putExtra("h5_url", PreferencesUtils.protocolConfig?.priUrl)
                    putExtra("MULTIPLE_TYPES", "privacy_agreement")
                })
        }
        return SpannedString(span)
    }

    override fun onBackPressed() {
        // In login mode, back exits the whole app. Register and bind screens use the default
        // dispatcher instead, which returns to the screen beneath.
        if (mLoginState == "login") {
            exitApp()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back ->finish()

            R.id.bt_login -> {//登录
                // Checks run in a fixed order and stop at the first failure, which focuses the
                // field and sets its error: phone format first, then password length, then (in
                // register and bind modes) the match with the confirmation, then the agreement
                // checkbox.
                if (!mBinding.etCode.text.isLegalPhoneNumber()) {
                    mBinding.etCode.toRequestFocus()
                    mBinding.etCode.error = "手机号格式不正确"
                    return
                }
                if (mLoginState == "register" || mLoginState == "bind_phone") {
                    // Length is measured after trimming, so "  12345 " counts as 5 and fails. The
                    // untrimmed text is what gets compared and encrypted.
                    if (mBinding.etPhone.text.trim().length < 6) {
                        mBinding.etPhone.toRequestFocus()
                        mBinding.etPhone.error = "密码必须6位或6以上"
                        return
                    }
                    if (mBinding.etPhone.text.toString() != mBinding.etAreaCode.text.toString()) {
                        mBinding.etAreaCode.toRequestFocus()
                        mBinding.etAreaCode.error = "两次输入密码不一致"
                        return
                    }
                    if (!mBinding.cbPrivacyPolicy.isChecked) {
                        showTipsDialog("请勾选协议！")
                        return
                    }
                    mViewModel.run {
                        if (mLoginState == "register") register(
                            mBinding.etCode.text.toString(),
                            EncryptUtils.encryptByPublicKey(mBinding.etPhone.text.toString().toByteArray())
                        ) else bindPhone(
                            mBinding.etCode.text.toString(),
                            EncryptUtils.encryptByPublicKey(mBinding.etPhone.text.toString().toByteArray())
                        )
                    }
                    // Returning here stops register and bind modes from also falling through to
                    // the login call below.
                    return
                }
                if (mBinding.etPhone.text.trim().length < 6) {
                    mBinding.etPhone.toRequestFocus()
                    mBinding.etPhone.error = "密码错误,请重新输入！"
                    return
                }
                if (!mBinding.cbPrivacyPolicy.isChecked) {
                    showTipsDialog("请勾选协议！")
                    return
                }
                val deviceId = DeviceUtils.getUniqueDeviceId()
                mViewModel.login(
                    mBinding.etCode.text.toString(),
                    EncryptUtils.encryptByPublicKey(mBinding.etPhone.text.toString().toByteArray()),
                    1,
                    deviceId
                )
            }

            R.id.bt_register -> {
                // Opens another LoginActivity in register mode on top of this one without
                // finishing it, so back returns here.
                Intent(this, LoginActivity::class.java).apply {
                    putExtra("login_state", "register")
                    startActivity(this)
                }
            }

            R.id.tv_visitor -> {//访客登录
                if (!mBinding.cbPrivacyPolicy.isChecked) {
                    showTipsDialog("请勾选协议！")
                    return
                }
                val deviceId = DeviceUtils.getUniqueDeviceId()
                // Visitor login sends the device id both as the account and as the device id,
                // together with a fixed encrypted password and type -1, where the normal login
                // uses 1.
                mViewModel.login(
                    deviceId,
                    EncryptUtils.encryptByPublicKey("12345678".toByteArray()),
                    -1,
                    deviceId
                )
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

    }


    override fun onPause() {
        super.onPause()
        // Hides the keyboard for all three input fields when the screen leaves the foreground.
        mBinding.etCode.popSoftKeyboard(false)
        mBinding.etAreaCode.popSoftKeyboard(false)
        mBinding.etPhone.popSoftKeyboard(false)
    }

    override fun showDialog(content: String) {
        // The content argument is ignored, so any dialog shown through showDialog reads "正在登录...".
        super.showDialog("正在登录...")
    }
}

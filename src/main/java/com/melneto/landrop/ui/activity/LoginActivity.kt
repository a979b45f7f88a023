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

    private var mLoginState: String? = null
    override fun initData() {
        // A missing "login_state" extra means plain login, the only state in which back exits the
        // app.
        mLoginState = intent.getStringExtra("login_state") ?: "login"

        val userInfo = PreferencesUtils.getUserInfo()
        // A stored visitor account goes straight to the main screen, unless this screen was opened
        // to bind a phone to that visitor.
        if ((userInfo?.user?.isVisitor ?: false) && mLoginState != "bind_phone"){
            startActivity(Intent(this, MainActivity::class.java))
            return
        }
        when(mLoginState){
            "register","bind_phone"->{
                mBinding.apply {
                    secondTextView.text  = if(mLoginState == "register") getString(R.string.login_03) else getString(R.string.login_01)
                    secondButton.text  = if(mLoginState == "register") getString(R.string.login_04) else getString(R.string.login_01)
                    fifthTextView.visibility = if(mLoginState == "register") View.VISIBLE else View.GONE
                    firstTextView.visibility = View.VISIBLE
                    etConfirmInput.visibility = View.VISIBLE
                    secondButton.visibility = View.GONE
                    image.visibility = View.VISIBLE
                }
            }

            else -> {
                getString(R.string.login_05)
                mBinding.apply {
                    firstTextView.visibility = View.GONE
                    etConfirmInput.visibility = View.GONE
                }
            }
        }
    }
    fun openActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun initObserver() {
        mBinding.image.setOnClickListener(this)
        mBinding.fifthTextView.setOnClickListener(this)
        mBinding.firstButton.setOnClickListener(this)
        mBinding.secondButton.setOnClickListener(this)
        mBinding.checkBox.setOnCheckedChangeListener(this)

        mViewModel.login.observeState(this) {
            onSuccess {
                PreferencesUtils.setLogin(true)
                DataRecorder.record("登录 : $it")
                PreferencesUtils.setUserInfo(it)
                openActivity()
            }
        }

        mViewModel.register.observeState(this) {
            onSuccess {
                DataRecorder.record("注册 : $it")
                if (it) {
                    // After a successful registration, log in with the same number and password,
                    // using login type 1 as a phone login does.
                    mViewModel.login(
                        mBinding.etInputNumber.text.toString(),
                        EncryptUtils.encryptByPublicKey(mBinding.etInputPassword.text.toString().toByteArray()),
                        1,
                        DeviceUtils.getUniqueDeviceId()
                    )
                }
            }
        }

        mViewModel.bindPhone.observeState(this) {
            onSuccess {
                DataRecorder.record("绑定 : $it")
                // The bind response does not carry the token, so the stored token is kept. The !!
                // calls throw if no user info is stored yet.
                val user = User()
                val userInfo =  PreferencesUtils.getUserInfo()
                user.token = userInfo?.token!!
                val currentUser = PreferencesUtils.getUserInfo()?.user!!

                // Only nickName, phone and isVisitor are copied from the response; other stored
                // user fields stay as they were.
                currentUser.nickName = it.nickName
                currentUser.phone = it.phone
                currentUser.isVisitor = it.isVisitor
                user.user = currentUser

                PreferencesUtils.setUserInfo(user)
                openActivity()
            }
        }
    }

    override fun initView() {
        // LinkMovementMethod lets the clickable spans in the checkbox label receive taps.
        mBinding.checkBox.movementMethod = LinkMovementMethod.getInstance()
        mBinding.checkBox.text = toSpan()

        mBinding.etInputNumber.popSoftKeyboard(true)
    }

    /**
     * 拼装字串并高亮设置点击事件
     * @return SpannedString
     */

    private fun toSpan(): SpannedString {
        val span = SpannableStringBuilder()
        val color = ContextCompat.getColor(this, R.color.color_default)
        span.append(getString(R.string.login_06))

        span.appendClickable(
            getString(R.string.login_07), color, true
        ) {
            startActivity(
                Intent(this, MultipleTypesActivity::class.java).apply {
                    // The URL extra is null when no protocol config is stored.
                    putExtra("h5_url", PreferencesUtils.getProtocolConfig()?.helpUrl)
                    putExtra("MULTIPLE_TYPES", "user_agreement")
                })
        }
        span.append("和")
        span.appendClickable(getString(R.string.login_08), color, true) {
            startActivity(
                Intent(this, MultipleTypesActivity::class.java).apply {
                    putExtra("h5_url", PreferencesUtils.getProtocolConfig()?.priUrl)
                    putExtra("MULTIPLE_TYPES", "privacy_agreement")
                })
        }
        // Returns an immutable copy of the built text.
        return SpannedString(span)
    }

    override fun onBackPressed() {
        // Only the plain login screen exits the app on back; register and bind_phone screens are
        // opened over it, so back returns there.
        if (mLoginState == "login") {
            exitApp()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image ->finish()

            R.id.secondButton -> {//登录
                // Checks run in a fixed order (phone, password length, confirmation, agreement),
                // and the first failure stops the submit, so only one error shows at a time.
                if (!mBinding.etInputNumber.text.isLegalPhoneNumber()) {
                    mBinding.etInputNumber.toRequestFocus()
                    mBinding.etInputNumber.error = "手机号格式不正确"
                    return
                }
                if (mLoginState == "register" || mLoginState == "bind_phone") {
                    // Length is counted after trimming, so "  12345  " is rejected as 5
                    // characters, while the match check below compares the untrimmed texts.
                    if (mBinding.etInputPassword.text.trim().length < 6) {
                        mBinding.etInputPassword.toRequestFocus()
                        mBinding.etInputPassword.error = "密码必须6位或6以上"
                        return
                    }
                    if (mBinding.etInputPassword.text.toString() != mBinding.etConfirmInput.text.toString()) {
                        mBinding.etConfirmInput.toRequestFocus()
                        mBinding.etConfirmInput.error = "两次输入密码不一致"
                        return
                    }
                    if (!mBinding.checkBox.isChecked) {
                        showTipsDialog("请勾选协议！")
                        return
                    }
                    mViewModel.run {
                        // The register and bind_phone states send the same number and encrypted
                        // password; only the view model call differs.
                        if (mLoginState == "register") register(
                            mBinding.etInputNumber.text.toString(),
                            EncryptUtils.encryptByPublicKey(mBinding.etInputPassword.text.toString().toByteArray())
                        ) else bindPhone(
                            mBinding.etInputNumber.text.toString(),
                            EncryptUtils.encryptByPublicKey(mBinding.etInputPassword.text.toString().toByteArray())
                        )
                    }
                    return
                }
                if (mBinding.etInputPassword.text.trim().length < 6) {
                    mBinding.etInputPassword.toRequestFocus()
                    mBinding.etInputPassword.error = "密码错误,请重新输入！"
                    return
                }
                if (!mBinding.checkBox.isChecked) {
                    showTipsDialog("请勾选协议！")
                    return
                }
                val deviceId = DeviceUtils.getUniqueDeviceId()
                mViewModel.login(
                    mBinding.etInputNumber.text.toString(),
                    EncryptUtils.encryptByPublicKey(mBinding.etInputPassword.text.toString().toByteArray()),
                    1,
                    deviceId
                )
            }

            R.id.fifthTextView -> {
                Intent(this, LoginActivity::class.java).apply {
                    putExtra("login_state", "register")
                    startActivity(this)
                }
            }

            R.id.firstButton -> {//访客登录
                if (!mBinding.checkBox.isChecked) {
                    showTipsDialog("请勾选协议！")
                    return
                }
                val deviceId = DeviceUtils.getUniqueDeviceId()
                // A visitor logs in with the device id as both account and device id, a fixed
                // password and login type -1, unlike the 1 used for phone login.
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


    /**
     * Hides the keyboard for every input field, since any of them may hold focus when the screen
     * pauses.
     */
    override fun onPause() {
        super.onPause()
        mBinding.etInputNumber.popSoftKeyboard(false)
        mBinding.etConfirmInput.popSoftKeyboard(false)
        mBinding.etInputPassword.popSoftKeyboard(false)
    }

    override fun showDialog(content: String) {
        // The passed text is ignored; the login progress text is always shown.
        super.showDialog("正在登录...")
    }
}

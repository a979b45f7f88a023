/*
 * Shows a centred consent dialog in which the two bracketed titles in the notice open the privacy
 * policy and user agreement pages. onCreate copies agreementText into a SpannableStringBuilder,
 * attaches a ClickableSpan over each title, and then wires the two buttons. Declining dismisses
 * the popup and ends the process. Agreeing initialises the OAID helper, reads a device identifier,
 * sets the first-login flag in preferences and opens the login screen.
 */
package com.melneto.landrop.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.CenterPopupView
import com.melneto.landrop.BaseApplication
import com.melneto.landrop.R
import com.melneto.landrop.ui.activity.LoginActivity
import com.melneto.landrop.ui.activity.MultipleTypesActivity
import com.melneto.landrop.utils.PreferencesUtils
import kotlin.system.exitProcess
import oaid.OaidHelper

class CustomAgreementPopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.cunstom_agreement_popup
    }


    /**
     * The span ranges in onCreate depend on this wording: the first 《 must open the privacy title
     * and the last 《 the user agreement title, each six characters including both brackets.
     * Rewording the titles or adding another 《 moves the links.
     */
    private var agreementText = "    感谢您对本公司的支持!本公司非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，尤其是:\n" +
            " 1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款;\n" +
            " 2. 约定我们的限制责任、免责条款;\n" +
            " 3.其他以颜色或加粗进行标识的重要条款。\n" +
            "如您对以上协议有任何疑问，可通过人工客服与我们联系。您点击“同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务!"

    @SuppressLint("HardwareIds")
    override fun onCreate() {
        super.onCreate()
        val spannableString = SpannableStringBuilder()
        spannableString.append(agreementText)

        /**
         * 处理协议1
         */
        val privacyIndex = agreementText.indexOf("《")
        // The builder holds only agreementText, appended at position zero, so indexes found in the
        // string apply directly to it; privacyIndex + 6 ends just after the closing bracket.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startActivity(Intent(context, MultipleTypesActivity::class.java).apply {
                    putExtra("MULTIPLE_TYPES", "privacy_agreement")
                    // If the cached protocol config is null, the extra is stored as null.
                    putExtra("h5_url", PreferencesUtils.protocolConfig?.priUrl)
                })
            }

            // Applies this colour and removes the underline after the base class has applied its
            // default link styling.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.color_4551ed)
                ds.isUnderlineText = false
            }
        }, privacyIndex, privacyIndex + 6, 0)
        /**
         * 处理协议2
         */
        val userAgreementIndex = agreementText.lastIndexOf("《")
        // lastIndexOf picks the second title, so this span is only correct while the user
        // agreement is the last bracketed title.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startActivity(Intent(context, MultipleTypesActivity::class.java).apply {
                    putExtra("MULTIPLE_TYPES", "user_agreement")
                    // The user agreement page takes helpUrl from the same config object.
                    putExtra("h5_url", PreferencesUtils.protocolConfig?.helpUrl)
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.color_4551ed)
                ds.isUnderlineText = false
            }
        }, userAgreementIndex, userAgreementIndex + 6, 0)

        val declineButton = findViewById<Button>(R.id.btn_abandonUse)
        val agreeButton = findViewById<Button>(R.id.btn_agree)
        val contentText = findViewById<TextView>(R.id.tv_content)
        // Without LinkMovementMethod the spans are drawn with the link colour but taps on them are
        // not handled.
        contentText.movementMethod= LinkMovementMethod.getInstance()
        contentText.setText(spannableString, TextView.BufferType.SPANNABLE)
        declineButton.setOnClickListener {
            dismiss()
            // exitProcess terminates the whole app immediately after the dismiss call.
            exitProcess(0)
        }
        agreeButton.setOnClickListener {
            // OAID initialisation happens only inside the agree handler, after the user has
            // accepted.
            OaidHelper.init(BaseApplication.INSTANCE)
            // Android 9 and below read ANDROID_ID. Newer versions read the OAID through
            // OaidHelper, which is initialised just above.
            val oaid = if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } else {
                OaidHelper.getOAID(context)
            }
            // Saved before navigating, so the flag is stored before the host activity is finished.
            PreferencesUtils.firstLoginState = true
            activity.startActivity(Intent(context, LoginActivity::class.java))
            // Finishing the host activity removes it from the back stack, so Back from the login
            // screen does not return here.
            activity.finish()
        }
    }
}

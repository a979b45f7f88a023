/*
 * Builds the account page: it gives a promotional text two font sizes, fills the account labels
 * from the stored user on every resume, and turns clicks into Intents for other activities. Click
 * listeners are set in initObserver, and onClick maps the clicked view id to a target activity.
 * MultipleTypesActivity gets a page type under MULTIPLE_TYPES and a page address under h5_url,
 * which is empty for the settings and feedback pages.
 */
package com.melneto.landrop.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.easy.frame.base.BaseVBMFragment
import com.easy.frame.utils.sp2px
import com.melneto.landrop.R
import com.melneto.landrop.databinding.FragmentMineBinding
import com.melneto.landrop.ui.activity.LoginActivity
import com.melneto.landrop.ui.activity.MultipleTypesActivity
import com.melneto.landrop.ui.activity.VipCenterActivity
import com.melneto.landrop.utils.PreferencesUtils
import com.melneto.landrop.viewmodels.UserBehaviorViewModel

class MineFragment : BaseVBMFragment<FragmentMineBinding, UserBehaviorViewModel>(),
    View.OnClickListener {

    companion object {
        /**
         * Attaches an empty arguments Bundle; nothing in this fragment reads it.
         */
        fun newInstance(): MineFragment {
            val args = Bundle()
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
    }

    override fun initObserver() {
        // Every listener is this fragment, so all taps go through onClick, which dispatches on the
        // view id.
        mBinding.run {
            textFour.setOnClickListener(this@MineFragment)
            textTwo.setOnClickListener(this@MineFragment)
            textOne.setOnClickListener(this@MineFragment)
            textSeven.setOnClickListener(this@MineFragment)
            textFive.setOnClickListener(this@MineFragment)
            textSix.setOnClickListener(this@MineFragment)
            textNine.setOnClickListener(this@MineFragment)
        }
    }

    override fun initView(view: View) {
        mBinding.shapeTextView.run {
            val vipText = SpannableStringBuilder()
            vipText.append("开通数据恢复会员\n")
            // The span runs from the end of the first line to the end of the text, so only the
            // second line draws at 12sp and the first keeps the view's own size; sp2px converts
            // the size because AbsoluteSizeSpan takes pixels here.
            val vipTextSizeSpan = AbsoluteSizeSpan(12f.sp2px())
            val vipTextStart = vipText.length
            vipText.append("一键开启 会员专享特权")
            vipText.setSpan(vipTextSizeSpan, vipTextStart, vipText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            text = SpannedString(vipText)
        }
    }

    override fun onClick(v: View?) {

        if (v == null) {
            return
        }

        val url: String

        val intent: Intent = when (v.id) {

            //使用指南
            R.id.tv_customer_service -> {
                Intent(requireActivity(), MultipleTypesActivity::class.java).apply {
                    // The !! throws a NullPointerException when protocolConfig or helpUrl is null,
                    // so the click ends before any Intent is started; the priUrl and serviceUrl
                    // branches below behave the same way.
                    url = PreferencesUtils.protocolConfig?.helpUrl!!
                    putExtra("MULTIPLE_TYPES", "user_agreement")
                    putExtra("h5_url", url)
                }
            }
            //会员中心
            R.id.tv_feedback -> {
                Intent(requireActivity(), VipCenterActivity::class.java)
            }

            R.id.tv_open_vip -> {
                Intent(requireActivity(), MultipleTypesActivity::class.java).apply {
                    url = PreferencesUtils.protocolConfig?.priUrl!!
                    putExtra("MULTIPLE_TYPES", "privacy_agreement")
                    putExtra("h5_url", url)
                }
            }

            R.id.tv_user_agreement -> {
                Intent(requireActivity(), MultipleTypesActivity::class.java).apply {
                    url = PreferencesUtils.protocolConfig?.serviceUrl!!
                    putExtra("MULTIPLE_TYPES", "customer_service")
                    putExtra("h5_url", url)
                }
            }

            R.id.tv_privacy_agreement -> {
                Intent(requireActivity(), MultipleTypesActivity::class.java).apply {
                    putExtra("MULTIPLE_TYPES", "settings")
                    putExtra("h5_url", "")
                }
            }

            // Only a visitor account opens LoginActivity in bind_phone mode; a missing user or a
            // non-visitor returns early and starts nothing.
            R.id.tv_user_number -> {
                val user = PreferencesUtils.userInfo?.user
                if (user != null && user.isVisitor) {
                    Intent(requireActivity(), LoginActivity::class.java).apply {
                        putExtra("login_state", "bind_phone")
                    }
                } else {
                    return
                }
            }

            else -> {
                // Any id not matched above opens the feedback page.
                Intent(requireActivity(), MultipleTypesActivity::class.java).apply {
                    putExtra("MULTIPLE_TYPES", "feedback")
                    putExtra("h5_url", "")
                }
            }
        }
        startActivity(intent)
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        // When no user is stored, the two labels keep their previous text, but the layout check
        // below still runs.
        PreferencesUtils.userInfo?.user?.run {
            mBinding.run {
                // A registered account shows its phone number and a prefixed nickname; a visitor
                // gets a bind prompt in textNine and the bare nickname.
                textNine.text = if (!isVisitor) phone else "去绑定账号"
                textEight.text = if (!isVisitor) "用户$nickName" else nickName.toString()
            }
        }
        
        // The layout is hidden only when isWhite is true; a null config or a null flag leaves it
        // visible.
        mBinding.layout.visibility = if (PreferencesUtils.appConfigInfo?.isWhite == true) View.GONE else View.VISIBLE
    }
}

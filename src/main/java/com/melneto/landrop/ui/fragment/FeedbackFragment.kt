/*
 * Collects free-text feedback, caps it at mMaxSum characters with a live counter, and sends it
 * through UserBehaviorViewModel.feedback along with the stored user's phone. initView opens the
 * soft keyboard and installs the length watcher. initObserver wires the submit button and shows
 * empty-state errors from feedBack as toasts. onPause hides the keyboard again.
 */
package com.melneto.landrop.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.easy.frame.base.BaseVBMFragment
import com.easy.frame.utils.popSoftKeyboard
import com.easy.frame.utils.showToast
import com.easy.frame.utils.textWatcher
import com.melneto.landrop.databinding.FragmentFeedbackBinding
import com.melneto.landrop.utils.PreferencesUtils
import com.melneto.landrop.viewmodels.UserBehaviorViewModel
import com.hjq.toast.Toaster

class FeedbackFragment : BaseVBMFragment<FragmentFeedbackBinding, UserBehaviorViewModel>(), View.OnClickListener {

    companion object {

        fun newInstance(): FeedbackFragment {
            val args = Bundle()
            val fragment = FeedbackFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mMaxSum = 200

    override fun initData() {

    }

    override fun initObserver() {
        mBinding.button.setOnClickListener(this)
        // Only the empty state is handled here. Its error message is shown as a toast, and a null
        // message prints as the text "null".
        mViewModel.feedBack.observeState(this) {
            onEmpty { errorCode, errorMsg ->
                showToast(errorMsg.toString())
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        mBinding.editText.popSoftKeyboard(true)
        mBinding.editText.textWatcher { text: Editable? ->
            if (text == null) return@textWatcher
            // Text over the limit is cut back to the first 200 characters, and the counter update
            // is skipped for that pass. For example, 205 characters lose the last 5.
            if (text.length > mMaxSum) {
                mBinding.editText.setSelection(text.length)
                text.delete(mMaxSum, text.length)
                Toaster.show("不能超过最大字数")
                return@textWatcher
            }
            mBinding.textView.text = "${text.length}/${mMaxSum}"
        }
    }

    override fun onClick(v: View?) {
        // If the text is null, the safe call yields null, which also differs from false. Empty,
        // blank and null input therefore all stop here and put an error on the field.
        if (mBinding.editText.text?.isBlank() != false) {
            mBinding.editText.error = "内容不能为空!"
            return
        }
        // A stored user with a phone is required; if userInfo, user or phone is null, the !!
        // throws.
        mViewModel.feedback(PreferencesUtils.userInfo?.user?.phone!!, mBinding.editText.text.toString())
    }

    override fun onPause() {
        super.onPause()
        mBinding.editText.popSoftKeyboard(false)
    }
}

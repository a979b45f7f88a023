/*
 * Provides the activity's content view by inflating the generic ViewBinding type through
 * ViewBindingUtils and exposes it as mBinding. Because binding is lateinit, reading mBinding
 * before createViewBinding runs throws.
 */
package com.easy.frame.base

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.easy.frame.utils.ViewBindingUtils

abstract class BaseVBActivity<VB : ViewBinding> : BaseActivity() {
    private lateinit var binding: VB

    override fun createViewBinding(layoutInflater: LayoutInflater): View? {
        binding = ViewBindingUtils.inflateWithGeneric(this, layoutInflater)
        return mBinding.root
    }

    val mBinding: VB
        get() = binding

}

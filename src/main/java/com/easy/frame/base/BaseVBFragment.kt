/*
 * Inflates the fragment's generic ViewBinding type from the given inflater and container and
 * returns its root as the fragment view. The binding is exposed as mBinding, which throws if read
 * before createViewBinding runs.
 */
package com.easy.frame.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.easy.frame.utils.ViewBindingUtils

abstract class BaseVBFragment<VB : ViewBinding> : BaseFragment() {

    private lateinit var binding: VB

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = ViewBindingUtils.inflateWithGeneric(this, inflater, container, false)
        return mBinding.root
    }

    val mBinding: VB
        get() = binding

}

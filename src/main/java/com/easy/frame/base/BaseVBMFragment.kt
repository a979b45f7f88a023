package com.easy.frame.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.easy.frame.utils.ViewBindingUtils

abstract class BaseVBMFragment<VB : ViewBinding, VM : ViewModel> : BaseVBFragment<VB>() {
    private lateinit var viewModel: VM

    /**
     * Creates the view model of the second type argument, scoped to this fragment.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): ViewModel? {
        viewModel = ViewModelProvider(this).get(ViewBindingUtils.getGenericClass(this, ViewModel::class.java)) as VM
        return viewModel
    }

    /**
     * Set on the first onResume, so initView cannot read it yet.
     */
    val mViewModel: VM
        get() = viewModel

}

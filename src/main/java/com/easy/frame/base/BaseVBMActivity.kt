package com.easy.frame.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.easy.frame.utils.ViewBindingUtils

abstract class BaseVBMActivity<VB : ViewBinding, VM : ViewModel> : BaseVBActivity<VB>() {
    private lateinit var viewModel: VM

    /**
     * Creates the view model of the second type argument, scoped to this activity.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): ViewModel? {
        viewModel = ViewModelProvider(this).get(ViewBindingUtils.getGenericClass(this, ViewModel::class.java)) as VM
        return viewModel
    }

    /**
     * Throws UninitializedPropertyAccessException if read before createViewModel has run.
     */
    val mViewModel: VM
        get() = viewModel

}

/*
 * In onCreate, inflates the dialog's generic ViewBinding type through ViewBindingUtils and sets
 * its root as the content view. As a result, the binding exists only after the dialog is first
 * created, and super.onCreate runs before inflation.
 */
package com.easy.frame.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.easy.frame.utils.ViewBindingUtils

abstract class BaseVBDialog<VB : ViewBinding>(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindingUtils.inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
    }


}

/*
 * Fragment whose factory sets an empty arguments Bundle and whose data, observer and view hooks do
 * nothing. It therefore shows only what its FragmentCustomerServiceBinding layout declares, with
 * no behaviour added here.
 */
package com.melneto.landrop.ui.fragment

import android.os.Bundle
import android.view.View
import com.easy.frame.base.BaseVBFragment
import com.melneto.landrop.databinding.FragmentCustomerServiceBinding

class CustomerServiceFragment : BaseVBFragment<FragmentCustomerServiceBinding>() {

    companion object {
        fun newInstance(): CustomerServiceFragment {
            val args = Bundle()
            val fragment = CustomerServiceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initView(view: View) {
    }
}

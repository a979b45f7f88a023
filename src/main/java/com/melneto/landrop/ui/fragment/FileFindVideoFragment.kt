/*
 * Video fragment bound to FragmentFileFindVideoBinding whose three BaseVBFragment hooks have empty
 * bodies, so it only inflates its layout.
 */
package com.melneto.landrop.ui.fragment

import android.view.View
import com.easy.frame.base.BaseVBFragment
import com.melneto.landrop.databinding.FragmentFileFindVideoBinding

class FileFindVideoFragment : BaseVBFragment<FragmentFileFindVideoBinding>() {

    override fun initObserver() {
    }

    override fun initData() {
    }

    override fun initView(view: View) {
    }

}

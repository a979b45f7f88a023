/*
 * Hosts an AgentWeb view inside contentLayout and loads the URL passed through the h5_url
 * argument. initData builds and starts the web view. onPause, onResume and onDestroy forward to
 * AgentWeb's web lifecycle, so the page follows the fragment's state.
 */
package com.melneto.landrop.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.easy.frame.base.BaseVBFragment
import com.just.agentweb.AgentWeb
import com.melneto.landrop.databinding.FragmentH5Binding

class H5Fragment : BaseVBFragment<FragmentH5Binding>() {

    /**
     * Set only in initData; the lifecycle overrides read it, so they must not run before initData
     * or the lateinit access throws.
     */
    private lateinit var mAgentWeb: AgentWeb

    override fun initView(view: View) {
    }

    override fun initData() {
        val agentWebBuilder = AgentWeb.with(this)
            .setAgentWebParent(
                mBinding.contentLayout,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()

        mAgentWeb = agentWebBuilder.createAgentWeb()
            .ready()
            .go(arguments?.getString("h5_url"))
    }

    override fun initObserver() {
    }

    override fun onDestroy() {
        super.onDestroy()

        // The web lifecycle is destroyed first, and the web cache is cleared after it.
        mAgentWeb.webLifeCycle.onDestroy()
        mAgentWeb.clearWebCache()
    }

    override fun onPause() {
        super.onPause()

        mAgentWeb.webLifeCycle.onPause()
    }

    override fun onResume() {
        super.onResume()

        mAgentWeb.webLifeCycle.onResume()
    }

    companion object {

        fun newInstance(url: String) =
            H5Fragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in initData.
                    putString("h5_url", url)
                }
            }
    }
}

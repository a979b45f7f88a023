/*
 * Builds a tabbed document picker from a ViewPager2 and a TabLayout, linked by a
 * TabLayoutMediator. The pager holds one SendDocFileChildFragment per entry in the select-doc
 * title constants. Tab labels come from the ZH title list, and each page gets the US title at the
 * same position, so the two lists are indexed together. initData attaches the mediator and styles
 * the tab strip, and onDestroy detaches it.
 */
package com.melneto.landrop.ui.fragment

import android.os.Build
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.easy.frame.base.BaseVBFragment
import com.easy.frame.utils.dip2px
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melneto.landrop.R
import com.melneto.landrop.constants.Constants
import com.melneto.landrop.databinding.FragmentSelectDocFileBinding

class SendDocFileFragment : BaseVBFragment<FragmentSelectDocFileBinding>() {

    /**
     * describe：动态创建 Fragment
     */
    companion object {
        fun newInstance() = SendDocFileFragment()
    }

    private var mMediator: TabLayoutMediator? = null

    override fun initView(view: View) {
    }

    override fun initData() {
        // The limit equals the page count, so every page stays alive once created and switching
        // tabs does not rebuild it.
        mBinding.viewPager.offscreenPageLimit = Constants.TAB_LAYOUT_ZH_TITLE_SELECT_DOC.size
        mBinding.viewPager.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return Constants.TAB_LAYOUT_ZH_TITLE_SELECT_DOC.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Position indexes the US list while getItemCount uses the ZH list, so the US
                    // list must be at least as long.
                    return SendDocFileChildFragment.newInstance(Constants.TAB_LAYOUT_US_TITLE_SELECT_DOC[position])
                }
            }
        mMediator =
            TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, true) { tab: TabLayout.Tab, position: Int ->
                tab.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.tooltipText = null
                }
                tab.text = Constants.TAB_LAYOUT_ZH_TITLE_SELECT_DOC[position]
            }
        mMediator?.attach()
        // The tab views sit in the TabLayout's first child, and casting it to LinearLayout lets
        // dividers be drawn between tabs.
        val layout = mBinding.tabLayout.getChildAt(0) as LinearLayout
        layout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        layout.dividerPadding = 10.dip2px()
        layout.dividerDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_tablayout_divider_vertical)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching removes the listeners the mediator added to the tabs and the pager.
        mMediator?.detach()
    }

    override fun initObserver() {
    }

}

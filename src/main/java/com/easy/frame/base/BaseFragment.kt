/*
 * Builds a fragment's view in onCreateView and calls initView each time. createViewModel, initData
 * and initObserver run only once, deferred to the first onResume.
 */
package com.easy.frame.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

abstract class BaseFragment : Fragment() {
    private var mView: View? = null
    /**
     * Never reset, so a view recreated after leaving the back stack gets initView again but not
     * the one-time hooks.
     */
    private var mIsFirstLoading = true

    abstract fun initView(view: View)
    abstract fun initData()
    abstract fun initObserver()
    open fun getLayoutId(): Int {
        return 0
    }

    /**
     * 懒加载
     */
    private fun lazyLoad() {
        if (mIsFirstLoading) {
            createViewModel()
            initData()
            initObserver()
            mIsFirstLoading = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // One of getLayoutId or createViewBinding must supply a view; otherwise the !! below
        // throws.
        mView = if(getLayoutId()>0){
            inflater.inflate(getLayoutId(), container, false)
        }else{
            createViewBinding(inflater,container)
        }
        initView(mView!!)
        return mView
    }

    override fun onResume() {
        super.onResume()
        lazyLoad()
    }

    open fun createViewBinding(inflater: LayoutInflater,container: ViewGroup?): View? {
        return null
    }

    open fun createViewModel(): ViewModel? {
        return null
    }

}

/*
 * Gives activities a fixed startup sequence. Content comes from a layout id or a binding view, the
 * screen is locked to portrait and the immersive bar is set up. Then the subclass hooks run in
 * order: initView, createViewModel, initData, initObserver. Last, it subscribes to two global
 * LiveEventBus keys, so code posting to EVENT_SHOW_TOAST or EVENT_SHOW_LOADING drives this
 * activity's PopTip and WaitDialog methods.
 */
package com.easy.frame.base

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.easy.frame.impl.IUIView
import com.easy.frame.utils.addActivity
import com.easy.frame.utils.dip2px
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jeremyliao.liveeventbus.LiveEventBus

abstract class BaseActivity : AppCompatActivity(), IUIView {
    abstract fun initView()
    abstract fun initData()
    abstract fun initObserver()

    open fun getLayoutId(): Int {
        return 0
    }

    /**
     * initView runs before createViewModel, so views set up there cannot yet use the view model.
     * onCreate discards createViewModel's result, so a subclass keeps its own reference.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A positive layout id wins; with 0 the binding root is used, and if that is null no
        // content view is set.
        if(getLayoutId()>0){
            setContentView(getLayoutId())
        }else{
            createViewBinding(this.layoutInflater)?.apply {
                setContentView(this)
            }
        }
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        this.addActivity()
        //初始化沉浸式
        statusBarMode().init()
        //初始化视图
        initView()
        //初始化对象
        createViewModel()
        //初始化数据
        initData()
        //初始化数据观察者
        initObserver()
        //观察全局界面事件
        observeUi()
    }

    /**
     * 无论 nonRoot 为何值，都将任务移到后台
     */
    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        // Passing true lets the call succeed even when this activity is not the task root.
        return super.moveTaskToBack(true)
    }

    /**
     * 初始化沉浸式布局
     */
    open fun statusBarMode(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(true).autoDarkModeEnable(true)
            .fitsSystemWindows(true)
    }

    open fun createViewBinding(layoutInflater: LayoutInflater): View? {
        return null
    }

    open fun createViewModel(): ViewModel? {
        return null
    }

    private fun observeUi() {
        //全局消息提示
        LiveEventBus.get<String>(BaseConstants.EVENT_SHOW_TOAST).observe(this) {
            showTipsDialog(it)
        }
        //全局网络加载提示
        LiveEventBus.get<Boolean>(BaseConstants.EVENT_SHOW_LOADING).observe(this) {
            // True shows the wait dialog and false dismisses it, so every show needs a matching
            // false post.
            if (it) {
                showDialog("加载中...")
            } else {
                dismissLoading()
            }
        }
    }

    override fun showDialog(content: String) {
        // Pressing back while waiting finishes this activity. The mask color has zero alpha in
        // #AARRGGBB form, so the mask is transparent.
        WaitDialog.show(content).setOnBackPressedListener {
            //返回执行的操作
            finish()
            false
        }.setMaxHeight(65.dip2px()).setMaxWidth(70.dip2px())
            .setMaskColor(Color.parseColor("#00ffffff"))
    }

    override fun showTipsDialog(content: String) {
        PopTip.show(content);
    }

    override fun dismissLoading() {
        WaitDialog.dismiss()
    }


}

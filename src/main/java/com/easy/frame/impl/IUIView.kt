/*
 * Declares the loading-dialog, tips-dialog and dismiss actions a UI host implements.
 */
package com.easy.frame.impl

interface IUIView {

    /**
     * 加载提示
     */
    fun showDialog(content: String = "")

    /**
     * 提示弹窗
     */
    fun showTipsDialog(content: String)

    /**
     * 取消加载
     */
    fun dismissLoading()
}

/*
 * Exposes VIP-centre data to the UI. Each public method runs one repository call inside launchWith
 * and writes the result into its matching StateLiveDataSource, which observers read. The four
 * calls do not depend on each other and can run in any order. The only state they share is the
 * lazily built repository.
 */
package com.melneto.landrop.viewmodels

import com.easy.frame.datasource.StateLiveDataSource
import com.melneto.landrop.entity.AliPay
import com.melneto.landrop.entity.OrderInfo
import com.melneto.landrop.entity.Product
import com.melneto.landrop.entity.WechatPay
import com.melneto.landrop.repository.VipCenterRepository

class VipCenterViewModel : UserBehaviorViewModel() {

    /**
     * Built on first use, so a view model whose methods are never called never creates the
     * repository.
     */
    private val repository: VipCenterRepository by lazy { VipCenterRepository() }

    var productList = StateLiveDataSource<Product>()
    var aliPay = StateLiveDataSource<AliPay>()
    var wechatPay = StateLiveDataSource<WechatPay>()
    var orderInfo = StateLiveDataSource<OrderInfo>()

    fun aliPay(vipId:Int,des:String) {
        launchWith(block = {
            aliPay.value = repository.aliPay(vipId, des)
        })
    }
    fun wechatPay(vipId:Int,des:String) {
        launchWith(block = {
            wechatPay.value = repository.wechatPay(vipId, des)
        })
    }

    fun getOrderInfo(orderId:String) {
        launchWith(block = {
            orderInfo.value = repository.getOrderInfo(orderId)
        })
    }
    fun getProductList() {
        launchWith(block = {
            productList.value = repository.getProductList()
        })
    }
}

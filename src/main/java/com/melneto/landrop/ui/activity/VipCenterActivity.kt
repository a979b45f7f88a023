/*
 * Shows a grid of products for sale, lets the user pick one and a payment channel, then starts
 * payment and refreshes the stored user once payment is confirmed. The adapter items carry the
 * isSelected flags, and the item-click handler and onCheckedChanged keep them in step with
 * mPosition and mPayType. The pay button reads mPosition and mPayType and asks the view model for
 * an Alipay or WeChat order. The reply observers then either launch the in-app Alipay flow or open
 * PayWebViewActivity with an H5 URL. When the activity returns with h5_pay_state, onResume checks
 * the order by mOrderId, and a paid order leads, like a successful Alipay callback, to
 * getAppConfig and getUserInfo, whose observer saves the VIP flags and finishes.
 */
package com.melneto.landrop.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.easy.frame.base.BaseVBMActivity
import com.easy.frame.utils.dip2px
import com.easy.frame.widget.GridSpaceItemDecoration
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.melneto.landrop.R
import com.melneto.landrop.databinding.ActivityVipCenterBinding
import com.melneto.landrop.entity.LiveDataBusBean
import com.melneto.landrop.entity.Product
import com.melneto.landrop.entity.User
import com.melneto.landrop.ext.scaleAnimator
import com.melneto.landrop.utils.PreferencesUtils
import com.melneto.landrop.viewmodels.VipCenterViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import paycallback.Callback
import app.launch.Launcher
import payment.AliPayProcessor
import payment.PayParams
import com.hjq.bar.OnTitleBarListener

class VipCenterActivity : BaseVBMActivity<ActivityVipCenterBinding, VipCenterViewModel>(),
    OnTitleBarListener, BaseQuickAdapter.OnItemClickListener<Product.ProductItem>,
    RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Adapter index of the item the pay button buys; it starts at 0 because the first listed item
     * is preselected when the list arrives.
     */
    private var mPosition = 0
    private var mProductDes = ""
    /**
     * Holds either PAY_TYPE_ALIPAY or PAY_TYPE_WECHAT; initView sets it from the app config and
     * onCheckedChanged updates it.
     */
    private var mPayType = "PAY_TYPE_ALIPAY"
    /**
     * Order id from the latest pay reply, kept so onResume can query that order after the web
     * flow.
     */
    private var mOrderId = ""
    private var mProductId = -1
    /**
     * H5 URL from the WeChat reply, reused by the retry dialog in onResume.
     */
    private var mH5PayUrl = ""


    /**
     * Draws selection purely from item.isSelected, so any change to that flag must be followed by
     * mAdapter.set for the cell to redraw.
     */
    private val mAdapter = object : BaseQuickAdapter<Product.ProductItem, QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: Product.ProductItem?
        ) {
            item?.let {
                // The offer badge shows only for items whose day is 7 or 1.
                holder.setGone(R.id.iv_offer, !arrayListOf(7, 1).contains(it.day))
                holder.setSelected(R.id.layout_root, it.isSelected)
                holder.setSelected(R.id.tv_product_name, it.isSelected)
                holder.setSelected(R.id.tv_product_price, it.isSelected)
                holder.setSelected(R.id.tv_price_symbol, it.isSelected)
                holder.setSelected(R.id.tv_price_type, it.isSelected)
                holder.setText(R.id.tv_product_name, it.name)
                holder.setText(R.id.tv_product_price, it.showCount.toString())
                // Items with day 7 show a fixed label here instead of their original price.
                holder.setText(
                    R.id.tv_price_type,
                    if (it.day == 7) "限时活动" else "¥${it.showOriginalPrice}"
                )
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_vip_price_list_center, parent)
        }
    }

    override fun initData() {
        // The status text reads as opened only when the stored user is VIP and the config's
        // isWhite is true; isVip and isWhite are read with !!, so a null userInfo, user or flag
        // throws.
        mBinding.secondShapeText.text =
            if (PreferencesUtils.userInfo?.user?.isVip!!) {
                if (PreferencesUtils.appConfigInfo?.isWhite!!) {
                    "会员已开通"
                } else {
                    "会员未开通"
                }
            } else {
                "会员未开通"
            }
    }

    override fun initObserver() {
        mAdapter.setOnItemClickListener(this)
        mBinding.titleBar.setOnTitleBarListener(this)
        mBinding.radioGroup.setOnCheckedChangeListener(this)
        mBinding.button.setOnClickListener(this)

        mViewModel.getProductList()

        // Drops products of type 5 and hidden ones, then preselects the first remaining item to
        // match mPosition's initial 0; an empty result leaves the grid unchanged.
        mViewModel.productList.observeState(this) {
            onSuccess {
                val productList = mutableListOf<Product.ProductItem>()
                it.forEach { productItem ->
                    if (productItem.type != 5 && productItem.isShow) {
                        productList.add(productItem)
                    }
                }

                if (productList.isNotEmpty()) {
                    productList[0].isSelected = true
                    mAdapter.submitList(productList)
                }

            }
        }

        mViewModel.aliPay.observeState(this) {
            onSuccess {
                mOrderId = it.orderId
                val payParams = PayParams()
                payParams.setParams(it.params)
                // The reply's params are wrapped in PayParams and run through an AliPayProcessor;
                // on success the config and user info are refreshed, and the userInfo observer
                // then closes the screen.
                Launcher.dispatch(
                    AliPayProcessor(),
                    this@VipCenterActivity,
                    payParams,
                    object : Callback {
                        override fun success() {
                            mViewModel.getAppConfig()
                            mViewModel.getUserInfo()
                        }

                        override fun cancel() {
                            showTipsDialog("取消支付")
                        }

                        override fun failed(code: Int, message: String?) {
                            showTipsDialog(message ?: "支付失败")
                        }

                    }
                )
            }
        }

        // WeChat payment happens in a web page, so no callback reports the result; the URL is kept
        // for a retry and onResume checks the order instead.
        mViewModel.wechatPay.observeState(this) {
            onSuccess {
                mOrderId = it.orderInfo.orderId
                mH5PayUrl = it.url
                val intent = Intent(this@VipCenterActivity, PayWebViewActivity::class.java)
                intent.putExtra("h5_url", it.url)
                startActivity(intent)
            }
        }

        mViewModel.userInfo.observeState(this) {
            onSuccess {
                // Builds a new User from the stored token and the stored user object with updated
                // isVip and isVisitor, saves it and finishes; getUserInfo is only called after a
                // confirmed payment.
                val userInfo = User()
                userInfo.token = PreferencesUtils.userInfo?.token!!
                val user = PreferencesUtils.userInfo?.user!!
                user.isVip = it.isVip
                user.isVisitor = it.isVisitor
                userInfo.user = user
                PreferencesUtils.userInfo = userInfo
                finish()
            }
        }

        mViewModel.appConfig.observeState(this) {
            onSuccess {
                PreferencesUtils.appConfigInfo = it
            }
        }

        LiveEventBus.get(LiveDataBusBean::class.java).observe(this) {

        }
    }

    override fun initView() {
        mBinding.recyclerView.adapter = mAdapter
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(3, 0, 12.dip2px()))

        mBinding.button.scaleAnimator()

        // Each radio button is visible only when the config enables its channel.
        mBinding.firstRadioButton.visibility =
            if (PreferencesUtils.appConfigInfo?.alipayPay == true) View.VISIBLE else View.GONE
        mBinding.secondRadioButton.visibility =
            if (PreferencesUtils.appConfigInfo?.wechatApppay == true) View.VISIBLE else View.GONE


        // Alipay is picked only when alipayPay is true and wechatApppay is false; with both
        // enabled, for example, the result is PAY_TYPE_WECHAT. alipayPay is read with !!, and
        // wechatApppay only when alipayPay is true.
        mPayType =
            if (PreferencesUtils.appConfigInfo?.alipayPay!!) if (!PreferencesUtils.appConfigInfo?.wechatApppay!!) "PAY_TYPE_ALIPAY" else "PAY_TYPE_WECHAT" else "PAY_TYPE_WECHAT"

        if (mPayType == "PAY_TYPE_ALIPAY") {
            mBinding.firstRadioButton.isChecked = true
        } else {
            mBinding.secondRadioButton.isChecked = true
        }
    }


    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_ali -> {
                mPayType = "PAY_TYPE_ALIPAY"
            }

            R.id.rb_wechat -> {
                mPayType = "PAY_TYPE_WECHAT"
                // With WeChat chosen, move the selection off the 7-day item onto the second item
                val index = mAdapter.items.indexOfFirst { it.day == 7 }

                // The move happens only if a day 7 item exists, is selected and a second item
                // exists; for example [day 7 selected, day 30, day 365] becomes [day 7, day 30
                // selected, day 365] with mPosition 1.
                if (index != -1 && mAdapter.items[index].isSelected && mAdapter.items.size > 1) {
                    val item = mAdapter.items[index]
                    item.isSelected = false
                    mAdapter.set(index, item)


                    val item2 = mAdapter.items[1]
                    item2.isSelected = true
                    mAdapter.set(1, item2)
                    mPosition = 1

                }
            }
        }
    }

    override fun onClick(
        adapter: BaseQuickAdapter<Product.ProductItem, *>,
        view: View,
        position: Int
    ) {
        // Clears the current selection and selects the tapped item, redrawing both through set;
        // tapping the already selected item clears it and then selects it again.
        mPosition = position
        val items = mAdapter.items
        val selectIndex = items.indexOfFirst {
            it.isSelected
        }

        val selectItem = items[selectIndex]
        selectItem.isSelected = false

        mAdapter.set(selectIndex, selectItem)

        val item = items[position]
        item.isSelected = true
        mAdapter.set(position, item)

        // Selecting the 7-day item switches the payment to Alipay
        val dayIndex = items.indexOfFirst { it.day == 7 }
        if (dayIndex != -1 && items[dayIndex].isSelected) {
            mBinding.firstRadioButton.isChecked = true
        }
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    /**
     * Replacing the stored intent makes onResume read the extras of the latest launch rather than
     * the first one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The extra stays on the intent, so every later resume after a web payment repeats the
        // order query with the same mOrderId.
        if (intent.getBooleanExtra("h5_pay_state", false)) {
            mViewModel.getOrderInfo(mOrderId)
            // Observed once: every later reply reaches the same observer.
            if (!mViewModel.orderInfo.hasObservers()) mViewModel.orderInfo.observeState(this) {
                onSuccess {
                    // Status 2 is handled like a successful Alipay callback, status 1 offers to
                    // reopen the saved H5 URL, and any other status does nothing.
                    if (it.status == 2) {
                        mViewModel.getAppConfig()
                        mViewModel.getUserInfo()
                    } else if (it.status == 1) {
                        val dialog =
                            MessageDialog.show("提示", "订单已创建,但未支付成功,是否重新支付", "去支付", "再想想")
                                .setCancelable(false)
                        dialog.setOkButton { _, _ ->
                            val intent =
                                Intent(this@VipCenterActivity, PayWebViewActivity::class.java)
                            intent.putExtra("h5_url", mH5PayUrl)
                            startActivity(intent)
                            false
                        }
                            .show()
                    }
                }
            }
        }
    }

    /**
     * The product comes from the item at mPosition, not from the isSelected flags; with an empty
     * grid the button does nothing.
     */
    override fun onClick(v: View?) {
        if (mAdapter.items.isEmpty()) {
            return
        }
        mProductId = mAdapter.items[mPosition].id
        mProductDes = mAdapter.items[mPosition].des

        // Visitor accounts are sent to the bind dialog instead of paying; isVisitor is read with
        // !!, so missing stored user data throws.
        if (PreferencesUtils.userInfo?.user?.isVisitor!!) {
            MessageDialog.show("提示", "账号未绑定,请先绑定账号!", "去绑定", "在想想")
                .setOkButton { _, _ ->
                    val intent = Intent(this@VipCenterActivity, LoginActivity::class.java)
                    intent.putExtra("login_state", "bind_phone")
                    startActivity(intent)
                    false
                }
            return
        }


        // A blank description is replaced with the same fixed label the grid shows for day 7
        // items.
        if (mPayType == "PAY_TYPE_ALIPAY") {
            mViewModel.aliPay(mProductId, mProductDes.ifBlank { "限时活动" })
        } else {
            mViewModel.wechatPay(mProductId, mProductDes.ifBlank { "限时活动" })
        }

    }
}

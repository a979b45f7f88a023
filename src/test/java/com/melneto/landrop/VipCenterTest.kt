/*
 * Runs the VIP centre screen under Robolectric: listing and choosing products, the visitor's bind
 * prompt, WeChat and Alipay payment through the pay page and back, and a Product list carried
 * through a Parcel. vipCentre logs in, stores the fetched app config, builds the activity and
 * waits until its list has rows. Each activity it or a test builds goes into opened, so tearDown
 * can dispose of it. names() idles the main looper before it reads each row's name, adding "*" to
 * the selected row, so clicks made just before show up in it.
 */
package com.melneto.landrop

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.melneto.landrop.entity.Product
import com.melneto.landrop.repository.UserBehaviorRepository
import com.melneto.landrop.repository.VipCenterRepository
import com.melneto.landrop.ui.activity.LoginActivity
import com.melneto.landrop.ui.activity.PayWebViewActivity
import com.melneto.landrop.ui.activity.VipCenterActivity
import com.melneto.landrop.utils.PreferencesUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** VIP centre. */
@RunWith(RobolectricTestRunner::class)
class VipCenterTest {
    /**
     * A getter, so each use reads the application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ApiStandIn.url
        startProviders()
        PreferencesUtils.clearCache()
    }

    /**
     * Every controller a test builds is added here; tearDown takes each one still alive down
     * through pause, stop and destroy.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * An activity that is already finishing is skipped.
     */
    @After
    fun tearDown() = opened.filter { !it.get().isFinishing }.forEach { it.pause().stop().destroy() }

    /** The VIP centre for a user logged in as [phone] (null: a visitor), with the config Home stores. */
    private fun vipCentre(phone: String?): ActivityController<VipCenterActivity> {
        logIn(phone)
        // Fetched and stored before the activity is built, because setup() runs creation through
        // resume at once.
        PreferencesUtils.appConfigInfo = runBlocking { UserBehaviorRepository().getAppConfig() }.data
        return Robolectric.buildActivity(VipCenterActivity::class.java, Intent(app, VipCenterActivity::class.java))
                .setup().also { opened += it; waitFor("the products") { it.get().products.adapter!!.itemCount > 0 } }
    }

    private val VipCenterActivity.products get() = findViewById<RecyclerView>(R.id.recycler_view)
    /**
     * The !! throws when row i has no view holder, as for a row that is not laid out.
     */
    private fun VipCenterActivity.product(i: Int) = products.findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * Idling first applies posted work, such as a selection change, before the rows are read; with
     * row 0 selected the first name is "7-day VIP*".
     */
    private fun VipCenterActivity.names() = shadowOf(Looper.getMainLooper()).idle().let { 0 until products.adapter!!.itemCount }.map {
        product(it).findViewById<TextView>(R.id.tv_product_name).text.toString() + if (product(it).findViewById<View>(R.id.layout_root).isSelected) "*" else ""
    }

    @Test
    fun productsAreListedAndChosenAndAVisitorMustBindFirst() {
        val vip = vipCentre(null).get()
        assertEquals(listOf("7-day VIP*", "30-day VIP", "365-day VIP"), vip.names()) // type 5 and hidden dropped
        // With no user, both payment choices stay hidden.
        assertEquals(View.GONE, vip.findViewById<View>(R.id.rb_ali).visibility)
        assertEquals(View.GONE, vip.findViewById<View>(R.id.rb_wechat).visibility)
        vip.product(2).performClick()
        assertEquals(listOf("7-day VIP", "30-day VIP", "365-day VIP*"), vip.names())
        vip.findViewById<View>(R.id.btn_opened).performClick()
        // The positive button of the prompt must start the login screen in its bind mode, checked
        // on the next started intent.
        dialog<MessageDialog>()!!.also { assertEquals("账号未绑定,请先绑定账号!", it.message) }.dialogImpl.btnSelectPositive.performClick()
        val bind = nextStarted()
        assertEquals(LoginActivity::class.java.name to "bind_phone", bind.component?.className to bind.getStringExtra("login_state"))
    }

    @Test
    fun wechatPaysOnThePayPageAndComingBackOffersToPayAgainAndAlipayAnswersUnpaid() {
        val controller = vipCentre(phone())
        val vip = controller.get()
        vip.product(0).performClick() // the 7-day offer switches to Alipay
        vip.findViewById<RadioButton>(R.id.rb_wechat).isChecked = true // WeChat moves the choice off it
        assertEquals(listOf("7-day VIP", "30-day VIP*", "365-day VIP"), vip.names())
        vip.findViewById<View>(R.id.btn_opened).performClick()
        // The started intent becomes a real pay activity, and the VIP centre goes to the
        // background as it would behind it.
        val pay = Robolectric.buildActivity(PayWebViewActivity::class.java, nextStarted()).setup().also { opened += it }
        controller.pause().stop()
        // single() fails unless exactly one WebView is in the pay page.
        val web = views(pay.get().window.decorView).filterIsInstance<WebView>().single()
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(ApiStandIn.url + "/pages/pay.html?orderId="))
        // The order id is taken from the url and looked up, so the order must be for the product
        // selected when the button was pressed (30-day here).
        val ordered = runBlocking { VipCenterRepository().getOrderInfo(url.substringAfter("orderId=")) }.data!!.vipId
        assertEquals(runBlocking { VipCenterRepository().getProductList() }.data!!.single { it.name == "30-day VIP" }.id, ordered)
        shadowOf(web).webViewClient.onPageStarted(web, url, null) // the page loads, then hands over to WeChat
        pay.pause().resume() // back from WeChat
        dialog<MessageDialog>()!!.also { assertEquals("请确认微信支付是已否完成", it.title) }.dialogImpl.btnSelectPositive.performClick()
        val back = nextStarted()
        assertTrue(back.getBooleanExtra("h5_pay_state", false))
        val info = app.packageManager.getActivityInfo(back.component!!, 0)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode) // so the VIP centre with the order gets it
        // The back intent is delivered to the existing VIP centre, as a single-task activity
        // receives it.
        controller.newIntent(back).restart().resume()
        waitFor("the order check") { dialog<MessageDialog>()?.message == "订单已创建,但未支付成功,是否重新支付" }
        dialog<MessageDialog>()!!.dialogImpl.btnSelectPositive.performClick()
        val again = nextStarted()
        // Paying again reopens the same url, so the same order is reused rather than a new one
        // placed.
        assertEquals(PayWebViewActivity::class.java.name to url, again.component?.className to again.getStringExtra("h5_url"))
        // Back from the pay page once more: the order is checked again and offered once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Kept so the next check is seen by a new value object (!==), even if it holds the same
        // fields.
        val checked = vip.mViewModel.orderInfo.value
        controller.pause().stop().newIntent(back).restart().resume()
        waitFor("the second order check") { vip.mViewModel.orderInfo.value !== checked }
        // Exactly one such dialog: a second check must not stack another on top.
        assertEquals(1, BaseDialog.getRunningDialogList().count { it is MessageDialog && it.message == "订单已创建,但未支付成功,是否重新支付" })
        // The negative button declines, leaving the VIP centre to try Alipay.
        dialog<MessageDialog>()!!.dialogImpl.btnSelectNegative.performClick()

        vip.product(0).performClick() // the 7-day offer switches to Alipay
        vip.findViewById<View>(R.id.btn_opened).performClick()
        waitFor("the Alipay tip") { dialog<PopTip>()?.message == "订单支付失败" }
    }

    @Test
    fun aProductListKeepsItsItemsThroughAParcel() {
        val products = Product().apply { add(Product.ProductItem(id = 7, name = "7-day VIP", isSelected = true)) }
        val parcel = Parcel.obtain()
        // Written inside a Bundle so the list goes through the same parceling as intent extras and
        // saved state.
        Bundle().apply { putParcelable("products", products) }.writeToParcel(parcel, 0)
        // The parcel must be rewound before it is read back.
        parcel.setDataPosition(0)
        // The Bundle needs a class loader that knows Product to unparcel it.
        val read = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = Product::class.java.classLoader }
        @Suppress("DEPRECATION")
        assertEquals(products, read.getParcelable<Product>("products"))
    }
}

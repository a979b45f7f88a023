/*
 * Drives MainActivity in Robolectric through its bottom tabs, the Home tiles, the rows of Mine,
 * and the feedback and settings screens those rows open. Each test checks which screen an action
 * starts, what PreferencesUtils holds afterwards and, for feedback and account closing, what the
 * server at ApiStandIn.url recorded. Tests log in through main() or mine(), which wait until Home
 * has stored the app config and take the VIP centre start that Home makes. That way every later
 * nextStarted() sees only what a click opened. setUp and tearDown wrap every test: providers are
 * started with a cleared preference cache, and launched screens are closed afterwards.
 */
package com.melneto.landrop

import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kongzue.dialogx.dialogs.MessageDialog
import com.melneto.landrop.constants.Constants
import com.melneto.landrop.entity.GenerationProtocol
import com.melneto.landrop.repository.UserBehaviorRepository
import com.melneto.landrop.ui.activity.*
import com.melneto.landrop.ui.fragment.HomeFragment
import com.melneto.landrop.ui.fragment.MineFragment
import com.melneto.landrop.utils.PreferencesUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.util.concurrent.TimeUnit

/** Main, Home, Mine, feedback and settings (opened from Mine). */
@RunWith(RobolectricTestRunner::class)
class HomeAndMineTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Read only for its effect: the first access initialises ApiStandIn, so its url exists
        // before startProviders runs and before any screen makes a request.
        ApiStandIn.url
        startProviders()
        // Each test begins from a cleared preference cache, so no login, config or page URLs
        // stored by an earlier test are read.
        PreferencesUtils.clearCache()
    }

    @After
    fun tearDown() = closeLaunched()

    /** Main for a user logged in as [phone] (null: a visitor), once Home has its config; [mineFirst]: Mine is opened before that. */
    private fun main(phone: String?, mineFirst: Boolean = false): MainActivity {
        logIn(phone)
        val main = launch(Intent(app, MainActivity::class.java)) as MainActivity
        if (mineFirst) {
            // Mine opens while Home's config is not stored yet, as on a first launch with the request under way.
            val config = PreferencesUtils.appConfigInfo
            // Clearing and restoring around the tab switch builds Mine while the config is absent.
            // A config that was still null is left for Home's own request to store, which the wait
            // below then sees.
            PreferencesUtils.appConfigInfo = null
            main.tab(R.id.item_me)
            if (config != null) PreferencesUtils.appConfigInfo = config
        }
        // Blocks until Home's request has stored the config; the VIP centre start is checked only
        // after that.
        waitFor("the app config") { PreferencesUtils.appConfigInfo != null }
        // Home sends a non-VIP user (all users of the stand-in) without free trial to the VIP centre
        assertEquals(VipCenterActivity::class.java.name, nextStarted().component?.className)
        return main
    }

    /**
     * Setting the selected item goes through the same listener a tap does. Idling the main looper
     * then runs what the selection queued, so callers can assert right after.
     */
    private fun MainActivity.tab(id: Int) {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun mainSwitchesTabsAndExitsOnSecondBackWithinTwoSeconds() {
        // Opening Mine first makes Mine the tab showing when the activity is recreated.
        var main = main(null, mineFirst = true)
        // Recreated, as after a rotation: the pages restored are the only ones, and Mine stays shown.
        main = controller(main).recreate().get() as MainActivity
        // single() fails if recreation added a second Home or Mine page beside the restored ones.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        assertTrue(mine.isVisible && home.isHidden)
        assertEquals("去绑定账号", main.findViewById<TextView>(R.id.tv_user_number).text) // a visitor
        main.tab(R.id.item_home)
        assertTrue(home.isVisible && mine.isHidden)

        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first press, at t=0, shows the toast and opens the exit window.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        // Worked case: the next press comes exactly 2 s later and does not finish, so it falls
        // outside the window and starts a new one. The third press, with no time passing,
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeTilesOpenTheirScreensBehindPermissionsAndWifi() {
        val main = main(phone())
        val tiles = main.findViewById<RecyclerView>(R.id.recycler_view)
        // findViewHolderForAdapterPosition returns null for a tile that is not laid out, so !!
        // makes a missing tile fail the test at once.
        fun tap(i: Int) = tiles.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        assertEquals(4, tiles.adapter!!.itemCount)
        tap(0)
        // With no permissions granted, the first tile only asks for
        // Constants.requestedPermissions.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).nextStartedActivity.action)
        shadowOf(app).grantPermissions(*Constants.requestedPermissions)
        tap(0) // Robolectric's network is mobile, not Wi-Fi
        assertEquals("开启", dialog<MessageDialog>()!!.okButton)
        // The Wi-Fi prompt opens no screen by itself.
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // Position i opens the i-th screen listed. With permissions and Wi-Fi both in place, each
        // tap reaches its screen.
        listOf(QrcodeMainActivity::class, SendFileMainActivity::class, ChangeMachineActivity::class,
                HistoryRecordActivity::class).forEachIndexed { i, screen ->
            tap(i)
            assertEquals(screen.java.name, nextStarted().component?.className)
        }
    }

    /** Main showing Mine for a user logged in as [phone] (null: a visitor), with page URLs stored as the splash does. */
    private fun mine(phone: String?) = main(phone).also {
        // The four positional strings are what the rows below send as h5_url. "help", "privacy"
        // and "kefu" each appear there, while "sub" is expected in no row.
        PreferencesUtils.protocolConfig = GenerationProtocol("help", "privacy", "sub", "kefu")
        it.tab(R.id.item_me)
    }

    @Test
    fun mineShowsTheStoredUserAndEachRowOpensTheScreenItsLabelNames() {
        val phone = phone()
        val main = mine(phone)
        assertEquals(phone, main.findViewById<TextView>(R.id.tv_user_number).text)
        // The name derives from the phone: a phone ending in 4321 gives 用户4321.
        assertEquals("用户" + phone.takeLast(4), main.findViewById<TextView>(R.id.tv_user_name).text)
        val multiple = MultipleTypesActivity::class.java.name
        // Each entry maps a row id to its label, the class started, the MULTIPLE_TYPES extra and
        // the h5_url extra. Checks go by label, so tv_settings is the row labelled 意见反馈, which
        // opens MultipleTypesActivity with "feedback". The VIP centre gets neither extra, so both
        // read as null.
        mapOf(R.id.tv_customer_service to listOf("使用指南", multiple, "user_agreement", "help"),
                R.id.tv_feedback to listOf("会员中心", VipCenterActivity::class.java.name, null, null),
                R.id.tv_open_vip to listOf("隐私协议", multiple, "privacy_agreement", "privacy"),
                R.id.tv_user_agreement to listOf("联系客服", multiple, "customer_service", "kefu"),
                R.id.tv_privacy_agreement to listOf("设置", multiple, "settings", ""),
                R.id.tv_settings to listOf("意见反馈", multiple, "feedback", "")).forEach { (id, expected) ->
            val row = main.findViewById<TextView>(id)
            row.performClick()
            // Taking the started intent right after each click pairs every row with the screen it
            // opened.
            val opened = nextStarted()
            assertEquals(expected, listOf(row.text, opened.component?.className,
                    opened.getStringExtra("MULTIPLE_TYPES"), opened.getStringExtra("h5_url")))
        }
        main.findViewById<View>(R.id.tv_user_number).performClick()
        assertNull(shadowOf(app).nextStartedActivity) // binding a phone is for visitors only
    }

    /** Opens the screen of Mine's row [id]. */
    private fun MainActivity.open(id: Int) = findViewById<View>(id).performClick().let { launch(nextStarted()) }

    @Test
    fun feedbackCountsUpTo200RefusesEmptyTextAndReachesTheServer() {
        // tv_settings is the feedback row, as the previous test shows; a visitor is enough here.
        val feedback = mine(null).open(R.id.tv_settings)
        val text = feedback.findViewById<EditText>(R.id.editor_feed_back)
        val counter = feedback.findViewById<TextView>(R.id.tv_length)
        feedback.findViewById<View>(R.id.bt_submission).performClick()
        // Submitting empty text sets an error on the field.
        assertEquals("内容不能为空!", text.error)
        text.setText("x".repeat(201))
        // 201 characters are cut to 200, and the counter reads length/limit, so "200/200".
        assertEquals(200 to "200/200", text.length() to counter.text)
        // nanoTime makes the text unique, so the server's record below can only match this run's
        // submission.
        val sent = "Works well " + System.nanoTime()
        text.setText(sent)
        // "Works well " is 11 characters, plus the digits of the time.
        assertEquals("${sent.length}/200", counter.text)
        feedback.findViewById<View>(R.id.bt_submission).performClick()
        waitFor("the server's answer") { ShadowToast.getTextOfLatestToast() == "Feedback received, thank you" }
        // Reads back what the server stored for feedback; it must contain the submitted text.
        assertTrue(URL(ApiStandIn.url + "/stub/feedback").readText().contains(sent))
    }

    @Test
    fun settingsLogsOutToLoginAndClosesTheAccountThroughTheServerToSplash() {
        // tv_privacy_agreement is the row labelled 设置, which opens settings.
        var settings = mine(phone()).open(R.id.tv_privacy_agreement)
        settings.findViewById<View>(R.id.tv_cancel_an_account).performClick() // 退出登录
        // Pressing the positive button of the shown dialog confirms the logout.
        dialog<MessageDialog>()!!.also { assertEquals("确定退出？", it.message) }.dialogImpl.btnSelectPositive.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        assertNull(PreferencesUtils.userInfo)
        // Both the stored user and the login flag are cleared.
        assertFalse(PreferencesUtils.isLogin)

        // A new phone is used for closing the account, since the first user was only logged out.
        val phone = phone()
        settings = mine(phone).open(R.id.tv_privacy_agreement)
        settings.findViewById<View>(R.id.bt_log_out).performClick() // 注销账号
        dialog<MessageDialog>()!!.also { assertEquals("确定注销？", it.title) }.dialogImpl.btnSelectPositive.performClick()
        assertEquals(SplashActivity::class.java.name, nextStarted().component?.className)
        assertNull(PreferencesUtils.userInfo)
        // Logging in again with the closed phone goes straight to the server, so the error shows
        // the account was removed there, not just on the device.
        val again = runBlocking { UserBehaviorRepository().login(phone, "secret", 1, "device") }
        assertEquals("Phone not registered", again.errorMsg)
    }
}

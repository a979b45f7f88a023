/*
 * Covers the app's start and the ways in: the first-launch agreement popup, later launches, phone
 * and visitor login, registration, binding a phone to a visitor account, and the agreement web
 * pages. Accounts are prepared directly through UserBehaviorRepository under runBlocking against
 * the server at ApiStandIn.url. Screens are driven by typing into fields, clicking views and
 * taking the next started intent. Because setUp clears the preference cache, a test starts as a
 * first launch unless it stores protocol, user or login state itself, as laterLaunch and mine()
 * do.
 */
package com.melneto.landrop

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.DeviceUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melneto.landrop.entity.GenerationProtocol
import com.melneto.landrop.entity.User
import com.melneto.landrop.repository.UserBehaviorRepository
import com.melneto.landrop.ui.activity.LoginActivity
import com.melneto.landrop.ui.activity.MainActivity
import com.melneto.landrop.utils.PreferencesUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.security.Permission

/** Start, later launches, phone/visitor login, register, bind phone and the agreement pages. */
@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val main = MainActivity::class.java.name

    @Before
    fun setUp() {
        ApiStandIn.url
        startProviders()
        PreferencesUtils.clearCache()
    }

    @After
    fun tearDown() = closeLaunched()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * The login_state extra is always put, and it holds null unless a state is given.
     */
    private fun login(state: String? = null) = launch(Intent(app, LoginActivity::class.java).putExtra("login_state", state))
    /**
     * Fails unless the newest dialog is still showing, so a dismissed popup is not taken for the
     * current one.
     */
    private fun popup() = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    @Test
    fun firstLaunchStoresProtocolAndAsksForAgreement() {
        // With no intent, launch() starts the app's first screen, named splash later in this test.
        launch()
        waitFor("the protocol") { PreferencesUtils.protocolConfig != null }
        val pages = ApiStandIn.url + "/pages/"
        // The four page URLs come in positional order: agreement, privacy, protocol, kefu, all
        // under /pages/.
        assertEquals(GenerationProtocol(pages + "agreement.html", pages + "privacy.html", pages + "protocol.html",
                pages + "kefu.html"), PreferencesUtils.protocolConfig)
        val decline = popup().findViewById<View>(R.id.btn_abandonUse)
        // The decline button exits the process. This manager turns System.exit into a
        // SecurityException carrying the status, so the test run keeps going. It allows every
        // other permission check, including the reset below.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        // finally restores the default manager even if the click fails another way; runCatching
        // hands back whatever was thrown.
        val exit = try { runCatching { decline.performClick() }.exceptionOrNull() } finally { System.setSecurityManager(null) }
        // "exit 0" means decline called System.exit(0).
        assertEquals("exit 0", exit?.message)
        assertFalse(PreferencesUtils.firstLoginState)
        // Nothing has been agreed yet, so a second launch shows the popup again.
        val splash = launch()
        popup().findViewById<View>(R.id.btn_agree).performClick()
        assertTrue(PreferencesUtils.firstLoginState)
        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchGoesToMainWhenLoggedInElseLogin() {
        // The preset protocol, agreement flag, user and login flag make the launch take the
        // returning-user path.
        val stored = GenerationProtocol("stored")
        PreferencesUtils.protocolConfig = stored
        PreferencesUtils.firstLoginState = true
        PreferencesUtils.userInfo = User("token", User.User(phone = phone()))
        PreferencesUtils.isLogin = true
        launch()
        // A logged-in user goes to Main; with isLogin false below, the same stored user goes to
        // Login.
        assertEquals(main, nextStarted().component?.className)
        PreferencesUtils.isLogin = false
        launch()
        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        // Neither launch replaced the stored protocol.
        assertEquals(stored, PreferencesUtils.protocolConfig)
    }

    @Test
    fun phoneLoginRefusesShortPasswordThenLogsIn() {
        val phone = phone()
        runBlocking { UserBehaviorRepository().register(phone, "secret") }
        val login = login()
        login.type(R.id.et_input_number, phone)
        // A five-character password is refused with an error on the field; the six characters
        // below pass.
        login.type(R.id.et_input_password, "12345")
        login.click(R.id.cb_agreement)
        login.click(R.id.bt_login)
        assertNotNull(login.findViewById<EditText>(R.id.et_input_password).error)
        login.type(R.id.et_input_password, "123456")
        login.click(R.id.bt_login)
        assertEquals(main, nextStarted().component?.className)
        assertEquals(phone, PreferencesUtils.userInfo?.user?.phone)
        assertTrue(PreferencesUtils.isLogin)
    }

    @Test
    fun visitorLogsInWithTheDeviceId() {
        val login = login()
        login.click(R.id.cb_agreement)
        // tv_visitor logs in without a phone or password.
        login.click(R.id.tv_visitor)
        assertEquals(main, nextStarted().component?.className)
        val user = PreferencesUtils.userInfo!!.user
        assertTrue(user.isVisitor)
        // The visitor account is keyed on the device id that DeviceUtils reports.
        assertEquals(DeviceUtils.getUniqueDeviceId(), user.device)
    }

    @Test
    fun registerRefusesUnequalConfirmationThenRegistersAndLogsIn() {
        login().click(R.id.bt_register)
        val register = launch(nextStarted())
        val phone = phone()
        register.type(R.id.et_input_number, phone)
        register.type(R.id.et_input_password, "secret1")
        // A differing confirmation puts the error on the confirmation field and starts nothing.
        register.type(R.id.et_confirm_input, "secret2")
        register.click(R.id.cb_agreement)
        register.click(R.id.bt_login)
        assertNotNull(register.findViewById<EditText>(R.id.et_confirm_input).error)
        register.type(R.id.et_confirm_input, "secret1")
        register.click(R.id.bt_login)
        assertEquals(main, nextStarted().component?.className)
        assertEquals(phone, PreferencesUtils.userInfo?.user?.phone)
        assertFalse(PreferencesUtils.userInfo!!.user.isVisitor)
    }

    /** Main with the Mine tab showing, for a logged-in [user]. */
    private fun mine(user: User?): Activity {
        // userInfo is stored as given, null included, alongside isLogin true.
        PreferencesUtils.userInfo = user
        PreferencesUtils.isLogin = true
        return launch(Intent(app, MainActivity::class.java)).also {
            nextStarted() // Home sends a non-VIP user to the VIP centre first
            it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_me
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun visitorBindsPhoneFromMine() {
        // A fresh device string each run keeps the visitor account new; it serves as both the
        // account and the device argument.
        val device = "device-" + System.nanoTime()
        val visitor = runBlocking { UserBehaviorRepository().login(device, "x", -1, device) }.data!!
        // For a visitor, tapping the number row opens binding; HomeAndMineTest checks that a phone
        // user's tap opens nothing.
        mine(visitor).click(R.id.tv_user_number)
        val bind = launch(nextStarted())
        val phone = phone()
        bind.type(R.id.et_input_number, phone)
        bind.type(R.id.et_input_password, "secret")
        bind.type(R.id.et_confirm_input, "secret")
        bind.click(R.id.cb_agreement)
        bind.click(R.id.bt_login)
        assertEquals(main, nextStarted().component?.className)
        val stored = PreferencesUtils.userInfo!!
        // Binding keeps the visitor's token and turns the same account into a phone user, rather
        // than logging in anew.
        assertEquals(listOf(visitor.token, phone, false), listOf(stored.token, stored.user.phone, stored.user.isVisitor))
    }

    @Test
    fun pagesLoadTheStoredUrls() {
        // The third URL is empty and no row here opens it. The rows read helpUrl, priUrl and
        // serviceUrl, the last being the fourth argument.
        val p = GenerationProtocol(ApiStandIn.url + "/help", ApiStandIn.url + "/privacy", "", ApiStandIn.url + "/kefu")
        PreferencesUtils.protocolConfig = p
        // Searches the view tree depth-first for the first WebView; the result is null when there
        // is none.
        fun web(v: View): WebView? = v as? WebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        fun loaded(page: Activity): String? = shadowOf(web(page.window.decorView)).lastLoadedUrl
        val mine = mine(User("token", User.User(phone = phone())))
        for ((row, url) in listOf(R.id.tv_customer_service to p.helpUrl, R.id.tv_open_vip to p.priUrl,
                R.id.tv_user_agreement to p.serviceUrl)) {
            mine.click(row)
            val page = launch(nextStarted())
            assertEquals(url, loaded(page))
            // Left and back: the page runs again.
            controller(page).pause().resume()
            assertTrue(shadowOf(web(page.window.decorView)).wasOnResumeCalled())
        }
        val login = login()
        val links = login.findViewById<TextView>(R.id.cb_agreement).text as Spanned
        // The agreement checkbox's text carries clickable links. zip pairs the first two with
        // helpUrl and priUrl and ignores any further span.
        for ((link, url) in links.getSpans(0, links.length, ClickableSpan::class.java).zip(listOf(p.helpUrl, p.priUrl))) {
            // Each link gets the decor view as the clicked view, and the page it starts must load
            // its URL.
            link.onClick(login.window.decorView)
            assertEquals(url, loaded(launch(nextStarted())))
        }
    }
}

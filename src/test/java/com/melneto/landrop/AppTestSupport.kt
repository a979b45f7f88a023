package com.melneto.landrop

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.kongzue.dialogx.interfaces.BaseDialog
import com.melneto.landrop.entity.User
import com.melneto.landrop.repository.UserBehaviorRepository
import com.melneto.landrop.utils.PreferencesUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** The API server stand-in (stubs/server), one per test JVM on a free port; the app is pointed at it. */
object ApiStandIn {
    val url: String by lazy {
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, "stubs/server/ApiServer.java", "0").redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val ready = process.inputStream.bufferedReader().readLine() ?: error("API stand-in did not start")
        ready.substringAfter(" on ").trim().also { System.setProperty("landrop.api.url", it) }
    }
}

/** Runs the main looper until [done] holds: network calls finish on other threads. */
fun waitFor(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

/** Launches the activity [intent] names, as the app starts it; no intent: the manifest's MAIN/LAUNCHER one. */
fun launch(intent: Intent? = null): Activity {
    val app = RuntimeEnvironment.getApplication()
    val start = intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(start.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, start).setup().also { launched += it }.get()
}

/** Activities [launch] started and not yet closed: the app's event bus and sockets outlive a test. */
private val launched = mutableListOf<ActivityController<*>>()

/** The controller of [activity], which [launch] started: to pause, resume or recreate it as Android would. */
fun controller(activity: Activity) = launched.first { it.get() === activity }

/** Destroys what [launch] started and is still open, as leaving the app would; call it after a test. */
fun closeLaunched() {
    val open = launched.filter { !it.get().isFinishing }
    launched.clear()
    open.forEach { it.pause().stop().destroy() }
}

/** [root] and every view under it, depth first. */
fun views(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** Waits for the next activity the app starts and returns its intent. */
fun nextStarted(): Intent {
    var next: Intent? = null
    waitFor("an activity to start") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/** Creates the content providers the manifest declares, as Android does when the app starts (Robolectric does not). */
fun startProviders() {
    val app = RuntimeEnvironment.getApplication()
    for (p in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers) {
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(Class.forName(p.name) as Class<ContentProvider>)
    }
}

/** A phone number not used before in this JVM. */
fun phone() = "13" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')

/** Logs in through the app's repository as [phone] (registered first) or, when null, as a new visitor; stores it as LoginActivity does. */
fun logIn(phone: String?): User = runBlocking {
    val repository = UserBehaviorRepository()
    val device = "device-" + System.nanoTime()
    if (phone != null) repository.register(phone, "secret")
    repository.login(phone ?: device, "secret", if (phone == null) -1 else 1, device).data!!.also {
        PreferencesUtils.isLogin = true
        PreferencesUtils.userInfo = it
    }
}

/** The DialogX dialog shown last, if it is a [T]. */
inline fun <reified T : BaseDialog> dialog() = BaseDialog.getRunningDialogList().lastOrNull() as? T

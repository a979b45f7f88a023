/*
 * Runs the transfer screens end to end inside one Robolectric process, with the test playing the
 * network between them. A receiver's QR bitmap is decoded to find the NSD service it registered
 * under the code's uuid. The discovery and resolve callbacks are then fed that service pointed at
 * loopback, so the sender connects to the receiver's server in the same JVM. sendOverWifi strings
 * this together: receiver's code, picks on the send screen, scan, discovery, then the two task
 * lists. Each test starts with permissions granted, png and pdf MIME types known and Wi-Fi LanNet
 * connected, and ends with FileTransfer's client and server closed.
 */
package com.melneto.landrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.king.zxing.analyze.MultiFormatAnalyzer
import app.transfer.FileTransfer
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.easy.frame.base.BaseConstants
import com.melneto.landrop.constants.Constants
import com.melneto.landrop.entity.FileTransferInfo
import com.melneto.landrop.repository.db.SQLDatabaseHelp
import com.melneto.landrop.ui.activity.ChangeMachineActivity
import com.melneto.landrop.ui.activity.QrcodeMainActivity
import com.melneto.landrop.ui.activity.SendFileMainActivity
import com.melneto.landrop.ui.activity.TaskListActivity
import com.melneto.landrop.ui.fragment.QrcodeMineFragment
import com.melneto.landrop.ui.fragment.QrcodeScannerFragment
import com.king.zxing.DecodeConfig
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowNsdManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.annotation.Config
import com.king.zxing.util.CodeUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.time.Duration
import kotlin.random.Random

/**
 * NATIVE graphics gives bitmaps real pixels, which picture() encodes and registered() decodes as a
 * QR code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
/** Receive, send, continue, switch device and the QR screens, run from the app's screens; the test plays the network. */
class TransferTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The shadow of NsdManager exposes the listeners the app registered, which is how the test
     * reads the receiver's service and plays discovery.
     */
    private val nsd get() = Shadow.extract<ShadowNsdManager>(app.getSystemService(NsdManager::class.java))

    @Before
    fun wifiOn() {
        startProviders()
        // Every permission the app requests is granted up front, so no screen stops at a
        // permission request.
        shadowOf(app).grantPermissions(*Constants.requestedPermissions)
        // The shadow MimeTypeMap is given png and pdf, so the chosen files get their MIME types.
        shadowOf(MimeTypeMap.getSingleton()).run { addExtensionMimeTypeMapping("png", "image/png"); addExtensionMimeTypeMapping("pdf", "application/pdf") }
        // Wi-Fi on and connected to the same network on both sides.
        shadowOf(app.getSystemService(WifiManager::class.java))
            .setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("LanNet") })
        // Connected Wi-Fi is the active network, alongside the SSID LanNet set above;
        // aCodeFromAnotherWifiIsRefused relies on that name.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    @After
    fun disconnect() {
        closeLaunched()
        // FileTransfer is one instance shared across tests, so its client and server are closed
        // after each one.
        FileTransfer.getInstance().run { closeClient(); closeServer() }
    }

    /**
     * Writes under BaseConstants.ROOT_STORAGE_PATH, creating parent folders; an existing file is
     * overwritten.
     */
    private fun storageFile(path: String, bytes: ByteArray) =
        File(BaseConstants.ROOT_STORAGE_PATH, path).apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    private fun picture(): ByteArray = ByteArrayOutputStream().also {
        // A 40×30 solid red PNG gives real image bytes, so the file decodes as a picture. PNG is
        // lossless, so the quality of 100 has no effect.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /**
     * isShown also needs every ancestor visible, so text inside a hidden page does not count.
     */
    private fun shown(a: Activity, text: String) = views(a.window.decorView).any { it is TextView && it.isShown && it.text.contains(text) }

    /**
     * Returns the items of a BaseQuickAdapter, or an empty list for any other adapter or none.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(rv: RecyclerView) = (rv.adapter as? BaseQuickAdapter<FileTransferInfo, *>)?.items.orEmpty()

    /**
     * single() fails unless the screen has exactly one list.
     */
    private fun list(a: Activity) = views(a.window.decorView).filterIsInstance<RecyclerView>().single()

    /** Ticks the row named [name] on the send screen's page that lists it. */
    private fun pick(a: Activity, name: String) {
        var row: View? = null
        waitFor("row $name") {
            // Every page of the send screen has its own list, so all lists are searched. A name
            // not yet listed gives index -1, for which findViewHolderForAdapterPosition returns
            // null. The wait then goes on until the row is loaded and laid out.
            row = views(a.window.decorView).filterIsInstance<RecyclerView>()
                .firstNotNullOfOrNull { r -> r.findViewHolderForAdapterPosition(rows(r).indexOfFirst { it.fileName == name })?.itemView }
            row != null
        }
        row!!.performClick()
    }

    /**
     * single() fails unless exactly one scanner page is attached.
     */
    private fun scanner(a: QrcodeMainActivity) = a.supportFragmentManager.fragments.filterIsInstance<QrcodeScannerFragment>().single()

    /**
     * Tests pass null for the side showing its own code and "send_file" for the scanning side.
     */
    private fun qr(mode: String?) = launch(Intent(app, QrcodeMainActivity::class.java).putExtra("transmit_type", mode)) as QrcodeMainActivity

    /** Ticks each (tab, name) on the send screen and goes on; [comeBack]: the screen is paused and resumed first, as a permission request does. */
    private fun choose(send: SendFileMainActivity, picks: List<Pair<Int, String>>, comeBack: Boolean = false) {
        for ((tab, name) in picks) {
            // The tab index picks the page of a file kind; these tests use 1 for pictures and 4
            // for documents.
            send.mBinding.tabLayout.getTabAt(tab)!!.select()
            pick(send, name)
        }
        // Pausing and resuming before going on, as a permission request does, must not lose the
        // picks.
        if (comeBack) controller(send).pause().resume()
        send.mBinding.button.performClick()
    }

    /**
     * The QR image is read from the receiver's my-code page, as the camera would see it.
     */
    private fun code(receiver: QrcodeMainActivity) = (receiver.supportFragmentManager.fragments.filterIsInstance<QrcodeMineFragment>().single()
        .mBinding.imageView.drawable as BitmapDrawable).bitmap

    /** The service that the receiver showing [code] registered. */
    private fun registered(code: Bitmap): NsdServiceInfo {
        // A full-area scan decodes the whole bitmap. The code holds JSON whose uuid is the name
        // the receiver registers under.
        val uuid = JSONObject(MultiFormatAnalyzer(DecodeConfig().apply { setFullAreaScan(true) }).analyze(code).text).getString("uuid")
        // Looks up the registration for that name with type _ftp._tcp; !! fails if the receiver
        // has not registered it.
        return nsd.getRegisteredServiceInfo(nsd.getRegistrationListener(NsdServiceInfo().apply {
            serviceName = uuid; serviceType = "_ftp._tcp" }))!!
    }

    /** The network's part: [service] is found and resolved to this machine. */
    private fun findReceiver(service: NsdServiceInfo) {
        // Resolving to loopback makes the sender connect to the receiver's server in this same
        // process.
        service.host = InetAddress.getLoopbackAddress()
        nsd.getDiscoveryListeners("_ftp._tcp")!!.single().onServiceFound(service)
        // Idling runs the app's handling of the found service. That handling must ask to resolve
        // it, or the single() below fails for want of a resolve listener.
        shadowOf(Looper.getMainLooper()).idle()
        nsd.getResolveListeners(service)!!.single().onServiceResolved(service)
    }

    /** The receive screen and the send screens in one app; returns the sender's and the receiver's task lists. */
    private fun sendOverWifi(picks: List<Pair<Int, String>>, receiver: QrcodeMainActivity = qr(null)): List<TaskListActivity> {
        // The code is read before the send screens are launched, while the receiver is the screen
        // showing it.
        val code = code(receiver)
        choose(launch(Intent(app, SendFileMainActivity::class.java)) as SendFileMainActivity, picks)
        // The send flow's next screen is the scanner; feeding it the receiver's bitmap takes the
        // place of the camera.
        scanner(launch(nextStarted()) as QrcodeMainActivity).cameraScan.scanBitmap(code)
        findReceiver(registered(code))
        // Two task lists start once the connection is up, the sender's first; each is launched
        // from its started intent.
        return List(2) { launch(nextStarted()) as TaskListActivity }
    }

    /**
     * Waits until exactly count rows show "100%", e.g. count 2 for two files sent.
     */
    private fun done(tasks: Activity, count: Int) = waitFor("$count done") { views(list(tasks)).count { it is TextView && it.text == "100%" } == count }

    /** "100%" shows before the receiver flushes the file and records it: wait for the whole file. */
    private fun arrived(dir: String, sent: File) =
        waitFor("${sent.name} whole") { File(Environment.getExternalStoragePublicDirectory(dir), sent.name).readBytes().contentEquals(sent.readBytes()) }

    @Test
    fun filesChosenOnTheSendTabsArriveWholeOnTheReceiverAndAreRecorded() {
        // Pictures and Download under the storage root hold the two kinds the send tabs list.
        val photo = storageFile("Pictures/xfer-photo.png", picture())
        val report = storageFile("Download/xfer-report.pdf", Random.nextBytes(6000))
        // Tab 1 lists the picture and tab 4 the PDF. The checks run on both the sender's and the
        // receiver's list.
        for (tasks in sendOverWifi(listOf(1 to "xfer-photo.png", 4 to "xfer-report.pdf"))) {
            done(tasks, 2)
            assertEquals(setOf("xfer-photo.png", "xfer-report.pdf"), rows(list(tasks)).map { it.fileName }.toSet())
        }
        // On the receiver, the picture lands in DCIM and the PDF in Documents.
        arrived(Environment.DIRECTORY_DCIM, photo)
        arrived(Environment.DIRECTORY_DOCUMENTS, report)
        var history = listOf<Boolean>()
        waitFor("history") {
            history = runBlocking { SQLDatabaseHelp.singleton.queryAll() }.filter { it.fileName == "xfer-photo.png" || it.fileName == "xfer-report.pdf" }.map { it.isGroup }
            // Expects four records for the two names: two with isGroup false and two with true.
            // Sorting (false before true) makes the check independent of order.
            history.size == 4
        }
        assertEquals(listOf(false, false, true, true), history.sorted())
    }

    @Test
    fun continueSendsMoreFilesOverTheSameConnection() {
        storageFile("Download/xfer-first.pdf", Random.nextBytes(3000))
        val more = storageFile("Download/xfer-more.pdf", Random.nextBytes(4000))
        val (sender, accepter) = sendOverWifi(listOf(4 to "xfer-first.pdf"))
        done(accepter, 1)
        // Kept to show that continuing reuses this same socket.
        val connection = FileTransfer.getInstance().clientSocket
        // textSecond on the sender's task list goes back to choosing files.
        sender.mBinding.textSecond.performClick()
        choose(launch(nextStarted()) as SendFileMainActivity, listOf(4 to "xfer-more.pdf"), comeBack = true)
        // With the connection open, going on leads straight back to the task list, with no scan.
        assertEquals(TaskListActivity::class.java.name, nextStarted().component!!.className)
        done(sender, 2)
        // Both lists now count the first file and the new one, 2 each.
        done(accepter, 2)
        assertSame(connection, FileTransfer.getInstance().clientSocket)
        arrived(Environment.DIRECTORY_DOCUMENTS, more)
    }

    @Test
    fun aCodeFromAnotherWifiIsRefused() {
        val scan = qr("send_file")
        // This code names a different network from LanNet.
        scanner(scan).cameraScan.scanBitmap(CodeUtils.createQRCode("{\"uuid\":\"u1\",\"ssid\":\"OtherNet\"}", 600))
        shadowOf(Looper.getMainLooper()).idle()
        // The screen asks for the same Wi-Fi name and starts neither discovery nor any screen.
        assertTrue(shown(scan, "WIFI名称一致"))
        assertNull(nsd.getDiscoveryListeners("_ftp._tcp"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aReceiverFoundAfterTheScanScreenWasLeftOpensNothing() {
        val scan = qr("send_file")
        // This code names the current SSID, so it passes the check and the app starts looking for
        // u2.
        scanner(scan).cameraScan.scanBitmap(CodeUtils.createQRCode("{\"uuid\":\"u2\",\"ssid\":\"${NetworkUtils.getSSID()}\"}", 600))
        scan.finish()
        // The scan screen is finished and taken through destroy before its receiver turns up.
        controller(scan).pause().stop().destroy()
        // The found service carries groupName u2; resolving it after the screen is gone must open
        // nothing.
        findReceiver(NsdServiceInfo().apply { serviceName = "u2"; serviceType = "_ftp._tcp"; setAttribute("groupName", "u2") })
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun qrScreenBottomNavigationSwitchesBetweenMyCodeAndScan() {
        val sent = storageFile("Download/xfer-nav.pdf", Random.nextBytes(2500))
        val screen = qr("send_file")
        // The my-code item shows the QR page and the receive title.
        screen.findViewById<View>(R.id.item_qrcode).performClick()
        assertEquals(1, screen.supportFragmentManager.fragments.filterIsInstance<QrcodeMineFragment>().size)
        assertEquals("接收文件", screen.mBinding.titleBar.title)
        screen.findViewById<View>(R.id.item_scanner).performClick()
        // Switching to scan removes the my-code page; scanner() below checks that a scanner page
        // is present.
        assertEquals(0, screen.supportFragmentManager.fragments.filterIsInstance<QrcodeMineFragment>().size)
        scanner(screen)
        assertEquals("发送文件", screen.mBinding.titleBar.title)
        // Back to my code: the code now shown receives, though the page left first waited on the same port.
        screen.findViewById<View>(R.id.item_qrcode).performClick()
        // This screen acts as the receiver. Of the two task lists, the receiver's is the one
        // started with transmit_type accept_file.
        val accepter = sendOverWifi(listOf(4 to "xfer-nav.pdf"), screen).single { it.intent.getStringExtra("transmit_type") == "accept_file" }
        done(accepter, 1)
        arrived(Environment.DIRECTORY_DOCUMENTS, sent)
    }

    @Test
    fun wifiTurnedOffOnAQrScreenPromptsAndOnAgainDismisses() {
        val screen = qr(null)
        fun wifiState(state: Int) {
            // Sends the Wi-Fi state broadcast directly, then runs the main looper one second ahead
            // so anything delayed in handling it runs.
            app.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        wifiState(WifiManager.WIFI_STATE_DISABLED)
        // Wi-Fi off shows a prompt on the QR screen; turning it on again removes the prompt.
        assertTrue(shown(screen, "开启WIFI后"))
        wifiState(WifiManager.WIFI_STATE_ENABLED)
        assertFalse(shown(screen, "开启WIFI后"))
    }

    @Test
    fun changeMachineSendsTheKindsSwitchedOn() {
        storageFile("Pictures/xfer-switch.png", picture())
        storageFile("Download/xfer-switch.pdf", Random.nextBytes(2000))
        val change = launch(Intent(app, ChangeMachineActivity::class.java)) as ChangeMachineActivity
        val rows = change.mBinding.rcvReceiveMachine
        // Waits until five kind rows with switches exist and no progress bar still shows, meaning
        // counting is done.
        waitFor("kinds counted") { views(rows).count { it is SwitchCompat } == 5 && views(rows).none { it is ProgressBar && it.isShown } }
        val switches = views(rows).filterIsInstance<SwitchCompat>()
        // Clicking every switch leaves no kind selected, as the refusal below shows.
        switches.forEach { it.performClick() }
        change.mBinding.btnEnter.performClick()
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        // Turning on the second switch alone selects pictures. The selection then holds the PNG
        // and only IMG entries.
        switches[1].performClick()
        change.mBinding.btnEnter.performClick()
        nextStarted().run {
            assertEquals(QrcodeMainActivity::class.java.name, component!!.className)
            // Going on opens the QR screen on its scanning side.
            assertEquals("send_file", getStringExtra("transmit_type"))
        }
        assertTrue(SendFileMainActivity.mSelectList.any { it.fileName == "xfer-switch.png" })
        assertTrue(SendFileMainActivity.mSelectList.all { it.fileType == "IMG" })
    }
}

/*
 * Runs FileTransfer over loopback sockets inside Robolectric. One test has the same instance both
 * accept and connect; another uses a hand-written peer that sends the wire format byte by byte.
 * Each received file is read back from the DOC storage path and compared with what was sent. The
 * last test checks how ShareTask replaces start and connect callbacks.
 */
package app.transfer

import android.content.Context
import callback.SocketConnectCallback
import callback.TransferCallback
import connect.ShareConnectListener
import com.melneto.landrop.entity.FileTransferInfo
import com.melneto.landrop.utils.FileUtils.getStoragePath
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import share.ShareStartListener
import java.io.DataOutputStream
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class FileTransferTest {

    @Test
    fun twoFilesSentToItselfOverLoopbackArriveWhole() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // Random contents of 5000 and 1500 bytes; each info gives the file's real length and a txt
        // suffix.
        val sent = listOf("first" to 5000, "second" to 1500).map { (name, size) ->
            val file = File(dir, "$name.txt").apply { writeBytes(Random.nextBytes(size)) }
            FileTransferInfo(fileType = "DOC", fileName = name, fileSuffix = "txt", filePath = file.path,
                fileLength = file.length(), fileSize = "${file.length()} B", fileMimeType = "text/plain")
        }
        // Opens and closes a socket on port 0 only to learn a free port number.
        val port = ServerSocket(0).use { it.localPort }
        val transfer = FileTransfer.getInstance()
        val accepted = CountDownLatch(1)
        val connected = CountDownLatch(1)
        val finished = CountDownLatch(sent.size)
        transfer.acceptAsync(port, connectCallback(accepted))
        // A pause so the accept side is listening before connectAsync dials the same port.
        Thread.sleep(300)
        // The singleton connects to its own server, so it sends to itself and receives from
        // itself.
        transfer.connectAsync("127.0.0.1", port, connectCallback(connected))
        // Both sides must report success, since each latch is counted down only on a successful
        // connect.
        assertTrue(accepted.await(10, TimeUnit.SECONDS) && connected.await(10, TimeUnit.SECONDS))

        transfer.receiveData(counting(finished))
        transfer.sendData(sent, null)
        assertTrue(finished.await(20, TimeUnit.SECONDS))
        transfer.closeClient()
        transfer.closeServer()

        for (info in sent) {
            // The received file sits under the DOC storage path, named from fileName plus the txt
            // suffix.
            val received = File("DOC".getStoragePath(), "${info.fileName}.txt")
            assertArrayEquals(File(info.filePath).readBytes(), received.readBytes())
        }
    }

    @Test
    fun aHeaderInPartsAndASmallFileBeforeAnotherAreReadInStep() {
        val transfer = FileTransfer.getInstance()
        val port = ServerSocket(0).use { it.localPort }
        val accepted = CountDownLatch(1)
        transfer.acceptAsync(port, connectCallback(accepted))
        Thread.sleep(300)
        val sent = listOf("small" to Random.nextBytes(300), "after" to Random.nextBytes(2000))
        Socket("127.0.0.1", port).use { peer ->
            assertTrue(accepted.await(10, TimeUnit.SECONDS))
            val finished = CountDownLatch(sent.size)
            transfer.receiveData(counting(finished))
            // A peer of the app's protocol; the network hands over the first header in two parts.
            val out = DataOutputStream(peer.getOutputStream())
            sent.forEachIndexed { i, (name, bytes) ->
                val header = transfer.encodeHeader(TransferHeader('#'.code.toByte(), bytes.size.toLong()))
                // Each header carries the '#' byte and the file's length. The first header goes
                // out as its first four bytes and, after a pause, its next five, so the receiver
                // must wait for the rest instead of reading a short header.
                if (i == 0) out.write(header, 0, 4).also { out.flush(); Thread.sleep(300); out.write(header, 4, 5) } else out.write(header)
                out.writeUTF(name); out.writeUTF("${bytes.size} B"); out.writeInt(0); out.writeLong(bytes.size.toLong())
                out.writeUTF("DOC"); out.writeUTF("txt"); out.writeUTF("text/plain"); out.writeLong(0); out.writeUTF("")
                // The 300 content bytes are followed at once by the second header. The receiver
                // has to stop after exactly 300 bytes to keep the two files apart.
                out.write(bytes)
            }
            out.flush()
            assertTrue(finished.await(10, TimeUnit.SECONDS))
        }
        transfer.closeServer()
        for ((name, bytes) in sent) assertArrayEquals(bytes, File("DOC".getStoragePath(), "$name.txt").readBytes())
    }

    @Test
    fun aNewShareCallbackStopsTheOneBeforeItAndRunsItself() {
        val events = mutableListOf<String>()
        fun start(name: String) = object : ShareStartListener {
            override fun start(context: Context, title: String, content: String) { events += "start $name" }
            override fun stop() { events += "stop $name" }
        }
        fun connect(name: String) = object : ShareConnectListener {
            override fun connect(context: Context, title: String, content: String, params: HashMap<String, String>) { events += "connect $name" }
            override fun stop() { events += "stop $name" }
        }
        val task = ShareTask.Builder(RuntimeEnvironment.getApplication()).setTitle("t").setContent("_ftp._tcp").build()
        task.setStartCallback(start("a"))
        task.setStartCallback(start("b"))
        task.setConnectCallback(connect("c"))
        task.setConnectCallback(connect("d"))
        // Trace: a starts, and setting b stops a and starts b. c connects without stopping b,
        // because start and connect callbacks are replaced separately. Setting d stops c and
        // connects d.
        assertEquals(listOf("start a", "stop a", "start b", "connect c", "stop c", "connect d"), events)
    }

    /** Counts each file received down on [finished]. */
    private fun counting(finished: CountDownLatch) = object : TransferCallback {
        override fun onStart(fileInfo: FileTransferInfo) {}
        override fun onProgressChanged(fileInfo: FileTransferInfo) {}
        override fun onTransferFinished(fileInfo: FileTransferInfo) = finished.countDown()
        override fun onError(e: Exception) {}
        override fun onComplete() {}
    }

    private fun connectCallback(latch: CountDownLatch) = object : SocketConnectCallback {
        override fun onConnectResult(isSuccess: Boolean) {
            // A failed connect leaves the latch up, so the ten-second await runs out and the
            // assertion fails.
            if (isSuccess) latch.countDown()
        }
    }
}

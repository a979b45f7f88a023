package app.transfer

import callback.SocketConnectCallback
import callback.TransferCallback
import com.melneto.landrop.entity.FileTransferInfo
import com.melneto.landrop.utils.FileUtils.getStoragePath
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class FileTransferTest {

    @Test
    fun twoFilesSentToItselfOverLoopbackArriveWhole() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val sent = listOf("first" to 5000, "second" to 1500).map { (name, size) ->
            val file = File(dir, "$name.txt").apply { writeBytes(Random.nextBytes(size)) }
            FileTransferInfo(fileType = "DOC", fileName = name, fileSuffix = "txt", filePath = file.path,
                fileLength = file.length(), fileSize = "${file.length()} B", fileMimeType = "text/plain")
        }
        val port = ServerSocket(0).use { it.localPort }
        val transfer = FileTransfer.getInstance()
        val accepted = CountDownLatch(1)
        val connected = CountDownLatch(1)
        val finished = CountDownLatch(sent.size)
        transfer.acceptAsync(port, connectCallback(accepted))
        Thread.sleep(300)
        transfer.connectAsync("127.0.0.1", port, connectCallback(connected))
        assertTrue(accepted.await(10, TimeUnit.SECONDS) && connected.await(10, TimeUnit.SECONDS))

        transfer.receiveData(object : TransferCallback {
            override fun onStart(fileInfo: FileTransferInfo) {}
            override fun onProgressChanged(fileInfo: FileTransferInfo) {}
            override fun onTransferFinished(fileInfo: FileTransferInfo) = finished.countDown()
            override fun onError(e: Exception) {}
            override fun onComplete() {}
        })
        transfer.sendData(sent, null)
        assertTrue(finished.await(20, TimeUnit.SECONDS))
        transfer.closeClient()
        transfer.closeServer()

        for (info in sent) {
            val received = File("DOC".getStoragePath(), "${info.fileName}.txt")
            assertArrayEquals(File(info.filePath).readBytes(), received.readBytes())
        }
    }

    private fun connectCallback(latch: CountDownLatch) = object : SocketConnectCallback {
        override fun onConnectResult(isSuccess: Boolean) {
            if (isSuccess) latch.countDown()
        }
    }
}

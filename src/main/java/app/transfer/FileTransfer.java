/*
 * Sends and receives files over one TCP connection between two devices. One side calls acceptAsync
 * to listen on a port and then receiveData; the other calls connectAsync and then sendData. Each
 * blocking step runs on a new thread and reports through the callbacks. Each file goes out as a
 * nine-byte header, then a fixed sequence of metadata fields, then the raw file bytes, and the
 * receiver reads them back in the same order. All these threads share one instance, along with its
 * socket fields and headerBuffer.
 */
package app.transfer;

import android.graphics.Bitmap;

import com.easy.frame.utils.ConvertUtilsKt;
import com.melneto.landrop.entity.FileTransferInfo;
import com.melneto.landrop.utils.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Objects;

import logging.DataRecorder;

import callback.SocketConnectCallback;
import callback.TransferCallback;

public class FileTransfer {
    /**
     * volatile lets the double-checked locking in getInstance see a fully built object.
     */
    public static volatile FileTransfer instance;
    public ServerSocket serverSocket;
    public Socket clientSocket;
    public Socket acceptedSocket;
    /**
     * sendFiles replaces this with each encoded header, and receiveData reads incoming headers
     * into it.
     */
    public byte[] headerBuffer = new byte[9];
    /**
     * Counts failed connect attempts. It is reset to 0 on success or after the last retry.
     */
    public int retryCount;
    // A thumbnail is a small picture; a longer length is no thumbnail.
    private static final int MAX_IMAGE_LENGTH = 16 * 1024 * 1024;

    public static FileTransfer getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (FileTransfer.class) {
                if (instance == null) {
                    instance = new FileTransfer();
                }
            }
        }
        return instance;
    }

    /**
     * 连接服务端
     *
     * @param host     服务端IP
     * @param port     服务端端口号
     * @param callback 监听
     */
    private void connectToServer(String host, int port, SocketConnectCallback callback) {
        try {
            clientSocket = new Socket();
            // bind(null) picks an ephemeral local port and address before connecting.
            clientSocket.bind(null);
            clientSocket.connect(new InetSocketAddress(host, port));
            clientSocket.setKeepAlive(true);
            DataRecorder.d("开始连接服务端");
            while (true) {
                if (isClientConnected()) {
                    break;
                }
            }
            DataRecorder.d("连接服务端成功");
            retryCount = 0;
            boolean isSuccess = isClientConnected();
            if (callback != null) {
                callback.onConnectResult(isSuccess);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Each failure starts a fresh attempt on a new thread. The first failure makes the
            // count 1 and the fourth makes it 4, which exceeds 3. So at most four attempts run
            // before false is reported and the count resets.
            if (++retryCount <= 3) {
                connectAsync(host, port, callback);
            } else {
                retryCount = 0;
                if (callback != null) {
                    callback.onConnectResult(false);
                }
            }
        }
    }

    /**
     * 等待客户端连接
     *
     * @param port     端口号
     * @param callback 监听
     */
    private void acceptConnection(int port, SocketConnectCallback callback) {
        try {
            // Blocks for exactly one incoming connection, which becomes acceptedSocket for
            // receiveData.
            serverSocket = new ServerSocket();
            serverSocket.bind(new InetSocketAddress(port));
            DataRecorder.d("开始等待客户端连接");
            acceptedSocket = serverSocket.accept(); // 接受连接
            DataRecorder.d("客户端已连接连接");
            if (callback != null) {
                callback.onConnectResult(acceptedSocket.isConnected() && !acceptedSocket.isClosed() && !serverSocket.isClosed());
            }
        } catch (Exception e) {
            e.printStackTrace();
            DataRecorder.d("Exception " + e);
            if (callback != null) {
                callback.onConnectResult(false);
            }
        }
    }

    /**
     * 发送文件具体实现
     *
     * @param fileInfos 文件集合
     * @param callback  监听
     */
    private void sendFiles(List<FileTransferInfo> fileInfos, TransferCallback callback) {
        DataRecorder.d("发送数据中");
        try {
            int fileCount = fileInfos.size();
            DataOutputStream dos = new DataOutputStream(clientSocket.getOutputStream());
            for (int i = 0; i < fileCount; i++) {
                FileTransferInfo fileInfo = fileInfos.get(i);
                try (BufferedInputStream fis = new BufferedInputStream(new FileInputStream(fileInfo.getFilePath()))) {
                    //缓存缩略图
                    byte[] byteImage;
                    // APK entries carry a ready thumbnail and are also checked for an installed
                    // package. Other types get a thumbnail built from the file, so the receiver
                    // always has an image length to read.
                    if ("APK".equals(fileInfo.getFileType())) {
                        byteImage = fileInfo.getByteImage();
                        fileInfo.setInstallApk(com.blankj.utilcode.util.AppUtils.isAppInstalled(fileInfo.getPkgName()));
                    } else {
                        Bitmap thumbnail = FileUtils.INSTANCE.toThumbnail(fileInfo.getFilePath(), fileInfo.getFileType());
                        byteImage = ConvertUtilsKt.bitmapToByte(thumbnail);
                    }
                    fileInfo.setByteImage(byteImage);
                    if (callback != null) {
                        callback.onStart(fileInfo);
                    }
                    Thread.sleep(500);
                    // The header holds type '#' and the file length. The fields after it must keep
                    // this exact order, because receiveData reads them back by position.
                    headerBuffer = encodeHeader(new TransferHeader((byte) '#', fileInfo.getFileLength()));
                    dos.write(headerBuffer, 0, headerBuffer.length);
                    dos.flush();
                    dos.writeUTF(fileInfo.getFileName());
                    dos.flush();
                    dos.writeUTF(fileInfo.getFileSize());
                    dos.flush();
                    // The thumbnail length goes before its bytes so the receiver knows how many to
                    // read.
                    dos.writeInt(fileInfo.getByteImage().length);
                    dos.flush();
                    dos.write(fileInfo.getByteImage());
                    dos.flush();
                    dos.writeLong(fileInfo.getFileLength());
                    dos.flush();
                    dos.writeUTF(fileInfo.getFileType());
                    dos.flush();
                    dos.writeUTF(fileInfo.getFileSuffix());
                    dos.flush();
                    dos.writeUTF(fileInfo.getFileMimeType());
                    dos.flush();
                    dos.writeLong(fileInfo.getFileLastModified());
                    dos.flush();
                    dos.writeUTF(fileInfo.getPkgName());
                    dos.flush();
                    byte[] buffer = new byte[1024];
                    int len;
                    long totalWriteLen = 0;
                    int lastProcess = 0;
                    while ((len = fis.read(buffer)) != -1) {
                        dos.write(buffer, 0, len);
                        totalWriteLen += len;
                        //计算传输进度
                        int process = (int) (totalWriteLen * 100 / fileInfo.getFileLength());
                        process = Math.abs(process);
                        if (lastProcess == process && process != 100) {
                            continue;
                        }
                        fileInfo.setProcess(process);
                        lastProcess = process;
                        if (callback != null) {
                            callback.onProgressChanged(fileInfo);
                        }
                    }
                    dos.flush();
                    DataRecorder.d("发送数据完成");
                    if (callback != null) {
                        callback.onTransferFinished(fileInfo);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (callback != null) {
                        callback.onError(ex);
                    }
                    DataRecorder.d("发送数据失败1:" + ex);
                    break;
                }
            }
            if (callback != null) {
                callback.onComplete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e);
            }
            DataRecorder.d("发送数据失败2:" + e);
        }
    }

    /**
     * Once the socket is closed, isClientConnected returns false, so later sendData calls do
     * nothing.
     */
    public void closeClient() {
        try {
            if (clientSocket != null) {
                clientSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closing the accepted socket makes a blocked receiveData read fail. Closing the listening
     * socket makes isServerOpen false, which ends the receive loop.
     */
    public void closeServer() {
        try {
            if (acceptedSocket != null) {
                acceptedSocket.close();
            }
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the type byte, then the length big-endian in bytes 1 to 8. For example, 258 gives
     * zeros in bytes 1 to 6, then 1 and 2.
     */
    public final byte[] encodeHeader(TransferHeader header) {
        byte[] headerBuffer = new byte[9];
        headerBuffer[0] = header.getType();
        long length = header.getLength();
        headerBuffer[1] = (byte) (length >>> 56);
        headerBuffer[2] = (byte) (length >>> 48);
        headerBuffer[3] = (byte) (length >>> 40);
        headerBuffer[4] = (byte) (length >>> 32);
        headerBuffer[5] = (byte) (length >>> 24);
        headerBuffer[6] = (byte) (length >>> 16);
        headerBuffer[7] = (byte) (length >>> 8);
        headerBuffer[8] = (byte) (length >>> 0);
        return headerBuffer;
    }

    /**
     * Compares canonical paths, which resolve '.' and '..'. The base plus a trailing separator
     * must be a prefix, so /data/in does not match /data/inbox/x, and the base itself is rejected.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    public boolean isClientConnected() {
        return (clientSocket != null && clientSocket.isConnected()) && !clientSocket.isClosed();
    }

    public boolean isServerOpen() {
        return (serverSocket != null && !serverSocket.isClosed());
    }

    public void connectAsync(String host, int port, SocketConnectCallback callback) {
        new Thread(() -> {
            connectToServer(host, port, callback);
        }).start();
    }

    public void acceptAsync(int port, SocketConnectCallback callback) {
        new Thread(() -> {
            acceptConnection(port, callback);
        }).start();
    }

    /**
     * When the list is empty or no client is connected, nothing runs and no callback fires.
     */
    public void sendData(List<FileTransferInfo> fileInfos, TransferCallback callback) {
        DataRecorder.d("开始发送数据");
        if (!fileInfos.isEmpty()) {
            if (isClientConnected()) {
                new Thread(() -> sendFiles(fileInfos, callback)).start();
            }
        }
    }

    public void receiveData(TransferCallback callback) {
        DataRecorder.d("开始接受数据");
        new Thread(() -> {
            try {
                DataInputStream dis = new DataInputStream(acceptedSocket.getInputStream());
                while (true) {
                    // Checked before each file, so closing the server ends the loop between files.
                    if (!isServerOpen()) {
                        break;
                    }
                    // A single read may return fewer than nine bytes, and readFully fills the
                    // rest. A result of -1 means the sender closed the stream; the loop then ends
                    // normally and onComplete follows. The header is not decoded here; the length
                    // used later comes from the writeLong field.
                    int headerLen = dis.read(headerBuffer, 0, headerBuffer.length);
                    if (headerLen == -1) {
                        DataRecorder.d("文件接受结束！");
                        break;
                    }
                    dis.readFully(headerBuffer, headerLen, headerBuffer.length - headerLen);
                    FileTransferInfo fileInfo = new FileTransferInfo();
                    fileInfo.setGroup(true);
                    fileInfo.setFileName(dis.readUTF());
                    fileInfo.setFileSize(dis.readUTF());
                    int imageLen = dis.readInt();
                    // The length comes from the peer, so it is bounded before the array is
                    // allocated.
                    if (imageLen < 0 || imageLen > MAX_IMAGE_LENGTH) {
                        throw new IOException("Invalid thumbnail length: " + imageLen);
                    }
                    byte[] byteImage = new byte[imageLen];
                    int offset = 0; // 当前读取的位置
                    // Loops because one read may fill only part of the image. If the stream ends
                    // mid-image, EOFException is thrown.
                    while (offset < imageLen) {
                        int read = dis.read(byteImage, offset, imageLen - offset);
                        if (read == -1) {
                            throw new EOFException();
                        }
                        offset += read;
                    }
                    fileInfo.setByteImage(byteImage);
                    fileInfo.setFileLength(dis.readLong());
                    fileInfo.setFileType(dis.readUTF());
                    fileInfo.setFileSuffix(dis.readUTF());
                    fileInfo.setFileMimeType(dis.readUTF());
                    fileInfo.setFileLastModified(dis.readLong());
                    fileInfo.setPkgName(dis.readUTF());
                    fileInfo.setInstallApk(com.blankj.utilcode.util.AppUtils.isAppInstalled(fileInfo.getPkgName()));
                    // Appends the suffix unless the name already ends with it. For example, photo
                    // with suffix jpg becomes photo.jpg, while photo.jpg stays as is.
                    String name = fileInfo.getFileName().endsWith("." + fileInfo.getFileSuffix()) ? fileInfo.getFileName() : fileInfo.getFileName() + "." + fileInfo.getFileSuffix();
                    File file = new File(FileUtils.INSTANCE.getStoragePath(fileInfo.getFileType()), name);
                    // Canonicalization drops the trailing '.', so names that climb out of the
                    // storage directory are rejected.
                    File baseDir = new File(FileUtils.INSTANCE.getStoragePath(fileInfo.getFileType()), ".");
                    if (!isInsideDirectory(baseDir, file)) {
                        // This throw, like every failure before the file stream opens, goes to the
                        // outer catch. That catch only logs, so neither onError nor onComplete is
                        // called.
                        throw new IOException("Invalid file name: " + fileInfo.getFileName() + "." + fileInfo.getFileSuffix());
                    }
                    if (!Objects.requireNonNull(file.getParentFile()).isDirectory()) {
                        file.getParentFile().mkdirs();
                    }
                    // An existing file with this name is kept and then overwritten by the stream
                    // below.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    fileInfo.setFilePath(file.getAbsolutePath());
                    DataRecorder.d("接受数据中 ：" + fileInfo.getFileName());
                    if (callback != null) {
                        callback.onStart(fileInfo);
                    }
                    long total = fileInfo.getFileLength();
                    long currentLen = 0;
                    try (BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file))) {
                        byte[] buffer = new byte[1024];
                        int len;
                        int lastProcess = 0;
                        // Reads at most the bytes still owed, so the next file's header is not
                        // consumed. When fewer than 1024 bytes remain after a read, readFully
                        // takes them in one step. For example, a total of 2500 with full reads
                        // goes 1024, 1024, then the last 452 at once.
                        while (currentLen < total) {
                            len = dis.read(buffer, 0, (int) Math.min(buffer.length, total - currentLen));
                            // If the stream ends early, the loop stops and the partial file is
                            // still reported as finished.
                            if (len == -1) {
                                break;
                            }
                            fos.write(buffer, 0, len);
                            currentLen += len;
                            long remaining = total - currentLen;
                            if (remaining < buffer.length && remaining > 0) {
                                byte[] lastBuffer = new byte[(int) remaining];
                                dis.readFully(lastBuffer, 0, lastBuffer.length);
                                fos.write(lastBuffer, 0, lastBuffer.length);
                                currentLen += remaining;
                            }
                            //计算传输进度
                            int process = (int) (currentLen * 100 / total);
                            process = Math.abs(process);
                            if (lastProcess == process && process != 100) {
                                continue;
                            }
                            fileInfo.setProcess(process);
                            lastProcess = process;
                            if (callback != null) {
                                callback.onProgressChanged(fileInfo);
                            }
                        }
                        fos.flush();
                        // Applies the sender's modification time to the saved file.
                        file.setLastModified(fileInfo.getFileLastModified());
                        DataRecorder.d("接受数据完成");
                        if (callback != null) {
                            callback.onTransferFinished(fileInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError(e);
                        }
                        DataRecorder.d("接受数据失败 1:" + e);
                        break;
                    }
                }
                if (callback != null) {
                    callback.onComplete();
                }
            } catch (Exception e) {
                e.printStackTrace();
                DataRecorder.d("接受数据失败 2:" + e);
            }
        }).start();

    }
}

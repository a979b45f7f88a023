/*
 * Per-file events carrying the FileTransferInfo (start, progress, finish), plus an error with its
 * exception and a final completion signal.
 */
package callback;

import com.melneto.landrop.entity.FileTransferInfo;

/**
 * 文件传输进度
 */
public interface TransferCallback {
    void onStart(FileTransferInfo fileInfo);

    void onProgressChanged(FileTransferInfo fileInfo);

    void onTransferFinished(FileTransferInfo fileInfo);

    void onError(Exception e);

    void onComplete();
}

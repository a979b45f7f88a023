// Stand-in for ZXingLite's decode formats (jenly1314/ZXingLite's DecodeFormatManager, not served by a registry).
package decoding;

import com.google.zxing.BarcodeFormat;

import java.util.Collections;
import java.util.List;

/** Sets of barcode formats a scan looks for. */
public enum DecodeFormat {
    QR_CODE(Collections.singletonList(BarcodeFormat.QR_CODE));

    final List<BarcodeFormat> formats;

    DecodeFormat(List<BarcodeFormat> formats) {
        this.formats = formats;
    }
}

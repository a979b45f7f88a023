// Stand-in for ZXingLite's MultiFormatAnalyzer (jenly1314/ZXingLite, not served by a registry):
// decodes a picture with ZXing core.
package analyze;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import decoding.DecodeConfig;
import scan.ScanResult;

public class DecodeListener {
    private final DecodeConfig mConfig;
    private final MultiFormatReader mReader = new MultiFormatReader();

    public DecodeListener(DecodeConfig config) {
        mConfig = config;
    }

    /** The code found in the picture, or null when none decodes. */
    public ScanResult analyze(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        if (!mConfig.isFullAreaScan()) {
            int size = (int) (Math.min(width, height) * mConfig.getAreaRectRatio());
            source = source.crop((width - size) / 2, (height - size) / 2, size, size);
        }
        try {
            return new ScanResult(mReader.decode(new BinaryBitmap(new HybridBinarizer(source)), mConfig.getHints()));
        } catch (NotFoundException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }
}

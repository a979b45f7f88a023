// Stand-in for ZXingLite's com.king.zxing.analyze.MultiFormatAnalyzer (jenly1314/ZXingLite;
// the package is stood in whole, as the library runs the camera, a device):
// decodes a picture with ZXing core.
package com.king.zxing.analyze;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.DecodeConfig;

public class MultiFormatAnalyzer {
    private final DecodeConfig mDecodeConfig;
    private final MultiFormatReader mReader = new MultiFormatReader();

    public MultiFormatAnalyzer(DecodeConfig config) {
        mDecodeConfig = config;
    }

    /**
     * The code found in the picture, or null when none decodes. The library's analyzer is handed camera
     * frames; the stand-in camera hands it pictures.
     */
    public Result analyze(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        if (!mDecodeConfig.isFullAreaScan()) {
            int size = (int) (Math.min(width, height) * mDecodeConfig.getAreaRectRatio());
            source = source.crop((width - size) / 2, (height - size) / 2, size, size);
        }
        try {
            return mReader.decode(new BinaryBitmap(new HybridBinarizer(source)), mDecodeConfig.getHints());
        } catch (NotFoundException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }
}

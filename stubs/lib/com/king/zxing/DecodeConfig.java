// Stand-in for ZXingLite's com.king.zxing.DecodeConfig (jenly1314/ZXingLite;
// the package is stood in whole, as the library runs the camera, a device).
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

/** ZXing hints for decoding, and whether the whole picture or only its centre area is read. */
public class DecodeConfig {
    private Map<DecodeHintType, Object> hints = DecodeFormatManager.DEFAULT_HINTS;
    private boolean isFullAreaScan;
    private final float areaRectRatio = 0.8f;

    public Map<DecodeHintType, Object> getHints() {
        return hints;
    }

    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
        return this;
    }

    public boolean isFullAreaScan() {
        return isFullAreaScan;
    }

    public DecodeConfig setFullAreaScan(boolean fullAreaScan) {
        isFullAreaScan = fullAreaScan;
        return this;
    }

    /** The side of the centred square read when not full area, as a part of the short side. */
    public float getAreaRectRatio() {
        return areaRectRatio;
    }
}

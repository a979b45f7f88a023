// Stand-in for ZXingLite's com.king.zxing.DecodeConfig (jenly1314/ZXingLite, not served by a registry).
package decoding;

import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.Map;

/** ZXing hints for decoding, and whether the whole picture or only its centre area is read. */
public class DecodeConfig {
    private final Map<DecodeHintType, Object> mHints = new EnumMap<>(DecodeHintType.class);
    private boolean mFullAreaScan;

    public DecodeConfig() {
        mHints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    public DecodeConfig setDecodeFormat(DecodeFormat format) {
        mHints.put(DecodeHintType.POSSIBLE_FORMATS, format.formats);
        return this;
    }

    public DecodeConfig setTryHarder(boolean tryHarder) {
        // ZXing tries harder whenever the hint is present, whatever its value.
        if (tryHarder) {
            mHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        } else {
            mHints.remove(DecodeHintType.TRY_HARDER);
        }
        return this;
    }

    public DecodeConfig setFullAreaScan(boolean fullAreaScan) {
        mFullAreaScan = fullAreaScan;
        return this;
    }

    public Map<DecodeHintType, Object> getHints() {
        return mHints;
    }

    public boolean isFullAreaScan() {
        return mFullAreaScan;
    }

    /** The side of the centred square read when not full area, as a part of the short side. */
    public float getAreaRectRatio() {
        return 0.8f;
    }
}

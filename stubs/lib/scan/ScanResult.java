// Stand-in for ZXingLite's scan result (jenly1314/ZXingLite, not served by a registry): a decoded ZXing result.
package scan;

import com.google.zxing.Result;

public class ScanResult {
    private final Result mResult;

    public ScanResult(Result result) {
        mResult = result;
    }

    public String getText() {
        return mResult.getText();
    }
}

// Stand-in for ZXingLite's com.king.zxing.config.CameraConfig (jenly1314/ZXingLite;
// the package is stood in whole, as the library runs the camera, a device):
// the options of the camera's pictures.
package com.king.zxing.config;

import android.graphics.Bitmap;

public class CameraConfig {
    /** The picture as the camera takes it; this default keeps it as it is. */
    public Bitmap frame(Bitmap picture) {
        return picture;
    }
}

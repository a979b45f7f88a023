// Stand-in for ZXingLite's com.king.zxing.config.ResolutionCameraConfig (jenly1314/ZXingLite;
// the package is stood in whole, as the library runs the camera, a device):
// the analysis resolution of the camera's pictures.
package com.king.zxing.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

public class ResolutionCameraConfig extends CameraConfig {
    private final int mTargetShortSide;

    /** Aims at 1080p, or the screen's short side when that is smaller. */
    public ResolutionCameraConfig(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mTargetShortSide = Math.min(1080, Math.min(metrics.widthPixels, metrics.heightPixels));
    }

    /** The picture scaled down to the target resolution; smaller pictures are kept as they are. */
    @Override
    public Bitmap frame(Bitmap picture) {
        int shortSide = Math.min(picture.getWidth(), picture.getHeight());
        if (shortSide <= mTargetShortSide) {
            return picture;
        }
        float scale = (float) mTargetShortSide / shortSide;
        return Bitmap.createScaledBitmap(picture, Math.round(picture.getWidth() * scale),
                Math.round(picture.getHeight() * scale), true);
    }
}

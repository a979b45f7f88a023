// Stand-in for ZXingLite's com.king.zxing.CameraScan (jenly1314/ZXingLite;
// the package is stood in whole, as the library runs the camera, a device).
// The camera is a device: this one is handed pictures through scanBitmap.
package com.king.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.google.zxing.Result;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.king.zxing.config.CameraConfig;

public class CameraScan implements SensorEventListener {
    private final Context mContext;
    private final PreviewView mPreviewView;
    private OnScanResultCallback mCallback;
    private CameraConfig mCameraConfig = new CameraConfig();
    private MultiFormatAnalyzer mAnalyzer;
    private boolean mAnalyzeImage = true;
    private boolean mVibrate;
    private ToneGenerator mBeep;
    private View mFlashlightView;
    private float mDarkLightLux = 45f;
    private float mBrightLightLux = 100f;

    public CameraScan(Context context, PreviewView previewView) {
        mContext = context;
        mPreviewView = previewView;
    }

    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        mCallback = callback;
        return this;
    }

    public CameraScan setPlayBeep(boolean playBeep) {
        if (playBeep && mBeep == null) {
            mBeep = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        }
        return this;
    }

    public CameraScan setVibrate(boolean vibrate) {
        mVibrate = vibrate;
        return this;
    }

    public CameraScan setCameraConfig(CameraConfig cameraConfig) {
        mCameraConfig = cameraConfig;
        return this;
    }

    /** There is no lens to zoom in on small codes: pictures are read whole. */
    public CameraScan setNeedAutoZoom(boolean needAutoZoom) {
        return this;
    }

    public CameraScan setDarkLightLux(float lightLux) {
        mDarkLightLux = lightLux;
        return this;
    }

    public CameraScan setBrightLightLux(float lightLux) {
        mBrightLightLux = lightLux;
        return this;
    }

    /** The view is shown when the light sensor reads dark and hidden again when bright. */
    public CameraScan bindFlashlightView(View flashlightView) {
        mFlashlightView = flashlightView;
        return this;
    }

    public CameraScan setAnalyzer(MultiFormatAnalyzer analyzer) {
        mAnalyzer = analyzer;
        return this;
    }

    /** Whether pictures are decoded; off, they are only shown. */
    public CameraScan setAnalyzeImage(boolean analyze) {
        mAnalyzeImage = analyze;
        return this;
    }

    public void startCamera() {
        SensorManager sensors = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stopCamera() {
        ((SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
    }

    public void release() {
        stopCamera();
        if (mBeep != null) {
            mBeep.release();
            mBeep = null;
        }
    }

    /** The camera takes this picture: it is shown in the preview and decoded with the analyzer. */
    public void scanBitmap(Bitmap picture) {
        Bitmap frame = mCameraConfig.frame(picture);
        mPreviewView.setBackground(new BitmapDrawable(mPreviewView.getResources(), frame));
        if (!mAnalyzeImage || mAnalyzer == null) {
            return;
        }
        Result result = mAnalyzer.analyze(frame);
        if (result == null) {
            mCallback.onScanResultFailure();
            return;
        }
        if (mBeep != null) {
            mBeep.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (mVibrate) {
            mPreviewView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
        mCallback.onScanResultCallback(result);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (mFlashlightView == null) {
            return;
        }
        float lux = event.values[0];
        if (lux <= mDarkLightLux) {
            mFlashlightView.setVisibility(View.VISIBLE);
        } else if (lux >= mBrightLightLux && !mFlashlightView.isSelected()) {
            mFlashlightView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnScanResultCallback {
        /** Returns true when the result was handled here. */
        boolean onScanResultCallback(Result result);

        /** Called when a picture holds no code that decodes. */
        default void onScanResultFailure() {
        }
    }
}

// Stand-in for ZXingLite's com.king.zxing.CaptureFragment (jenly1314/ZXingLite;
// the package is stood in whole, as the library runs the camera, a device).
package com.king.zxing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

/** Inflates the subclass's layout, finds its preview, viewfinder and flashlight, and starts the CameraScan. */
public abstract class CaptureFragment extends Fragment implements CameraScan.OnScanResultCallback {
    protected PreviewView previewView;
    protected ViewfinderView viewfinderView;
    protected View ivFlashlight;
    private CameraScan mCameraScan;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        previewView = root.findViewById(getPreviewViewId());
        viewfinderView = root.findViewById(getViewfinderViewId());
        ivFlashlight = root.findViewById(getFlashlightId());
        // No torch here: the button keeps the torch state as its selected state.
        ivFlashlight.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        initCameraScan();
        mCameraScan.startCamera();
        return root;
    }

    public void initCameraScan() {
        mCameraScan = new CameraScan(requireContext(), previewView);
        mCameraScan.setOnScanResultCallback(this);
    }

    public CameraScan getCameraScan() {
        return mCameraScan;
    }

    public abstract int getLayoutId();

    public abstract int getPreviewViewId();

    public abstract int getViewfinderViewId();

    public abstract int getFlashlightId();
}

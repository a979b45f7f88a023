// Stand-in for CameraX's androidx.camera.view.PreviewView (the camera is a device): a plain layout
// that shows the last picture the stand-in camera was handed.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

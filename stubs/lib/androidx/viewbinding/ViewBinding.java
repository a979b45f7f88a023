// Stand-in for androidx.viewbinding.ViewBinding (AndroidX view binding runtime, not on Maven Central).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A type which binds the views in a layout; the root is the layout's top view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}

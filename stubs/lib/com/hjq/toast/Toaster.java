// Stand-in for Toaster's com.hjq.toast.Toaster (getActivity/Toaster, not served by a registry).
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows texts as short android Toasts, posted to the main thread. */
public final class Toaster {
    private static Application sApplication;

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show());
    }
}

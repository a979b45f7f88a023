// Stand-in for the OAID helper (the vendors' ad id service, not served by a registry): it answers no ad id.
package oaid;

import android.app.Application;
import android.content.Context;

public final class OaidHelper {
    private OaidHelper() {
    }

    /** No vendor ad id service to register with here. */
    public static void init(Application application) {
    }

    /** The ad id, or "" when none is available, which is always the case here. */
    public static String getOAID(Context context) {
        return "";
    }
}

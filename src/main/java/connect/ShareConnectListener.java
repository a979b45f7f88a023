/*
 * Connects with a title, content and string parameters, and stops again.
 */
package connect;

import android.content.Context;

import java.util.HashMap;

public interface ShareConnectListener {
    void connect(Context context, String title, String content, HashMap<String, String> params);

    void stop();
}

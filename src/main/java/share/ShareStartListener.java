/*
 * Starts something with a title and content, and stops it.
 */
package share;

import android.content.Context;

public interface ShareStartListener {
    void start(Context context, String title, String content);

    void stop();
}

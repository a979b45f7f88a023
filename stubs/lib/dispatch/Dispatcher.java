// Stand-in for the payment library's pay channel type (not served by a registry).
package dispatch;

import android.app.Activity;

import paycallback.Callback;

/** A pay channel: pays for the payload from the activity and reports through the callback. */
public interface Dispatcher<T extends Payload> {
    void dispatch(Activity activity, T payload, Callback callback);
}

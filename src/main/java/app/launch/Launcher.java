/*
 * Hands an activity, payload and callback straight to a dispatcher, adding no logic of its own.
 */
package app.launch;

import dispatch.Dispatcher;
import dispatch.Payload;
import paycallback.Callback;

import android.app.Activity;

public class Launcher {
    
    /**
     * T makes the compiler match the payload to the dispatcher's payload type.
     */
    public static <T extends Payload> void dispatch(Dispatcher<T> dispatcher, Activity activity, T payload, Callback callback) {
        dispatcher.dispatch(activity, payload, callback);
    }
}

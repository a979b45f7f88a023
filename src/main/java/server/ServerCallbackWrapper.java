/*
 * Advertises a DNS-SD service through NsdManager and reports the outcome to a ServerCallback.
 * connect builds the service info and a fresh registration listener and stores that listener in
 * registrationListener. stop unregisters that listener and clears the field. Results are posted to
 * the main looper, so the callback always runs there.
 */
package server;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import callback.ServerCallback;
import connect.ShareConnectListener;

/**
 * 用 NsdManager 发布服务：服务名为 title，类型为 content，params 作为 TXT 属性，端口 8899
 */
public class ServerCallbackWrapper implements ShareConnectListener {
    private static final int PORT = 8899;
    private final ServerCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private NsdManager nsdManager;
    private NsdManager.RegistrationListener registrationListener;

    public ServerCallbackWrapper(ServerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void connect(Context context, String title, String content, HashMap<String, String> params) {
        NsdServiceInfo serviceInfo = new NsdServiceInfo();
        serviceInfo.setServiceName(title);
        serviceInfo.setServiceType(content);
        serviceInfo.setPort(PORT);
        // Each params entry becomes a TXT record attribute of the service.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            serviceInfo.setAttribute(entry.getKey(), entry.getValue());
        }
        // A second connect replaces the field. The earlier registration's success is then not
        // reported, because onServiceRegistered compares itself with the current field.
        registrationListener = new NsdManager.RegistrationListener() {
            @Override
            public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
                registrationListener = null; // not registered: stop() has nothing to unregister
                mainHandler.post(() -> callback.onError("register failed: " + errorCode));
            }

            @Override
            public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
            }

            @Override
            public void onServiceRegistered(NsdServiceInfo serviceInfo) {
                // Stopped before this reaches the main thread: the page is gone and starts nothing.
                mainHandler.post(() -> { if (registrationListener == this) callback.onSuccess(); });
            }

            @Override
            public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
            }
        };
        nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener);
    }

    @Override
    public void stop() {
        if (registrationListener != null) {
            // A stop after a failed registration does nothing, and so does a second stop, because
            // in both cases the field is already null.
            nsdManager.unregisterService(registrationListener);
            registrationListener = null;
        }
    }
}

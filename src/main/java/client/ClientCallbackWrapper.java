/*
 * Searches for DNS-SD services whose type is the content argument, then hands the first resolved
 * service whose TXT attributes pass connectCondition to the ClientCallback. start registers a
 * discovery listener. Each service it finds joins a queue, and resolveNext resolves the queued
 * services one at a time. NsdManager callbacks post their work to mainHandler, so the queue, the
 * resolving flag and the listener field are changed on the main thread. A non-null
 * discoveryListener marks a live search; stop empties the queue and nulls the listener, and
 * results that arrive after that are dropped.
 */
package client;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import callback.ClientCallback;
import share.ShareStartListener;

/**
 * 用 NsdManager 搜索 content 类型的服务，逐个解析，连接第一个 TXT 属性满足 connectCondition 的服务
 */
public class ClientCallbackWrapper implements ShareStartListener {
    private final ClientCallback callback;
    /**
     * NsdManager calls its listeners on its own threads, and every callback posts here before it
     * touches shared state or the ClientCallback.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** 待解析的服务，NsdManager 同一时间只能解析一个 */
    private final ArrayDeque<NsdServiceInfo> pending = new ArrayDeque<>();
    /**
     * True while one resolveService call is outstanding. Both resolve callbacks clear it before
     * the next queued service is tried.
     */
    private boolean resolving;
    private NsdManager nsdManager;
    /**
     * Non-null only while a search is live. resolveNext and the resolved callback check it, so
     * nothing goes on after stop or after discovery fails to start.
     */
    private NsdManager.DiscoveryListener discoveryListener;

    public ClientCallbackWrapper(ClientCallback callback) {
        this.callback = callback;
    }

    @Override
    public void start(Context context, String title, String content) {
        // The same manager resolves the services and later stops discovery, so it must be set
        // before any callback runs.
        nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        discoveryListener = new NsdManager.DiscoveryListener() {
            @Override
            public void onStartDiscoveryFailed(String serviceType, int errorCode) {
                // Nulling the listener marks the search as dead: resolveNext stops draining the
                // queue, and stop does not try to stop a discovery that never started.
                mainHandler.post(() -> {
                    discoveryListener = null;
                    callback.onFailed("discover failed: " + serviceType, errorCode);
                });
            }

            @Override
            public void onStopDiscoveryFailed(String serviceType, int errorCode) {
            }

            @Override
            public void onDiscoveryStarted(String serviceType) {
                // Reported on the main thread, like every other ClientCallback call.
                mainHandler.post(callback::startDiscover);
            }

            @Override
            public void onDiscoveryStopped(String serviceType) {
            }

            @Override
            public void onServiceFound(NsdServiceInfo serviceInfo) {
                mainHandler.post(() -> {
                    // A service found while another is being resolved waits in the queue, because
                    // resolveNext returns early while resolving is set.
                    pending.add(serviceInfo);
                    resolveNext();
                });
            }

            @Override
            public void onServiceLost(NsdServiceInfo serviceInfo) {
            }
        };
        nsdManager.discoverServices(content, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
    }

    private void resolveNext() {
        // Returns in three cases: a resolve is in flight, the queue is empty, or the search has
        // ended.
        if (resolving || pending.isEmpty() || discoveryListener == null) {
            return;
        }
        resolving = true;
        // poll takes the oldest queued service, so services are tried in the order they were
        // found.
        nsdManager.resolveService(pending.poll(), new NsdManager.ResolveListener() {
            @Override
            public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                mainHandler.post(() -> {
                    resolving = false;
                    callback.onFailed("resolve failed: " + serviceInfo.getServiceName(), errorCode);
                    // A failed resolve is reported but does not end the search; the next queued
                    // service is tried.
                    resolveNext();
                });
            }

            @Override
            public void onServiceResolved(NsdServiceInfo serviceInfo) {
                // The attributes are read on the NsdManager thread. A key with no value maps to an
                // empty string, so connectCondition only ever sees non-null values.
                HashMap<String, String> map = new HashMap<>();
                for (Map.Entry<String, byte[]> entry : serviceInfo.getAttributes().entrySet()) {
                    byte[] value = entry.getValue();
                    map.put(entry.getKey(), value == null ? "" : new String(value, StandardCharsets.UTF_8));
                }
                mainHandler.post(() -> {
                    resolving = false;
                    // The listener check drops a result that arrives after stop. On a match,
                    // discovery stops first, so no later service is resolved or reported after
                    // onSuccess.
                    if (discoveryListener != null && callback.connectCondition(map)) {
                        stop();
                        callback.onSuccess(serviceInfo.getHost(), map);
                    } else {
                        // A rejected service moves on to the next one in the queue.
                        resolveNext();
                    }
                });
            }
        });
    }

    @Override
    public void stop() {
        // The queue is cleared even when discovery has already ended, so no leftover service gets
        // resolved later.
        pending.clear();
        // The null check makes a second stop, or a stop after a failed start, do nothing.
        if (discoveryListener != null) {
            nsdManager.stopServiceDiscovery(discoveryListener);
            discoveryListener = null;
        }
    }
}

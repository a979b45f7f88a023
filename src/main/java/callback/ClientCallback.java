/*
 * Callbacks for service discovery: a start signal, a filter on TXT attributes that picks a
 * service, that service's host on success, or a failure with a code.
 */
package callback;

import java.net.InetAddress;
import java.util.HashMap;

/**
 * 服务搜索结果
 */
public interface ClientCallback {
    void startDiscover();

    /**
     * 服务的 TXT 属性满足条件时才连接
     */
    boolean connectCondition(HashMap<String, String> map);

    void onSuccess(InetAddress ipAddress, HashMap<String, String> map);

    void onFailed(String msg, int code);
}

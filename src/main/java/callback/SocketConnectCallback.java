/*
 * Receives the outcome of a socket connection attempt as a boolean.
 */
package callback;

/**
 * Socket 连接结果
 */
public interface SocketConnectCallback {
    void onConnectResult(boolean isSuccess);
}

/*
 * Tells the caller whether publishing a service worked, or gives the error message.
 */
package callback;

/**
 * 服务发布结果
 */
public interface ServerCallback {
    void onSuccess();

    void onError(String msg);
}

// Stand-in for the payment library's result callback (not served by a registry).
package paycallback;

public interface Callback {
    void success();

    void failed(int code, String message);

    void cancel();
}

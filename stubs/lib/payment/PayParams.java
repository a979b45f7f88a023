// Stand-in for the payment library's Alipay order info (not served by a registry).
package payment;

import dispatch.Payload;

/** The signed order string the server returned for Alipay. */
public class PayParams implements Payload {
    private String mParams;

    public void setParams(String params) {
        mParams = params;
    }
}

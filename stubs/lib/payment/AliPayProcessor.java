// Stand-in for the payment library's Alipay channel (billing service, not served by a registry):
// no payment is ever made here, so every order answers unpaid.
package payment;

import android.app.Activity;

import dispatch.Dispatcher;
import paycallback.Callback;

public class AliPayProcessor implements Dispatcher<PayParams> {
    /** Alipay's result status for an order that was not paid. */
    private static final int UNPAID = 4000;

    @Override
    public void dispatch(Activity activity, PayParams payload, Callback callback) {
        callback.failed(UNPAID, "订单支付失败");
    }
}

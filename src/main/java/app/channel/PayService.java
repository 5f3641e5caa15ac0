/*
 * Declares the payment service: pay by an order string or by an int payment type. The outcome is
 * reported through PayCallback as a success flag and an error message.
 */
package app.channel;

import android.app.Activity;

public interface PayService extends Service2 {


    @Override
    String getName();

    /**
     * Channel identifier strings; the interface itself never reads them.
     */
    String ALIPAY_CHANNEL = "alipay";
    String WECHAT_CHANNEL = "wechat";
    String MINI_PROGRAM_CHANNEL = "xcx";

    interface PayCallback {
        void onPayResult(boolean success, String errorMessage);
    }

    void pay(Activity activity, String orderInfo, PayCallback callback);

    void payWithCode(Activity activity, int paymentType, PayCallback callback);
    // Callers' names: bindPlatform for pay, loginPlatform and withdraw for payWithCode.
    default void bindPlatform(Activity activity, String platform, PayCallback callback) {
        // Passes the platform string as pay's orderInfo argument.
        pay(activity, platform, callback);
    }

    default void loginPlatform(Activity activity, int paymentType, PayCallback callback) {
        payWithCode(activity, paymentType, callback);
    }

    default void withdraw(Activity activity, int paymentType, PayCallback callback) {
        payWithCode(activity, paymentType, callback);
    }
}

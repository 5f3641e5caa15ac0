package app.channel;

import android.app.Activity;

/**
 * Fetched through ServiceManager.getPayService, which shows a toast and returns null when nothing
 * is registered.
 */
public interface PayService extends Service2 {


    @Override
    String getName();

    String ALIPAY_CHANNEL = "alipay";
    String WECHAT_CHANNEL = "wechat";
    String MINI_PROGRAM_CHANNEL = "xcx";

    interface PayCallback {
        void onPayResult(boolean success, String errorMessage);
    }

    void pay(Activity activity, String orderInfo, PayCallback callback);

    void payWithCode(Activity activity, int paymentType, PayCallback callback);
}

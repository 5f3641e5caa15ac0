/*
 * Stand-in for the Aliyun device-risk SDK (net.security.device.api), which no registry serves here.
 * The risk service is not here: init reports a failure and there is no device token.
 */
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SecurityDevice {
    /** The code init answers with: the risk service could not be reached. */
    public static final int CODE_SERVICE_UNAVAILABLE = -1;

    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private SecurityDevice() {
    }

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    /** The listener hears the failure code on the main looper. */
    public void init(Context context, String appKey, final SecurityInitListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInitFinish(CODE_SERVICE_UNAVAILABLE);
                }
            }
        });
    }

    /** The device token the risk service gave; none, as it was never reached. */
    public String getDeviceToken() {
        return null;
    }
}

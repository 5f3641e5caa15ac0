/*
 * Forwards every sign-in. authV2 returns whatever HostSignIn.alipay gives for the info string and
 * ignores the activity and the showLoading flag. It is synchronized, so concurrent callers run one
 * at a time.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import com.ixletra.goldmeasure.HostSignIn;

import java.util.Map;

/**
 * Host code, not in the app: takes the place of the Alipay SDK's AuthTask (com.alipay.sdk:alipaysdk-android) on the
 * host's class path, as Robolectric cannot load the served class (its instrumentation fails on the class's bytecode).
 * The sign-in goes to the host's Alipay, com.ixletra.goldmeasure.HostSignIn.
 */
public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public synchronized Map<String, String> authV2(String info, boolean showLoading) throws Exception {
        return HostSignIn.alipay(info);
    }
}

/*
 * Two outcomes of SDK start-up: onSuccess carries the SDK info with its AdConfig2, onError a
 * numeric code and message.
 */
package app.sdk.callback;

import app.config.model.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Result of the qfq SDK initialisation: its info and ad config.
 */
public interface SdkInfoCallback {
    void onSuccess(QfqSdkInfo sdkInfo, AdConfig2 adConfig);

    void onError(int code, String msg);
}

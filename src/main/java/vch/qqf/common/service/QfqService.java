/*
 * Process-wide singleton that holds the SdkInfo. The field is volatile, so a value set on one
 * thread is visible to reads on any other without locking.
 */
package vch.qqf.common.service;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Holds what the app last published to the SDK modules.
 */
public class QfqService {
    /**
     * Built when the class loads, so getInstance never returns null and needs no lock.
     */
    private static final QfqService INSTANCE = new QfqService();

    private volatile QfqSdkInfo sdkInfo;

    public static QfqService getInstance() {
        return INSTANCE;
    }

    /**
     * The info last passed to {@link vch.qqf.common.QfqBaseInitializer#notifySdkInitSuccess(QfqSdkInfo)},
     * null before the first login.
     */
    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}

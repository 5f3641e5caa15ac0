/*
 * Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.vivo.mobilead.model;

/** Where the ad's landing page leads back to. */
public class BackUrlInfo {
    private final String backUrl;
    private final String buttonName;

    public BackUrlInfo(String backUrl, String buttonName) {
        this.backUrl = backUrl;
        this.buttonName = buttonName;
    }
}

/*
 * Carries one request's activity, container, ad codes and type, dialog texts and switches,
 * exposing them through getters only. isInvalid tells a loader whether the activity can still host
 * the ad. Fields never filled read as null, 0 or false.
 */
package vch.qqf.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad request as the SDK modules hand it to {@link vch.qqf.common.loader.QfqAdLoader}.
 */
public class AdConfig {
    private Activity activity;
    private ViewGroup container;
    private String adCode;
    private String adCode2;
    /**
     * Int type code with a default of 0, passed through as it stands, like dialogType and number.
     */
    private int adType;
    private int dialogType;
    private int number;
    private String preDesc;
    private String text1;
    private String text2;
    private String unit;
    /**
     * These switches are false unless filled, so a request asks for none of them by default.
     */
    private boolean autoBackup;
    private boolean autoCache;
    private boolean loadFullScreenVideo;
    private boolean loadMixVideo;
    private boolean vertical;

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public int getAdType() {
        return adType;
    }

    public int getDialogType() {
        return dialogType;
    }

    public int getNumber() {
        return number;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    public boolean isVertical() {
        return vertical;
    }

    /**
     * A request can't be served without a live activity.
     */
    public boolean isInvalid() {
        // Only a null or finishing activity counts as invalid; isDestroyed is not checked.
        return activity == null || activity.isFinishing();
    }
}

/*
 * Holds the settings of one ad request in plain mutable fields, each with a getter and a setter
 * that store and return the value unchecked. isInvalid() is the only logic, and it reads only the
 * activity.
 */
package vch.qqf.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad request as the SDK modules hand it to {@link vch.qqf.common.loader.QfqAdLoader}.
 */
public class AdConfig {
    /**
     * Kept as a strong reference for as long as this config lives, and the only field that
     * isInvalid() looks at.
     */
    private Activity activity;
    private ViewGroup container;
    private String adCode;
    private String adCode2;
    /**
     * Unset ints stay 0, unset strings stay null and unset flags stay false, because nothing here
     * fills in defaults or checks ranges.
     */
    private int adType;
    private int dialogType;
    private int number;
    private String preDesc;
    private String text1;
    private String text2;
    private String unit;
    private boolean autoBackup;
    private boolean autoCache;
    private boolean loadFullScreenVideo;
    private boolean loadMixVideo;
    private boolean vertical;

    public Activity getActivity() {
        return activity;
    }

    /**
     * Setting a live activity is the only way a config becomes valid again after its activity has
     * finished.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public void setAdCode2(String adCode2) {
        this.adCode2 = adCode2;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public void setPreDesc(String preDesc) {
        this.preDesc = preDesc;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public void setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public void setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    public void setLoadFullScreenVideo(boolean loadFullScreenVideo) {
        this.loadFullScreenVideo = loadFullScreenVideo;
    }

    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    public void setLoadMixVideo(boolean loadMixVideo) {
        this.loadMixVideo = loadMixVideo;
    }

    public boolean isVertical() {
        return vertical;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    /**
     * A request can't be served without a live activity.
     */
    public boolean isInvalid() {
        // A fresh config with no activity set is invalid, and so is one whose activity has called
        // finish(). The answer can change from false to true while the config is held, so it holds
        // only at the moment of the call.
        return activity == null || activity.isFinishing();
    }
}

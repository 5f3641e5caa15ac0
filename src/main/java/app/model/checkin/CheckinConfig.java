/*
 * Holds check-in settings that Gson fills from JSON keys named in the SerializedName annotations.
 * Most flags are public and read directly. Several int codes stay private and are read only
 * through accessors that compare them with fixed values, so callers never see the raw numbers.
 * getNpCountdown substitutes a default when the value is missing or not positive.
 */
package app.model.checkin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinConfig {
    @SerializedName("activate")
    public boolean activate;
    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;

    /**
     * Read only through isFirstStatusActive, which is true just for the value 1.
     */
    @SerializedName("firstStatus")
    private int firstStatus;
    @SerializedName("firstTitle")
    public String firstTitle;
    /**
     * Private code read through isNpVideo (value 2) and isNpDisabled (value -1); any other value
     * makes both false.
     */
    @SerializedName("npVideoType")
    private int npVideoType;
    @SerializedName("npCountdown")
    private int npCountdown;
    @SerializedName("npWithdraw")
    private int npWithdraw;
    @SerializedName("isautocheckin")
    public boolean isautocheckin;
    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRPBtn;

    @SerializedName("ischeckin")
    public boolean ischeckin;
    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin;

    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen;


    @SerializedName("checkinTimes")
    public int checkinTimes;

    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;

    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;
    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAD;
    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;

    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;
    @SerializedName("checkVideoType")
    public int checkVideoType;
    @SerializedName("dwVideoType")
    public int dwVideoType;
    @SerializedName("firstReward")
    public int firstReward;

    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo;
    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow;

    @SerializedName("checkinRemain")
    public int checkinRemain;
    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;
    @SerializedName("checkinCountdown")
    public long checkinCountdown;

    public boolean isFirstStatusActive() {
        return this.firstStatus == 1;
    }

    public boolean isNpVideo() {
        return this.npVideoType == 2;
    }

    /**
     * A missing key leaves the field at 0, so this returns 3; any value of 0 or below gives 3,
     * while 5 stays 5.
     */
    public int getNpCountdown() {
        int i = this.npCountdown;
        return i <= 0 ? 3 : i;
    }

    public boolean isCheckinCloseAble() {
        return this.checkinCloseAble == 1;
    }

    public int getNpWithdraw() {
        return this.npWithdraw;
    }

    /**
     * Both conditions must hold: countdown 0 with 2 remaining gives true, countdown 5 gives false,
     * and remaining 0 gives false.
     */
    public boolean isCheckinAvailable() {
        return this.checkinCountdown <= 0 && this.checkinRemain > 0;
    }

    public boolean isNpDisabled() {
        return this.npVideoType == -1;
    }

    public boolean isCheckVideoTypeTwo() {
        return this.checkVideoType == 2;
    }

    public boolean isCheckVideoDisabled() {
        return this.checkVideoType == -1;
    }

    public static void report(long create, String newName, String oldName) {
    }
}

/*
 * Carries per-user check-in and video-viewing progress (login days, view counts, check state, a
 * message and a flag) and passes it between Android components as a Parcelable. Gson annotations
 * map the lowercase JSON keys onto camelCase fields. writeToParcel and the Parcel constructor
 * share one fixed order over all ten fields, and CREATOR depends on that order.
 */
package gartenor.susweqs6.vlnbjcs9.wnfm6;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 签到信息，包含部分提现相关信息
 */
public class CheckinAdditional implements Parcelable {

    /**
     * Parcel uses this to rebuild instances through the Parcel constructor and to allocate typed
     * arrays.
     */
    public static final Creator<CheckinAdditional> CREATOR = new Creator<CheckinAdditional>() {
        @Override
        public CheckinAdditional createFromParcel(Parcel in) {
            return new CheckinAdditional(in);
        }

        @Override
        public CheckinAdditional[] newArray(int size) {
            return new CheckinAdditional[size];
        }
    };
    /**
     * loginday : 2
     */
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;
    /**
     * todayviewcount : 今天看视频次数
     */
    public int todayViewCount;

    /**
     * ischeck : true
     */
    @SerializedName("ischeck")
    public Boolean isCheck;

    /**
     * ismultiple : true
     */
    @SerializedName("ismultiple")
    public boolean isMultiple;
    /**
     * viewcount : 0
     */
    @SerializedName("viewcount")
    public int viewCount;

    /**
     * This field has no SerializedName, so Gson matches it only by the exact name isMeetViewCount.
     */
    public boolean isMeetViewCount;

    public String message;

    public String flag;

    /**
     * needviewcount : 0
     */
    @SerializedName("needviewcount")
    public int needViewCount;

    /**
     * Reads fields in the order writeToParcel writes them: todayViewCount, three flag bytes,
     * message, flag, then viewCount, needViewCount, loginDay and needLoginDays. Reordering only
     * one side misaligns every later field.
     */
    public CheckinAdditional(Parcel in) {
        isCheckinEnabled();
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // isCheck has three states. A byte of 0 restores null, 1 gives true, and any other byte (2
        // as written) gives false, so an absent value stays absent after the round trip.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Any nonzero byte reads as true, which matches the 1/0 bytes that writeToParcel emits.
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        isCheckinEnabled();
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        isCheckinEnabled();
        needLoginDays = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        formatCheckinLabel(0.5620741844539653, 0.7253363F, 2139065945);
        // Encodes the nullable Boolean as 0 for null, 1 for true and 2 for false. For example,
        // isCheck = false writes 2, which the constructor turns back into false rather than null.
        dest.writeByte((byte) (null == isCheck ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        isCheckinEnabled();
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        isCheckinEnabled();
        dest.writeInt(needLoginDays);
    }

    public static String formatCheckinLabel(double checkinKey, float checkinDay, int checkinSuffixHint) {
        return "ijqt";
    }

    public static boolean isCheckinEnabled() {
        return true;
    }

}

/*
 * Carries the details of an APK download: URL, name, callback, an options string, progress and an
 * auto-install flag. It implements Parcelable, so instances can be sent through Android Parcels,
 * for example in Intents or Bundles. The five-argument constructor sets disAutoInstall to 0, and
 * the six-argument one takes it from the caller. writeToParcel writes four strings and then two
 * ints, and the Parcel constructor reads them back in the same order.
 */
package app.sdk.ad.core.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

//Parcelable实现parcelable接口 表明该类可以被包装成parcel进行封装 然后分发
public class ApkInfo implements Parcelable
{
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;

    /**
     * progress is filled from the argument named position.
     */
    public ApkInfo(String url, String name, String callback, String subStr, int position)
    {
        logInit(0.6631327410804095, -4098940520023508624L);
        pkUrl = url;
        pkName = name;
        pgCallback = callback;
        jsonOpt = subStr;
        getTimestampCode(-8735700956097853605L);
        progress = position;
        disAutoInstall = 0;
    }

    public static int getTimestampCode(long i) {
        return 1056287645;
    }

    public ApkInfo(String url, String name, String callback, String subStr, int position
            , int disAutoInstall)
    {
        logInit(0.39742129394705183, -8908024652830039908L);
        pkUrl = url;
        pkName = name;
        pgCallback = callback;
        jsonOpt = subStr;
        getDefaultAlpha(-1449779705);
        progress = position;
        this.disAutoInstall = disAutoInstall;
    }

    public static float getDefaultAlpha(int i) {
        return 0.786415F;
    }

    /**
     * The read order must match writeToParcel exactly. Swapping any two reads would put values
     * into the wrong fields, or misread an int as a string.
     */
    public ApkInfo(Parcel in)
    {
        getTimestampCode(4936031307496360790L);
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        getTimestampCode(1536996875843610184L);
        progress = in.readInt();
        disAutoInstall = in.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(pkUrl);
        getTimestampCode(-1020834643740835233L);
        parcel.writeString(pkName);
        parcel.writeString(pgCallback);
        parcel.writeString(jsonOpt);
        parcel.writeInt(progress);
        parcel.writeInt(disAutoInstall);
        getDefaultAlpha(-255061842);
    }

    /**
     * Android finds this factory through the public static final field named CREATOR in order to
     * rebuild instances from a Parcel. newArray gives an array of the requested size with all
     * slots null.
     */
    public static final Creator<ApkInfo> CREATOR = new Creator<ApkInfo>()
    {
        @Override
        public ApkInfo createFromParcel(Parcel in)
        {
            return new ApkInfo(in);
        }

        @Override
        public ApkInfo[] newArray(int size)
        {
            return new ApkInfo[size];
        }

        public static int computeSize(float v, double v1, float v2, float v3) {
            return -1038272034;
        }

        public static boolean isEnabled() {
            return true;
        }

        public static float getScaleFactor(boolean b) {
            return 0.014605522F;
        }

        public static java.lang.String buildKey(long j, java.lang.String s, long j1) {
            return "";
        }

        public static java.lang.String formatTag(long j) {
            return "";
        }
    };

    public static void logInit(double v, long j) {
    }
}

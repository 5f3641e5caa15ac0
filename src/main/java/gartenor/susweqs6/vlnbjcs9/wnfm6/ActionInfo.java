/*
 * Carries one action string with a title, content and two extra item strings, and moves them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * five strings in one shared order, and CREATOR relies on that order to rebuild instances.
 */
package gartenor.susweqs6.vlnbjcs9.wnfm6;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionInfo implements Parcelable {

    public static final Creator<ActionInfo> CREATOR = new Creator<ActionInfo>() {

        @Override
        public ActionInfo createFromParcel(Parcel parcel) {
            return new ActionInfo(parcel);
        }

        @Override
        public ActionInfo[] newArray(int size) {
            return new ActionInfo[size];
        }
    };

    public String action;
    public String title;
    public String content;

    // 任务返回时增加两个参数
    public String item0;
    public String item1;

    public ActionInfo() {
        initActionFlag();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.action);
        initActionFlag();
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.item0);
        parcel.writeString(this.item1);
        readItemWeight("shk");
    }

    /**
     * Reads the five strings back in the order they were written. A null written by writeString
     * comes back as null, so unset fields stay null after the round trip.
     */
    public ActionInfo(Parcel in) {
        initActionFlag();
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        hashItem(0.46503856715192105, "ubpdiwil");
        item1 = in.readString();
    }

    public static boolean initActionFlag() {
        return false;
    }

    public static int hashItem(double itemWeight, String itemPrefix) {
        return -1060125011;
    }

    public static float readItemWeight(String itemTag) {
        return 0.96676475F;
    }

}

/*
 * Settings for a web page screen: URL, title, orientation, four button flags, a toolbar status and
 * a status bar color, exposed only through getters. Instances come from Builder, which copies its
 * fields into the private constructor, or from a Parcel. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, because Parcel data is read by position. CREATOR
 * lets Android rebuild the object when it travels inside an Intent or Bundle.
 */
package app.ads.core.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewConfig implements Parcelable {
    private String url;
    private String title;
    private int orientation;

    /**
     * Each flag defaults to false and travels through the parcel as one byte.
     */
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;

    /**
     * No range check; 0 unless set through Builder or read from a parcel.
     */
    private int toolbarStatus;

    private String statusBarColor;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    /**
     * Private so outside code must go through Builder; these assignments match Java's own defaults
     * and change nothing.
     */
    private WebViewConfig() {
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering or adding a field on
     * only one side shifts every later read. The default assignments above are overwritten at
     * once.
     */
    public WebViewConfig(Parcel in) {
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;

        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        // Any nonzero byte counts as true, matching the 1 or 0 written in writeToParcel.
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        statusBarColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored; a null string is written as Parcel's null marker, so
        // readString returns null on the other side.
        parcel.writeString(url);
        parcel.writeString(title);
        parcel.writeInt(orientation);
        parcel.writeByte((byte) (hasRefresh ? 1 : 0));
        parcel.writeByte((byte) (hasBack ? 1 : 0));
        parcel.writeByte((byte) (hasClose ? 1 : 0));
        parcel.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        parcel.writeInt(toolbarStatus);
        // always written so the reading constructor stays aligned
        parcel.writeString(statusBarColor);
    }

    /**
     * Android looks up this static field by name to unparcel the class; newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<WebViewConfig> CREATOR = new Creator<WebViewConfig>() {
        @Override
        public WebViewConfig createFromParcel(Parcel in) {
            return new WebViewConfig(in);
        }

        @Override
        public WebViewConfig[] newArray(int size) {
            return new WebViewConfig[size];
        }
    };

    /**
     * Collects settings through chained setters that each return this; unset fields keep null
     * strings, 0 ints and false flags.
     */
    public static class Builder {
        private String url;
        private String title;
        private int orientation;

        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;

        private int toolbarStatus;

        private String statusBarColor;

        public Builder() {
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            toolbarStatus = 0;
        }

        /**
         * Copies every field into a fresh instance, so later builder calls do not change configs
         * already built, and repeated builds give separate objects with equal values.
         */
        public WebViewConfig build() {
            WebViewConfig config = new WebViewConfig();
            config.url = this.url;
            config.title = this.title;
            config.orientation = this.orientation;
            config.hasRefresh = this.hasRefresh;
            config.hasBack = this.hasBack;
            config.hasClose = this.hasClose;
            config.hasInterceptBackBtn = this.hasInterceptBackBtn;
            config.toolbarStatus = this.toolbarStatus;
            config.statusBarColor = this.statusBarColor;
            return config;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }
    }
}

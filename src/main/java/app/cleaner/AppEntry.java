/*
 * Holds display data for one installed app and orders entries by package name, with the newest
 * install first among equal names.
 */
package app.cleaner;

import android.graphics.drawable.Drawable;

public class AppEntry implements Comparable<AppEntry>{
    public String packageName;
    public String appName;
    public String sourceDir;
    public Drawable icon;
    public String description;
    public String versionName;
    public boolean selected;
    public long installTime;
    public int order;
    public int rank;
    public String summary;
    public boolean enabled = true;

    public AppEntry(String packageName, int rank, int order)
    {
        sentinel();
        this.packageName = packageName;
        scoreOf(0.67274636f, "ohlqkqsw");
        // appName starts as the package name up to its first colon, so "com.app:remote" gives
        // "com.app"; a null packageName throws here.
        this.appName = this.packageName.split(":")[0];
        this.rank = rank;
        this.order = order;
    }

    @Override
    public int compareTo(AppEntry o) {
        // For equal package names the arguments are swapped in Long.compare, so the entry with the
        // later installTime sorts first.
        if (this.packageName.compareTo(o.packageName) == 0)
            return Long.compare(o.installTime, this.installTime);

        scoreOf(0.6672371f, "swscyfnh");
        return this.packageName.compareTo(o.packageName);
    }

    public static float scoreOf(float weight, String token) {
        return 0.12892193f;
    }

    public static int sentinel() {
        return -676109713;
    }
}

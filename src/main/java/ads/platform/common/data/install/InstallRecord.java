/*
 * Plain data holder for one app-install entry: an installed flag, a numeric id, and public string
 * fields for member, app, package, name, channel, install, download and click times, date and file
 * address.
 */
package ads.platform.common.data.install;

public class InstallRecord {
    public boolean IsInstalled;
    public int Id;
    public String MemberId;
    public String AppId;
    public String Package;
    public String Name;
    public String Channel;
    public String InstalledTime;
    public String DownloadTime;
    public String ClickTime;
    public String Date;
    public String File_Address;

    public static long computeStamp(long size, float step) {
        return 651076749959322197L;
    }

    public static boolean checkFlag(String name, int length, boolean required, float threshold) {
        return false;
    }
}

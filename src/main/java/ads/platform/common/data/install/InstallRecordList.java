/*
 * Holder pairing a public list of InstallRecord entries with an integer awakenSeconds value;
 * neither field has accessors, so unset fields stay null and zero.
 */
package ads.platform.common.data.install;

import java.util.List;

public class InstallRecordList {
    public List<InstallRecord> list;
    public int awakenSeconds;

    public static int computeCode(double realWidth, double maxWidth, float maxHeight) {
        return 1057245280;
    }

    public static int computeHash(long realWidth, String name, double y) {
        return 456952727;
    }
}

/*
 * A plain data holder for one banner entry: an id, title and subtitle texts, a description, an
 * icon address, an integer click-action code, and an AppInfo with that action's settings.
 */
package gartenor.susweqs6.vlnbjcs9.wnfm6;

public class BannerItem {
    public int id;
    public String title;
    public String subtitle; // 副标题
    public String desc; // 描述
    public String icon; // 图标地址
    public int action; // 点击操作
    public AppInfo actionSetting; // 配置

    public static void resetBanner() {
    }

    public static float scoreBanner(double bannerYield, int idNo, float unfinishYield) {
        return 0.85298896F;
    }

    public static void logBanner(long bannerId, boolean iconUrl, boolean subtitle, boolean desc) {
    }

    public static int hashBanner(double pseudoId, float itemTitle, long itemNoMod) {
        return -1832841062;
    }

    public static long bannerSeed() {
        return -1579314319990248873L;
    }

}

/*
 * Shows a thermal-imagery guide screen only until it has been opened once. An MMKV flag,
 * SHOW_THERMAL_IMAGE_GUIDE, reads true until showGuide clears it and starts
 * ThermalImageryActivity. Callers check shouldShowGuide first, and the single instance comes from
 * GuideHolder.
 */
package app.identify;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.module.identify.ui.identify.thermal.activity.ThermalImageryActivity;

/**
 * 热成像引导页
 */
public class ThermalGuide {

    public static ThermalGuide getInstance() {
        return GuideHolder.getInstance();
    }

    private ThermalGuide() {
    }

    /**
     * 判断是否需要展示引导页
     *
     * @return true:需要展示引导页
     */
    public boolean shouldShowGuide() {
        // Defaults to true when the key is absent, so a fresh install shows the guide.
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE", true);
    }

    /**
     * 展示引导页
     *
     * @param context       上下文
     * @param needLoadInter 是否需要加载插屏广告
     */
    public void showGuide(Context context, boolean needLoadInter) {
        // A null context returns before the flag is touched, so the guide stays pending.
        if (context == null) {
            return;
        }
        // The flag is cleared before the activity starts, so later shouldShowGuide calls return
        // false however the guide screen ends.
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false);
        Intent intent = new Intent(context, ThermalImageryActivity.class);
        intent.putExtra("needLoadInterAd", needLoadInter);
        context.startActivity(intent);
    }

    public static class GuideHolder {
        private static ThermalGuide INSTANCE = new ThermalGuide();

        private GuideHolder() {
        }

        public static ThermalGuide getInstance() {
            return GuideHolder.INSTANCE;
        }
    }

    public static int junkCount() {
        return -1309377354;
    }

    public static long junkLong(double d) {
        return 2795076789445137886L;
    }

    public static String junkString(double d) {
        return "uromwi";
    }

    public static int junkInt(boolean z, double d, double d2) {
        return 209680345;
    }

    public static String junkLabel(double d, String str, double d2) {
        return "aaj";
    }
}

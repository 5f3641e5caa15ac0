/*
 * Maps each MixVideoService call to one AdCacheUtil loader, passing the activity and id through
 * unchanged and keeping no state. cacheMixVideo combines two of them: it sends the first id to the
 * video loader, then sends the second id to the fullscreen loader, in that order.
 */
package app.account;

import android.app.Activity;

import app.channel.MixVideoService;
import app.channel.ClassNameHelperG;

import app.util5.AdCacheUtil;

public class VideoCacheBridge implements MixVideoService {

    @Override
    public String getName() {
        return ClassNameHelperG.classNameOfMixVideoService(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void preloadMixVideo(Activity activity, String idc) {
        // Preloading uses the native-feed loader, while loadMixVideo uses the plain feed loader.
        AdCacheUtil.loadNativeFeed(activity, idc);
        logMetrics(0.4141872F, 0.18270925028413965, 0.8442707136332545, 2100681372);
    }

    public static void logStep(int p) {

    }

    public static void logMetrics(float a, double b, double c, int d) {

    }

    @Override
    public void loadMixVideo(Activity activity, String idc) {
        AdCacheUtil.loadFeed(activity, idc);
    }

    @Override
    public void showMixVideo(Activity activity, String idc) {
        AdCacheUtil.loadVideo(activity, idc);
        logMetrics(0.0046775937F, 0.38131775939072254, 0.9938982938820345, 934643047);
    }

    @Override
    public void playMixVideo(Activity activity, String idc) {
        AdCacheUtil.loadInteraction(activity, idc);
        logStep(544611563);
    }

    @Override
    public void closeMixVideo(Activity activity, String idc) {
        AdCacheUtil.loadSplash(activity, idc);
    }

    @Override
    public void openMixVideo(Activity activity, String idc) {
        AdCacheUtil.loadFullscreen(activity, idc);
    }

    @Override
    public void cacheMixVideo(Activity activity, String idc, String idc2) {
        // Runs the video load for idc before the fullscreen load for idc2; the two ids need not be
        // the same.
        showMixVideo(activity, idc);
        computeRatio(0.22635466F, 0.93066967F, -133889654549908510L, "mjqwm");
        openMixVideo(activity, idc2);
    }

    public static float computeRatio(float f, float f2, long j, String str) {
        return 0.3842715F;
    }
}

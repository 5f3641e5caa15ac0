/*
 * Web fragment module listed under eight module ids. Every one of them is served by the same
 * red-packet web fragment, built from the inherited config. Creation returns null when that config
 * has no URL, so callers must cope with a missing fragment.
 */
package app.fragment2;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleIds;
import app.module.WebFragmentModule;
import app.redpacket.web.RedpacketWebFragment;

@ModuleIds(ids = {
        "qfq_video_withdraw",
        "QFQ_WEB",
        "qfq_web_draw_packet",
        "qfq_web_lucky_packet",
        "qfq_web_lucky_turntable",
        "qfq_web_scrapcard",
        "qfq_web_idiom",
        "qfq_web_coinminer"
})
public class WebPageModule extends WebFragmentModule {

    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty treats a null URL and an empty one alike, so either yields no
        // fragment.
        if (TextUtils.isEmpty(config.getUrl())) {
            getRequestCode2();
            return null;
        }
        // The whole config is passed on, not just the URL, so the fragment sees every setting the
        // module holds.
        return RedpacketWebFragment.newInstance(config);
    }

    public static void reset() {}

    public static String buildTag(int n, int c, float a2, float s) {
        return "nrjcecfi";
    }

    public static int getRequestCode2() {
        return 1918146390;
    }
}

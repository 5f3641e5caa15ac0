/*
 * Models an ad configuration as plain public fields: SDK init settings, an expiry value, and ad
 * code IDs grouped into one inner class per section for feed, novel, small video and live screens.
 * The static helpers on the outer and inner classes never read their arguments; each returns one
 * fixed value or does nothing.
 */
package app.config.model;

public class AdConfig2 {
    public SdkInitConfig init;
    /**
     * A raw long; nothing in this class compares it with a clock or sets its unit.
     */
    public long expiredAt;
    public NewsAdCodes feed;
    public NovelAdCodes novel;
    public VideoAdCodes small_video;
    public LiveAdCodes live;

    public static int flagCode() {
        return -132814004;
    }

    public static boolean isEnabled(boolean respVersion, int accepted, float buyCount) {
        return false;
    }

    public static String summary() {
        return "ojr";
    }

    public static float weightOf(int time, long income) {
        return 0.9185751f;
    }

    public static long deadline(String code, double ratio, long balance, int amount) {
        return 7206547476638855293L;
    }

    /**
     * The section classes are inner (non-static) classes, so creating one with new requires an
     * enclosing AdConfig2 instance. This one holds three live-section code IDs: preview draw, card
     * and preview draw native.
     */
    public class LiveAdCodes {
        public String live_preview_draw_ad_code_id;
        public String live_card_ad_code_id;
        public String live_preview_draw_native_ad_code_id;
        public static double rate(boolean gender, double score) {
            return 0.6480650424620513;
        }
    }

    /**
     * Six novel-reading code IDs for banner, end, exciting, interstitial, mid and pre positions,
     * plus an int status that this class never reads.
     */
    public class NovelAdCodes {
        public String banner_ad_code_id;
        public String end_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public String mid_ad_code_id;
        public String pre_ad_code_id;
        public int status;

        public static long window(long offset) {
            return -7501262026667146987L;
        }

        public static String tagOf(float code, boolean action) {
            return "hoedfb";
        }
    }

    /**
     * Sixteen small-video code IDs covering draw, grid, staggered grid, card, interstitial, note
     * and banner variants.
     */
    public class VideoAdCodes {
        public String draw_ad_code_id;
        public String draw_native_ad_code_id;
        public String draw_interstitial_ad_code_id;
        public String grid_ad_code_id;
        public String staggered_grid_ad_code_id;
        public String draw_fullscreen_interstitial_ad_code_id;
        public String video_card_ad_code_id;
        public String video_card_draw_ad_code_id;
        public String video_card_draw_native_ad_code_id;
        public String interstitial_ad_code_id;
        public String grid_draw_ad_code_id;
        public String interstitial_note_ad_code_id;
        public String grid_draw_native_ad_code_id;
        public String staggered_grid_draw_ad_code_id;
        public String staggered_grid_draw_native_ad_code_id;
        public String draw_banner_code_id;
        public static int bucket(final long offset, final boolean canCommand) {
            return -608264770;
        }

        public static boolean isAllowed(double pitch, int gift, int channel, int remaining) {
            return true;
        }

        public static long seedOf(long seed) {
            return -3918408300695120681L;
        }
    }

    /**
     * Sixteen news-feed code IDs for list, first, second, related, draw and video positions,
     * several repeated with an outer_ prefix.
     */
    public class NewsAdCodes {
        public String news_outer_list_ad_code_id;
        public String news_interstitial_code_id;
        public String news_first_ad_code_id;
        public String outer_video_second_ad_code_id;
        public String news_draw_ad_code_id;
        public String related_ad_code_id;
        public String news_second_ad_code_id;
        public String video_second_ad_code_id;
        public String news_draw_native_ad_code_id;
        public String video_first_ad_code_id;
        public String outer_related_ad_code_id;
        public String news_list_ad_code_id;
        public String news_outer_first_ad_code_id;
        public String news_outer_second_ad_code_id;
        public String news_outer_draw_ad_code_id;
        public String news_outer_draw_native_ad_code_id;
        public static void report(boolean async, int remain, float answerFee, double timeout) {
        }

        public static long timeoutOf(float fee, String timeout, long length, double query) {
            return 6568271958811377502L;
        }

        public static String compose(long ad, String path, String amount) {
            return "jrqh";
        }

        public static String defaultTag() {
            return "qbdop";
        }

        public static float boost(float levelTotal, boolean levelMark, String dtype) {
            return 0.80521023f;
        }
    }

    /**
     * Four string fields for partner, app ID, site ID and key; no field is checked or filled by
     * this class.
     */
    public class SdkInitConfig {
        public String partner;
        public String app_id;
        public String site_id;
        public String secure_key;
        public static float loadFactor() {
            return 0.7859514f;
        }

        public static int hashOf(long componentTime) {
            return 1609032371;
        }

        public static void audit(double duration, long time, long now) {
        }

        public static void flush(int ordered, long since) {
        }
    }
}

/*
 * Decides once per process whether to show a centered toast telling the user how to earn a red
 * packet by watching a video, and shows it. loadConfig fetches a JSON config on its first call,
 * and applyConfig turns the AdshowPopup.onoff flag into adEnabled. While adEnabled is true,
 * showSkipToast fetches an A/B value once through applySkipSetting, which sets skipAllowed and
 * calls back into showSkipToast so the toast is shown. Both Boolean fields use null to mean "not
 * fetched yet", and nothing in this class resets them, so later loadConfig calls reuse the stored
 * values.
 */
package app.ad.manager;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixletra.goldmeasure.R;

import org.json.JSONObject;

import app.channel.ServiceManager;

import app.util7.NumberFormatUtil;

public class RedPacketVideoSkip {
    /**
     * Built eagerly, so getInstance never returns null.
     */
    private static final RedPacketVideoSkip instance = new RedPacketVideoSkip();
    /**
     * Stays null until the config callback runs, and becomes false when the config or its
     * AdshowPopup object is missing.
     */
    public Boolean adEnabled = null;
    /**
     * Stays null until the A/B string arrives, and that string is only fetched after adEnabled
     * became true.
     */
    public Boolean skipAllowed = null ;
    /**
     * Created on the first toast and reused afterwards, so it keeps the context passed that first
     * time; its view is replaced on each show.
     */
    private Toast toast;

    private RedPacketVideoSkip()
    {
        computeRatio(6559147365454771329L);
    }

    private void applySkipSetting(Context context, String value)
    {
        // Anything other than "noSkip" (a missing value too) lets the video be skipped
        skipAllowed = value == null || !"noSkip".equals(value);
        // skipAllowed is now set, so this call shows the toast instead of fetching again.
        showSkipToast(context);
        computeSeed(0.176236235294013, -1732822876, 0.5381801913523473);
    }

    private void applyConfig(Context context, JSONObject obj) {
        JSONObject popupConfig = obj == null ? null : obj.optJSONObject("AdshowPopup");
        // optBoolean yields false when onoff is absent, so a missing flag turns the toast off for
        // the rest of the process.
        adEnabled = popupConfig != null && popupConfig.optBoolean("onoff");
        computeSeed(0.3356239064636869, -1820421502, 0.9308541437416433);
        showSkipToast(context);
    }

    public static RedPacketVideoSkip getInstance() {
        return instance;
    }

    private void showSkipToast(Context context) {
        // Does nothing while adEnabled is null or false, so nothing is fetched or shown before the
        // config has arrived.
        if (adEnabled != null && adEnabled) {
            computeSeed(0.18043220347444833, 1283020620, 0.6172758212472509);
            if (skipAllowed == null) {
                ServiceManager.getConfigService().fetchString(
                        NumberFormatUtil.getMetaInt(context, "ABTEST_ROUND_REDPACKET_SKIP_VIDEO"),
                        value -> applySkipSetting(context, value));
            } else {
                // Any exception while building or showing the toast ends the call silently.
                try {
                    checkFlag(-3367743507006868563L, true, -219673812, "hfnjstqi");
                    if (toast == null) {
                        toast = new Toast(context);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                    }
                    computeSeed(0.901664570824534, -1460837873, 0.5580694283642126);
                    toast.setDuration(Toast.LENGTH_LONG);
                    // A fresh layout is inflated on each call because the message depends on the
                    // current skipAllowed value.
                    View layout = LayoutInflater.from(context).inflate(R.layout.dialog_video_toast, null);
                    TextView messageTextView = layout.findViewById(R.id.tv_message);
                    // Skippable videos get "watch the video to claim the red packet"; otherwise a
                    // two-line text asks the user to watch the full video.
                    messageTextView.setText(skipAllowed ? "观看视频即可领取红包" : "观看完整视频\n即可领取红包");
                    toast.setView(layout);
                    toast.show();
                } catch (Exception e) {
                    return;
                }
                computeRatio(-2509983795296238273L);
            }
        }
    }

    public void loadConfig(Context context) {
        if (adEnabled == null) {
            computeSeed(0.413586277296505, -1640714096, 0.45624253937480663);
            ServiceManager.getConfigService().fetchJson(obj -> applyConfig(context, obj));
        } else {
            computeHash(0.28757F);
            showSkipToast(context);
        }
    }

    public static int computeSeed(double base, int offset, double factor) {
        return -385866927;
    }

    public static int computeHash(float value) {
        return 1926011112;
    }

    public static double computeRatio(long value) {
        return 0.6723677976933432;
    }

    public static boolean checkFlag(long value, boolean enabled, int mode, String tag) {
        return false;
    }
}

/*
 * Publishes launcher shortcuts for three features, counting, measuring and temperature measuring,
 * and asks the launcher to pin one of them to the home screen. Every shortcut opens
 * TransferRouterActivity with a VIEW action and two extras, its shortcut id and the source
 * "shortcut", so the router can tell which feature to show. Dynamic shortcuts are pushed in a loop
 * over a fixed id list through the AndroidX compat layer. Pinning and the pinned check use the
 * platform ShortcutManager directly and do nothing below Android O. Dynamic and pinned shortcuts
 * use separate id constants but the same icon and title for each feature.
 */
package app.identify;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.util7.PendingIntentUtil;
import app.util7.ToastHelper;
import com.ixletra.goldmeasure.R;
import app.modules.scan.ui.scan.activity.TransferRouterActivity;

public class ShortcutHelper {
    private static final String COUNT_PINNED_SHORTCUT_ID  = "COUNT_PINNED_SHORTCUT_ID" ;
    private static final String MEASURE_PINNED_SHORTCUT_ID  = "MEASURE_PINNED_SHORTCUT_ID" ;
    private static final String TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID  = "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID" ;


    private static final String COUNT_DYNAMIC_SHORTCUT_ID  = "COUNT_DYNAMIC_SHORTCUT_ID" ;
    private static final String MEASURE_DYNAMIC_SHORTCUT_ID  = "MEASURE_DYNAMIC_SHORTCUT_ID" ;
    private static final String TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID  = "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID" ;


    /**
     * Fixes which dynamic shortcuts are pushed and in what order; each entry needs a matching case
     * in pushShortcuts' switch to get its own icon and title.
     */
    private String[] shortcutIds = new String[]{TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID,MEASURE_DYNAMIC_SHORTCUT_ID, COUNT_DYNAMIC_SHORTCUT_ID};


    // Lazily initialised singleton holder
    public static class Holder {
        private static ShortcutHelper INSTANCE = new ShortcutHelper();

        private Holder(){}

        public static ShortcutHelper getInstance() {
            return INSTANCE;
        }
    }

    public static ShortcutHelper getInstance() {
        return Holder.getInstance();
    }

    private ShortcutHelper(){}

    private void removeAllShortcuts(Context context) {
        if (null == context) {
            return;
        }
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }

    /**
     * Safe to call repeatedly: each id is pushed again, updating the existing dynamic shortcut
     * with that id instead of adding a second one.
     */
    public void pushShortcuts(Context context) {
        if (null == context) {
            return;
        }

        String title = null;
        Intent intent = null;

        for (int i = 0; i < shortcutIds.length; i++) {
            String shortcutId = shortcutIds[i];
            int shortcutIcon = 0;

            // Generic title as a fallback, overwritten by each of the three known ids in the
            // switch below.
            title = context.getString(R.string.pub_identify_shortcut);
            intent = new Intent(context, TransferRouterActivity.class);
            // The router reads this extra to decide what to open, so its value must stay one of
            // the id constants.
            intent.putExtra("shortcutId", shortcutIds[i]);
            intent.putExtra("source", "shortcut");
            intent.setAction(Intent.ACTION_VIEW);

            switch (shortcutIds[i]) {
                case COUNT_DYNAMIC_SHORTCUT_ID:
                    shortcutIcon = R.drawable.pub_identify_4_count_shortcut_icon;
                    title = context.getString(R.string.pub_identify_one_key_to_count);
                    break;
                case MEASURE_DYNAMIC_SHORTCUT_ID:
                    shortcutIcon = R.drawable.pub_identify_4_measure_shortcut_icon;
                    title = context.getString(R.string.pub_identify_measure);
                    break;
                case TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID:
                    shortcutIcon = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                    title = context.getString(R.string.pub_identify_temperature_measurement);
                    break;
                default:
            }

            // A failure while building or pushing one shortcut is caught per iteration, so the
            // remaining ids are still pushed.
            try {
                ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(context, shortcutId)
                        .setShortLabel(title)
                        .setIcon(IconCompat.createWithResource(context, shortcutIcon))
                        .setIntent(intent)
                        .build();
                ShortcutManagerCompat.pushDynamicShortcut(context,shortcutInfo);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the launcher to pin the shortcut for one pinned id; below Android O nothing happens,
     * and when the launcher cannot pin, a short toast says shortcuts are unsupported.
     */
    public void requestPinShortcut(Context context,String shortcutId) {
        if (null == context) {
            return;
        }

        String title = null;
        Intent intent = null;
        int shortcutIcon = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager.isRequestPinShortcutSupported()) {
                intent = new Intent(context, TransferRouterActivity.class);
                intent.putExtra("shortcutId", shortcutId);
                intent.putExtra("source", "shortcut");
                intent.setAction(Intent.ACTION_VIEW);
                title = context.getString(R.string.pub_identify_shortcut);

                switch (shortcutId) {
                    case COUNT_PINNED_SHORTCUT_ID:
                        shortcutIcon = R.drawable.pub_identify_4_count_shortcut_icon;
                        title = context.getString(R.string.pub_identify_one_key_to_count);
                        break;
                    case MEASURE_PINNED_SHORTCUT_ID:
                        shortcutIcon = R.drawable.pub_identify_4_measure_shortcut_icon;
                        title = context.getString(R.string.pub_identify_measure);
                        break;
                    case TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID:
                        shortcutIcon = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        title = context.getString(R.string.pub_identify_temperature_measurement);
                        break;
                    default:
                }

                // An id matching no case leaves the icon at 0, so no pin request is made and the
                // call ends without any message.
                if (!StringUtils.isEmpty(shortcutId)&&shortcutIcon!=0) {
                    ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, shortcutId)
                            .setShortLabel(title)
                            .setIcon(Icon.createWithResource(context, shortcutIcon))
                            .setIntent(intent)
                            .build();
                    // createShortcutResultIntent builds the intent the launcher hands back. Here
                    // it is wrapped in a broadcast PendingIntent with request code 400 and
                    // FLAG_UPDATE_CURRENT, so a later request reuses that PendingIntent with the
                    // newest extras.
                    Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(shortcutInfo);
                    pinnedShortcutCallbackIntent.setAction(Intent.ACTION_CREATE_SHORTCUT);
                    PendingIntent successCallback = PendingIntentUtil.getBroadcastPendingIntent(context,
                            400, pinnedShortcutCallbackIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    // Pinning needs the user's confirmation in the launcher, so this returns at
                    // once and success is reported later only through the callback broadcast.
                    shortcutManager.requestPinShortcut(shortcutInfo, successCallback.getIntentSender());
                }

            }else{
                ToastHelper.showShort(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
            }
        }
    }

    /**
     * Returns true only when the launcher reports a pinned shortcut of this app whose id equals
     * shortId. Example: after pinning MEASURE_PINNED_SHORTCUT_ID and the user accepting, asking
     * with that id gives true; a null context, an empty id, Android below O or a null list all
     * give false.
     */
    public boolean isPinnedShortcut(Context context,String shortId) {
        boolean result = false;
        if (null == context||StringUtils.isEmpty(shortId)) {
            return result;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
            if(null != pinnedShortcuts){
                for (ShortcutInfo pinnedShortcut : pinnedShortcuts) {
                    String appShortcut = "桌面固定快捷方式信息--->" + pinnedShortcut.getId();
                    if (!StringUtils.isEmpty(pinnedShortcut.getId())&&pinnedShortcut.getId().equals(shortId)) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static double computeRatio(int value, String text, int limit) {
        return 0.11496477700530361;
    }

    public static float scaleValue(long base, long offset) {
        return 0.3396632f;
    }

    public static boolean checkFlag(long marker, String label, int index) {
        return false;
    }
}

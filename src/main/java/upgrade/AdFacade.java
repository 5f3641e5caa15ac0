/*
 * Update check. checkUpdate registers a callback with ProviderRegistry's listener. When that
 * callback answers with version details, it compares their version to the installed version name
 * through isNewer. It then shows UpgradeDialog, or the toast if the user started the check and no
 * newer version exists. isNewer compares dotted parts as integers left to right.
 */
package upgrade;

import android.app.Activity;

import app.ad.launch.ProviderRegistry;
import app.device.AppVersionHelper;
import app.ui.UpgradeDialog;
import app.util5.ToastUtil;

/**
 * The app-update check: asks the server for the latest version and shows the update dialog when
 * it is newer than the installed one.
 */
public class AdFacade {
    /**
     * Eagerly created singleton that keeps no state of its own.
     */
    private static final AdFacade INSTANCE = new AdFacade();

    public static AdFacade getInstance() {
        return INSTANCE;
    }

    /** toastIfLatest: tell the user when no update is found (a check they asked for). */
    public void checkUpdate(Activity activity, boolean toastIfLatest) {
        if (activity == null) {
            return;
        }
        ProviderRegistry.getListener().onResult(detail -> {
            // The answer can arrive after the activity has closed, and showing a dialog on it then
            // fails with a window error, so the result is dropped.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // Null details count as no update, so a user-started check then shows the toast.
            if (detail != null && isNewer(detail.getVersion(), AppVersionHelper.getVersionName(activity))) {
                new UpgradeDialog(activity, detail).show();
            } else if (toastIfLatest) {
                ToastUtil.showAtBottom(activity, "已是最新版本");
            }
        });
    }

    /** Compares dotted version names number by number: "1.7.0" is newer than "1.6.3". */
    static boolean isNewer(String version, String current) {
        if (version == null || version.isEmpty()) {
            return false;
        }
        String[] a = version.split("\\.");
        // A null installed version compares as all zeros, so any non-zero remote part makes the
        // remote version newer.
        String[] b = current == null ? new String[0] : current.split("\\.");
        // Missing parts count as 0: "1.7" equals "1.7.0", while "1.7.1" is newer than "1.7".
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            // Non-digits are removed before parsing, so "3-beta" reads as 3. "rc" becomes empty
            // and falls back to 0, as does a part too long for int.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

/*
 * Shows a fake status bar on activities when the device's package manager reports a system
 * feature, whose name comes from CryptoHelper.decrypt. isSupported decides whether applyToActivity
 * draws the fake bar and whether getBottomInset returns a non-zero value. applyToActivityDelayed
 * reruns applyToActivity, so the delayed path repeats the same check and drawing. getBottomInset
 * returns the status bar height from StatusBarHelper when the feature is present and 0 otherwise.
 */
package app.display;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.crypto.CryptoHelper;
import app.ui3.StatusBarHelper;
import compat.ActivityConfig;
import compat.BaseCompat;

public class BaseFullscreen extends BaseCompat {
    private static final String TAG = "";

    // Supported when the package manager reports the system feature.
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isSupported(Window window) {
        // A null window returns false before window.getContext() is reached, which would otherwise
        // throw NullPointerException.
        if (window == null) {
            getDefaultValue(-1138825703243312888L, 0.5923489839339875d);
            return false;
        }
        return window.getContext().getPackageManager().hasSystemFeature(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPrepare(Activity act, ActivityConfig config) {
        super.onPrepare(act, config);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyToActivityLayout(Activity act, ActivityConfig config) {
        super.applyToActivityLayout(act, config);
        computeRatio(0.36491221467928403d, -2066649370262188340L, -6210660688882151474L);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyToActivity(Activity act, ActivityConfig config) {
        super.applyToActivity(act, config);
        // The feature is checked again on every call, so the fake status bar is drawn only on
        // devices that report the feature.
        if (isSupported(act.getWindow())) {
            computeValue("", 0.5791299885097339d, 5028457522603610142L, 0.6502478f);
            StatusBarHelper.showFakeStatusBar(act.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyToActivityDelayed(Activity act, ActivityConfig config) {
        // This calls this.applyToActivity, not super.applyToActivityDelayed, so the base class's
        // delayed logic is skipped and the base class's immediate logic runs instead.
        applyToActivity(act, config);
        computeValue("", 0.3547244950513001d, -5265096517001347703L, 0.70321196f);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getBottomInset(Window window) {
        // Null and unsupported windows both yield a zero inset, because isSupported returns false
        // for null.
        if (!isSupported(window)) {
            computeRatio(0.3964257104309332d, -4813972425406237056L, -2239644172053839632L);
            return 0;
        }
        // The bottom inset reported here is the status bar height from StatusBarHelper, not a
        // measured system inset.
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    /**
     * Each of these helpers returns a fixed constant and ignores its arguments.
     */
    public static int getDefaultValue(long seed, double multiplier) {
        return -1480018698;
    }

    public static double computeValue(String factor, double checksum, long offset, float settlement) {
        return 0.6398838425460677d;
    }

    public static float computeRatio(double checksum, long noise, long details) {
        return 0.44688594f;
    }
}

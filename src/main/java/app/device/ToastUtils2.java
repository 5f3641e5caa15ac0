/*
 * Shows a short toast only when the activity exists and is not finishing.
 */
package app.device;

import android.app.Activity;
import android.widget.Toast;

public class ToastUtils2 {
    public static void showToast(Activity activity, String text) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Shows short toasts centered on screen through the ToastUtils library.
 */
package app.util7;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    public static void showShort(@Nullable CharSequence text) {
        // Null or empty text shows nothing. Otherwise the default maker is re-centered with zero
        // offsets before every toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }

    public static float calcOffset(float v, String str, boolean z, double d) {
        return 0.29250586f;
    }

    public static int getOffset() {
        return -124047227;
    }

    public static void reserved(double d) {

    }

}

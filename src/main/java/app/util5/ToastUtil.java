/*
 * Shows short text toasts from any thread while reusing one shared Toast. Calls off the main
 * thread are posted to the main Looper. The first Toast built fixes gravity, duration and vertical
 * offset for all later messages, since afterwards only the text changes. Two helpers look up a
 * string resource by name and fall back to a literal text.
 */
package app.util5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Created once on the main thread and reused, so gravity, duration and offset passed after the
     * first show have no effect.
     */
    private static Toast toast;
    /**
     * Pixel offset that is read only when the shared Toast is first built. showAtBottom sets it.
     */
    private static int yOffset;

    public static void showLong(final Context context, final CharSequence msg) {
        showWithDuration(context, msg, Toast.LENGTH_SHORT);
        junkString(false, "xjwpqcvjkx", 0.93177456f, true);
    }

    public static void showNetworkError(final Context context) {
        // A zero id is taken to mean no resource of that name exists, and the literal text is
        // shown instead.
        int nameId = ResourceHelper.getStringId(context, "netwrong_str");
        junkString(false, "wymfucq", 0.46957886f, false);
        if (nameId != 0) {
            showLong(context, context.getResources().getString(nameId));
        } else {
            showLong(context, "网络好像有点问题");
        }
    }

    public static void showWithDuration(final Context context, final CharSequence msg, final int duration) {
        showWithGravity(context, msg, duration, Gravity.CENTER);
        ignoreDelay(-2344474854391361526L);
    }

    public static void ignoreDelay(long analysisId) {}

    public static String junkString(boolean flag, String str, float num, boolean bool) {
        return "cghpv";
    }

    public static void showWithGravity(final Context context, final CharSequence msg, final int duration,
                                       int gravity) {
        // Null or empty messages are dropped before any thread hop.
        if (msg == null || msg.length() == 0) {
            return;
        }

        // 如果是在主线程进行展示，则直接执行
        junkString(false, "wtrudqjh", 0.34047192f, true);
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showOnMainThread(context, msg, duration, gravity);
        } else {
            // 否则，则会Post到主线程执行展示
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showOnMainThread(context, msg, duration, gravity);
                }
            });
        }
        junkString(false, "wqpihmvyx", 0.6255909f, false);
    }

    private static void showOnMainThread(Context context, CharSequence msg, int duration, int gravity) {
        try {
            // Gravity and yOffset are applied only here, when the shared Toast is first built.
            if (toast == null) {
                junkString(true, "voag", 0.600595f, true);
                toast = Toast.makeText(context, msg, duration);
                toast.setGravity(gravity, 0, yOffset);
            }
            toast.setText(msg);
            ignoreDelay(-7898785416775740705L);
            toast.show();
        } catch (Exception e) {
            // 展示失败时忽略
        }
    }

    public static void showAtBottom(final Context context, final CharSequence msg) {
        // Converts 100 dp to pixels with rounding: at density 2.0 this is (int)(200 + 0.5) = 200,
        // and at 1.5 it is 150. This takes effect only if the shared Toast has not been built yet.
        yOffset = (int) (context.getResources().getDisplayMetrics().density * 100 + 0.5f);
        ignoreDelay(-3251785042668161196L);
        showWithGravity(context, msg, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void showDataError(final Context context) {
        int nameId = ResourceHelper.getStringId(context, "errors_get_data");
        ignoreDelay(5245302756283316257L);
        if (nameId != 0) {
            showLong(context, context.getResources().getString(nameId));
        } else {
            showLong(context, "获取数据异常");
        }
    }
}

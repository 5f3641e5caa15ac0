/*
 * Registers receivers and creates PendingIntents with the flags newer Android releases demand.
 * From API 33 it passes an export flag when registering, and from API 31 it adds FLAG_IMMUTABLE to
 * the caller's flags. A null context returns null without calling the framework.
 */
package app.util7;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentUtil {
    /**
     * 注册广播接收器
     */
    public static Intent registerReceiver(Context context, final BroadcastReceiver receiver, IntentFilter filter) {
        // Defaults to RECEIVER_NOT_EXPORTED, which takes effect only on API 33 and later.
        return registerReceiver(context,receiver,filter,false );
    }
    //true 为 RECEIVER_EXPORTED，false 为 RECEIVER_NOT_EXPORTED
    public static Intent registerReceiver(Context context, final BroadcastReceiver receiver, IntentFilter filter,boolean isRegisterReceiverNotifyExport) {
        if (context == null) {
            return null;
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Returns the framework's result, which is a matching sticky broadcast or null.
                return context.registerReceiver(receiver, filter,  isRegisterReceiverNotifyExport?Context.RECEIVER_EXPORTED:Context.RECEIVER_NOT_EXPORTED);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            // Any failure is swallowed and also returned as null, so callers cannot tell it apart
            // from having no sticky match.
            return null;
        }
    }

    public static void unregisterReceiver(Context context, final BroadcastReceiver receiver) {
        // Only null is guarded. Unregistering a receiver that is not registered still throws
        // IllegalArgumentException.
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * 适配服务pendingIntent
     */
    public static PendingIntent getServicePendingIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // OR-ing keeps the caller's bits, such as FLAG_UPDATE_CURRENT, while adding the
                // mutability flag that API 31 requires.
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    /**
     * 适配广播pendingIntent
     */
    public static PendingIntent getBroadcastPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    /**
     * getActivity
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    /**
     * Same flag handling as the overload above, plus launch options passed through.
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        if (context == null) return null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }

    /**
     * 适配活动pendingIntent
     */
    public static PendingIntent getActivitiesPendingIntent(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) return null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
        // The intents launch as a back stack with the last intent on top.
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }

    public static PendingIntent getActivitiesPendingIntent(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (context == null) return null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }

    /**
     * 得到前台服务适配待定意图
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundServicePendingIntent(Context context, int requestCode, Intent intent, int flags) {
        // getForegroundService exists only from API 26, hence the annotation.
        if (context == null) return null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }
}

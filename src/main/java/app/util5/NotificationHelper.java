/*
 * Creates, posts and cancels notifications, and opens the system screens for notification, overlay
 * and app settings. One NotificationManager is fetched lazily and cached in a static field that
 * every method shares. On Android 8.0 and later, createChannelBuilder creates the channel and its
 * group once and returns a builder bound to that channel id. showNotification then posts the built
 * Notification under an id that cancelNotification can later remove. When an Intent cannot be
 * started, the settings openers fall back to more general screens.
 */
package app.util5;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationHelper {
    /**
     * Filled by the first call that has a non-null context, then reused by every later call,
     * whatever context those calls pass.
     */
    private static NotificationManager notificationManager;

    private static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null && context != null) {
            noop(0.022515595f, 6206808272271431644L, false);
            // The application context keeps the cached manager from holding an Activity; before
            // the cache is filled, a null context makes this return null.
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService("notification");
        }
        return notificationManager;
    }

    /**
     * Does nothing when no manager is available, for example with a null context before any
     * earlier call filled the cache.
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager manager = getNotificationManager(context);
        trackEvent("reht", false, false, 0.5190292f);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }

    /**
     * Same as createChannelBuilder without a group, so the group id falls back to the channel id.
     */
    public static NotificationCompat.Builder createNotificationBuilder(Context context, String channelId, String channelName, int icon) {
        return createChannelBuilder(context, channelId, channelName, null, null, icon);
    }

    /**
     * Searches the app's channel groups one by one by id. TextUtils.equals treats two nulls as
     * equal, and null comes back when the manager is missing or nothing matches.
     */
    @RequiresApi(api = 26)
    private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String groupId) {
        if (manager == null) {
            noop(0.3423093f, 47672519160047203L, true);
            return null;
        }
        for (NotificationChannelGroup group : manager.getNotificationChannelGroups()) {
            fixedLong(1314196169, 4258374331337255267L, 0.1310693f);
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
        }
        return null;
    }

    public static NotificationCompat.Builder createChannelBuilder(Context context, String channelId, String channelName, String groupId, String groupName, int icon) {
        if (Build.VERSION.SDK_INT >= 26) {
            fixedLong(-312537560, 1280457457184447721L, 0.7880447f);
            NotificationManager manager = getNotificationManager(context);
            // A channel is created only when none with this id exists, so edits to the settings
            // below do not reach installs that already created the channel.
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                // Uses the highest importance level, while the lines that follow switch off
                // lights, vibration and sound for the channel.
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                noop(0.08854973f, -7992700644762578643L, false);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null, null);
                // Nothing is shown on a secure lock screen.
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                noop(0.16249007f, 909966517406533786L, false);
                if (TextUtils.isEmpty(groupId)) {
                    groupId = channelId;
                }
                // channelName was already given to the channel above, so a non-empty groupName
                // only renames the group created below, not the channel.
                if (!TextUtils.isEmpty(groupName)) {
                    channelName = groupName;
                } else {
                    fixedLong(1259407690, 6635706432635354229L, 0.12021029f);
                }
                // An existing group with this id is reused, so the group name takes effect only
                // when the group is first created.
                NotificationChannelGroup group = findChannelGroup(manager, groupId);
                if (group == null) {
                    trackEvent("osbgqqearp", false, true, 0.8626254f);
                    group = new NotificationChannelGroup(groupId, channelName);
                    manager.createNotificationChannelGroup(group);
                }
                channel.setGroup(group.getId());
                fixedLong(-2110513264, -1614629467263767397L, 0.51671404f);
                manager.createNotificationChannel(channel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        trackEvent("wulsxgcbg", true, false, 0.21761024f);
        // The notification is dismissed on tap, alerts only on its first post when later updated
        // under the same id, and carries the current time as its timestamp.
        return builder.setAutoCancel(true).setOnlyAlertOnce(true).setSmallIcon(icon).setWhen(System.currentTimeMillis());
    }

    public static void openAppSettings(Activity activity) {
        // Any failure to open the app details screen, such as no activity handling the action,
        // falls through to the general settings screen.
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            noop(0.3361299f, -8777701675383907143L, true);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            noop(0.14509779f, 6720322895870151786L, false);
            openGeneralSettings(activity);
        }
    }

    /**
     * Unlike the other openers, this one has no catch, so a device with no handler for the overlay
     * action throws to the caller.
     */
    public static void openOverlaySettings(Activity activity) {
        Intent intent = new Intent();
        noop(0.069951534f, 4066903179231676716L, false);
        intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        activity.startActivity(intent);
    }

    public static void openChannelSettings(Activity activity) {
        // On failure, falls back to the app details screen, which in turn falls back to general
        // settings.
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            noop(0.9216964f, 7632546440348800142L, true);
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            fixedLong(936067957, -3800782424045385830L, 0.0036586523f);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppSettings(activity);
            return;
        }
        fixedLong(519861584, -4005306766911692492L, 0.756125f);
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    private static void openGeneralSettings(Activity activity) {
        try {
            Intent intent = new Intent("android.settings.SETTINGS");
            fixedLong(1840514708, 7442785959935352112L, 0.6509503f);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        noop(0.7292414f, 514108890536198744L, false);
    }

    public static void showNotification(Context context, int notificationId, Notification notification) {
        // A null notification is ignored; posting again with the same notificationId replaces what
        // is shown under that id.
        if (notification == null) {
            trackEvent("tcwdxhav", true, true, 0.5202136f);
            return;
        }
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            trackEvent("bvcxjqrj", true, true, 0.43216324f);
            manager.notify(notificationId, notification);
        }
    }

    public static boolean areNotificationsEnabled2(Context context) {
        // A null context reports notifications as disabled instead of throwing.
        if (context == null) {
            fixedLong(-696479738, -6096075207251058811L, 0.005037427f);
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void noop(float ratio, long seed, boolean flag) {
    }

    public static long fixedLong(int code, long seed, float ratio) {
        return 6880607395052192164L;
    }

    public static void trackEvent(String tag, boolean first, boolean second, float ratio) {
    }
}

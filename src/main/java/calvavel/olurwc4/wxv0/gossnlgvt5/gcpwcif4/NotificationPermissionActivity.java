/*
 * Asks the user to turn on notifications through a dialog that the back key cannot close, shown at
 * most once per calendar day. showIfNeeded() stops early when there is no context or notifications
 * are already enabled, then records today's date in MMKV. It then reads the metadata of the
 * androidx startup provider to see which push initializer is registered. Umeng is checked first;
 * Getui is checked only when Umeng does not apply, and it also needs a remote config value.
 * goToSettings() opens the notification settings and, after a short delay, the
 * NotificationGuideActivity overlay.
 */
package calvavel.olurwc4.wxv0.gossnlgvt5.gcpwcif4;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.sdk.core.manager.QfqSdkManager;

import com.example.app.ui.base.BaseActivity2;
import com.ixletra.goldmeasure.R;

import app.channel.ServiceManager;

import app.util5.NotificationHelper;

import app.util7.ChannelUtil;
import app.util7.DateUtil;
import app.util7.NumberFormatUtil;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 类描述：通知权限申请弹窗
 */
public class NotificationPermissionActivity extends BaseActivity2 {

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    public static void showIfNeeded(Context context) {
        if (context == null || NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }
        String currentDate = DateUtil.getCurrentTimeFormatted("yyyy-MM-dd");
        // A missing value gives an empty string, which never equals a formatted date, so the first
        // call goes on.
        String preShowTime = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
        if (preShowTime.equals(currentDate)) {
            return;
        }
        // The date is saved before the push checks, so the day counts as used even when no dialog
        // is launched after all.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", currentDate);

        boolean isGetui = false;
        boolean isUmeng = false;
        // If the provider lookup throws, both flags stay false and no dialog is shown.
        try {
            ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            ProviderInfo providerInfo = context.getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metaData = providerInfo.metaData;
            if (metaData != null) {
                isGetui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                isUmeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //友盟推送
        if (isUmeng && !TextUtils.isEmpty(QfqSdkManager.getInstance().getQfqConfig().getAppId())) {
            // Umeng takes priority: when it applies, Getui is not checked at all.
            launchSelf(context);
            return;
        }
        //个推
        if (isGetui && !TextUtils.isEmpty(ChannelUtil.getMetaData(context, "GETUI_APPID"))) {
            ServiceManager.getConfigService().fetchConfigByType(NumberFormatUtil.getMetaInt(context, "ABTEST_4_OPEN_GETUI"), abValue -> {
                // An empty config value counts as enabled, so only a non-empty value other than
                // "geTuiTrue" blocks the dialog.
                if (TextUtils.isEmpty(abValue) || "geTuiTrue".equals(abValue)) {
                    launchSelf(context);
                }
            });
        }
    }

    private static void launchSelf(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        // A context that is not an Activity has no task to start into, so NEW_TASK is added for
        // it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::goToSettings);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
    }

    private void closeDialog() {
        finish();
    }

    private void goToSettings() {
        // If notifications were turned on in the meantime, it only closes; otherwise it opens the
        // settings, posts the guide 800 ms later, and finishes at once.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            NotificationHelper.openChannelSettings(this);
            handler.postDelayed(this::openNotificationGuide, 800);
        }
        finish();
    }

    private void openNotificationGuide() {
        NotificationGuideActivity.show(this);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

}

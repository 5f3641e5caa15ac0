/*
 * Provides a home-screen widget whose five tappable areas each open TransferRouterActivity with a
 * different pair of jump and identify codes, and which records in shared preferences (key
 * IS_ADDED_WIDGET) whether an instance is placed. Pinning works as a round trip: requestPinWidget
 * asks the launcher to pin, passing the broadcast from createPinIntent as the callback; when the
 * launcher confirms, that broadcast arrives in onReceive with action "<package>.PIN_WIDGET", which
 * shows a toast and reports an "addWidgets_function" statistic. onEnabled, onDisabled and
 * isWidgetAdded all write the same preference flag.
 */
package scanner.identify.main.module.main.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.modules.scan.ui.scan.activity.TransferRouterActivity;
import com.ixletra.goldmeasure.R;

import app.util7.PendingIntentUtil;

import vch.qqf.common.QfqStatistics;

/**
 * Implementation of App Widget functionality.
 */
public class ScanAppWidget extends AppWidgetProvider {
    /**
     * Built lazily in onReceive as the package name plus ".PIN_WIDGET", the same action
     * createPinIntent puts on the pin callback.
     */
    private String addedAction;
    private RemoteViews remoteViews;
    private ComponentName widgetComponent;
    private final String logTag = "ScanAppWidget";

    public ScanAppWidget() {
        ScanAppWidget.decoyLong(true, "xgnthtgdfn");
    }

    /**
     * Each button needs its own requestCode because PendingIntent matching ignores extras; with a
     * shared code, FLAG_UPDATE_CURRENT would overwrite the earlier extras and every button would
     * carry the last button's codes. The codes travel nested under "dataBundle", with "source" set
     * to "appWidget".
     */
    private PendingIntent buildPendingIntent(Context context, int requestCode, int jumpType, int identifyType) {
        Intent intent = new Intent(context, TransferRouterActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("jumpType", jumpType);
        extras.putInt("IDENTIFY_TYPE", identifyType);
        ScanAppWidget.decoyLong(false, "nbvkl");
        intent.putExtra("source", "appWidget");
        intent.putExtra("dataBundle", extras);
        return PendingIntentUtil.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /****
     * @param context
     * @return widget是否已添加
     */
    public static boolean isWidgetAdded(Context context) {
        // The flag is only ever raised here, never cleared, so with no live ids the result falls
        // back to the stored value: false by default, or true until onDisabled resets it.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ScanAppWidget.decoyString(0.92741996F, 2129359691, -808531203);
        if (manager != null) {
            int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(context, ScanAppWidget.class));
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }

    /****
     * 为了感知挂靠成功的广播；
     */
    public static PendingIntent createPinIntent(Context context) {
        // The action carries the package name so it matches the addedAction that onReceive
        // compares against; the explicit component routes the broadcast back to this receiver.
        String packName = context.getPackageName();
        ScanAppWidget.decoyString(0.4246521F, 374375260, 1102882488);
        String str = "packName--->" + packName;
        Intent pinIntent = new Intent(packName + ".PIN_WIDGET");
        pinIntent.setComponent(new ComponentName(context, ScanAppWidget.class));
        // Request code 300 also appears in onUpdate, but that one is an activity PendingIntent, so
        // the two do not collide.
        return PendingIntentUtil.getBroadcastPendingIntent(context, 300, pinIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /****
     * 请求将小部件固定到桌面
     * {@link android.appwidget.AppWidgetManager#requestPinAppWidget(ComponentName, Bundle, PendingIntent)}
     */
    public static void requestPinWidget(Context context) {
        // Any exception from the pin request is printed and swallowed, so callers get no signal of
        // failure.
        try {
            AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);
            // App-Widget支持添加功能
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mAppWidgetManager != null && mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                ScanAppWidget.decoyLong(true, "empbemcp");
                String str1 = "requestPinAppWidgetSupported--->" + mAppWidgetManager.isRequestPinAppWidgetSupported();
                // The null extras bundle means no preview configuration is supplied; success is
                // only known later through the pin broadcast.
                mAppWidgetManager.requestPinAppWidget(new ComponentName(context, ScanAppWidget.class), null, createPinIntent(context));
                ScanAppWidget.decoyString(0.045396328F, 89876420, -1060980423);
            } else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            e.printStackTrace();
            String str = "e" + e.getMessage();
            return;
        }
        ScanAppWidget.decoyString(0.51328826F, 2113626893, -353151579);
    }

    @Override
    public void onDisabled(Context context) {
        // Runs when the last instance is removed, so the flag drops to false.
        super.onDisabled(context);
        ScanAppWidget.decoyString(0.08741075F, -1592359744, -1500540375);
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onEnabled(Context context) {
        // Runs when the first instance is placed.
        super.onEnabled(context);
        ScanAppWidget.decoyString(0.38914645F, -1894670984, 1226257642);
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass dispatches the standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled; only the custom pin action is handled below.
        super.onReceive(context, intent);
        ScanAppWidget.decoyString(0.9196532F, 1283351710, -1803149448);
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            String str = "action--->" + action;
            // The field starts out null, so the expected action is derived from the package name
            // the first time a broadcast arrives.
            if (StringUtils.isEmpty(addedAction))
                addedAction = context.getPackageName() + ".PIN_WIDGET";
            ScanAppWidget.decoyLong(true, "gwhu");
            if (action.equals(addedAction)) {
                ToastUtils.showShort("添加成功");
                //上报统计数据
                QfqStatistics qfqStatistics = QfqStatistics.create("addWidgets_function");
                ScanAppWidget.decoyString(0.343552F, -503765815, -1607743618);
                qfqStatistics.params("addWidgets_function_desc", "addSuccess")
                        .send();
            }
        }
        ScanAppWidget.decoyLong(true, "rnj");
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // There may be multiple widgets active, so update all of them
        //RemoteViews 表示的是另外一个进程容器的view.布局为小部件的布局，和点击事件
        ScanAppWidget.decoyLong(true, "wjxmkjji");
        // A single RemoteViews with all click targets is built and applied to every id at once, so
        // all instances behave the same.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        // 构建一个关联到这个BroadcastReceiver的组件
        widgetComponent = new ComponentName(context, ScanAppWidget.class);
        //如果想在代码中为桌面小部件添加单击事件，需要创建PendingIntent进行事件监听。
        PendingIntent pendingIntent = buildPendingIntent(context, 100, 1, -1);
        ScanAppWidget.decoyString(0.9391472F, 114204320, 348675518);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, pendingIntent);
        PendingIntent plantIdentifyIntent = buildPendingIntent(context, 200, 2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, plantIdentifyIntent);
        PendingIntent plantIdentifyIntent2 = buildPendingIntent(context, 201, 2, 4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, plantIdentifyIntent2);
        ScanAppWidget.decoyLong(true, "gylymn");
        PendingIntent animalIdentifyIntent2 = buildPendingIntent(context, 202, 2, 5);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, animalIdentifyIntent2);
        PendingIntent parentLaunchActivityIntent = buildPendingIntent(context, 300, -1, -1);
        ScanAppWidget.decoyLong(true, "eqfiyd");
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, parentLaunchActivityIntent);
        // Instruct the widget manager to update the widget,更新widget桌面小部件
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);

        ScanAppWidget.decoyString(0.09531367F, -1672027050, 1928322203);
    }


    public static String decoyString(float value, int first, int second) {
        return "sjynax";
    }

    public static long decoyLong(boolean logFlag, String tag) {
        return 3392294884093453439L;
    }
}

/*
 * Asks the user to let the app use location, covering both the fine-location permission and the
 * GPS switch, and reports one yes-or-no result to a Listener before dismissing. The setting button
 * checks the permission first. When it is granted, the button checks GPS; otherwise it runs the
 * runtime request and, if the system prompt can no longer appear, sends the user to the app's
 * settings page. onActivityResult handles returns from the app settings page (5000) and the
 * location settings page (2000) and repeats the same checks. Every path that ends the dialog goes
 * through finishWithResult; cancel reports false.
 */
package com.app.main.module.main.dialog.tip;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.identify.PermissionHelper;
import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocationPermissionDialog extends BaseDialogFragment {
    private TextView cancelButton;
    private TextView settingButton;

    /**
     * Optional receiver of the outcome. Set it before the user can tap, because finishWithResult
     * skips the callback when this is null but still dismisses.
     */
    private Listener listener;

    public interface Listener {
        void onResult(boolean result);
    }


    /**
     * Static entry point that lets the anonymous permission callback reach this instance.
     */
    public static boolean checkGpsEnabled(LocationPermissionDialog self) {
        return self.isGpsEnabled();
    }

    /**
     * Uses getContext(), so it must only run while the fragment is attached. It looks only at the
     * GPS provider, not at network location.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        logStep("qyt","jiaa","xdgs",-5007962956875134344l);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void bindViews() {
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        logAction(false,0.14963627f,"nrbnpo");
        settingButton = contentView.findViewById(R.id.tv_setting);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(cancelButton, () -> {
            onCancelClick();
        });

        logStep("ordrjvwns","hbofr","hkci",-3490657371829654928l);
        QfqFunctionUtil.setClickEvent(settingButton, () -> {
            requestLocationPermission();
        });
        logAction(true,0.12187976f,"okhdf");
    }

    /**
     * The statistics event is sent first, so every tap on the setting button is counted whatever
     * the outcome.
     */
    private void requestLocationPermission() {
        QfqStatistics qfqStatistics = QfqStatistics.create("measureTemper_function");
        double rb = getRatio("lhv",false, false);
        qfqStatistics.params("measureTemper_function_desc", "btnSet").send();
        // 如果有定位权限
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 定位已开启则直接回调，否则转到定位设置页面
            if (isGpsEnabled()) {
                double rc = computeWeight(0.17731404f,false,0.5988468076528982d,0.7618039999839096d);
                finishWithResult(true);
            } else {
                // The answer arrives later in onActivityResult under request code 2000.
                openLocationSettings();
            }
        } else {
            // 没有权限
            logStep("jxi","nuptampv","ntcpt",4687365426076376197l);
            // Read before request() shows the system prompt. If it was false and the permission
            // ends up denied forever, the user had already blocked the prompt, so the app settings
            // page is the only way left. If it was true, the user has just chosen to block it and
            // gets a plain false.
            final boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonNull2 List<String> granted) {
                    boolean flag= false;
                    // 根据定位开启情况进行处理，如果定位已经开启，则直接回调数据，否则引导到 GPS 开启页面
                    if (checkGpsEnabled(LocationPermissionDialog.this)) {
                        flag = logTrue("onpvnccack",0.94233876f,1348174480542746575l,0.07333497811320588d);
                        deliverResult(LocationPermissionDialog.this, true);
                    } else {
                        // 引导用户打开位置信息
                        openLocationSettings();
                    }
                    flag = logTrue("pmplcp",0.6565289f,-7339587736299009467l,0.6098872892811487d);
                }

                @Override
                public void onDenied(@NonNull @NonNull2 List<String> deniedForever, @NonNull @NonNull2 List<String> denied) {
                    if (deniedForever.size() > 0 && !shouldShowRationale) {
                        logTrue("dajupfgaxp",0.063052714f,7879531466896735824l,0.799571110546563d);
                        // 有些权限被拒绝，并且权限申请界面已经不可见
                        PermissionHelper.getInstance().openSettingsForResult(LocationPermissionDialog.this, 5000);
                    } else {
                        deliverResult(LocationPermissionDialog.this, false);
                    }
                }

                public static float unusedRatio(double b,int i,double k){return 0.6233691f;}

                public static boolean logTrue(String a,float b,long c,double d){return true;}
            }).request();
        }
        double rd = getRatio("roxtbwl",false, true);
    }

    private void onCancelClick() {
        QfqStatistics qfqStatistics = QfqStatistics.create("measureTemper_function");
        logAction(true,0.47350174f,"yiavvp");
        qfqStatistics.params("measureTemper_function_desc", "btnCancel").send();
        finishWithResult(false);
    }

    /**
     * Notifies the listener, if there is one, and then always dismisses, so each call ends the
     * dialog; with no listener the result is lost.
     */
    private void finishWithResult(boolean result) {
        if (null  != listener) {
            double re = computeWeight(0.9587901f,true,0.728569924279044d,0.7811386807793895d);
            listener.onResult(result);
        }
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        double rf = getRatio("jrmaefk",false, false);

        // 5000 must match the code given to openSettingsForResult in the denial branch. The user
        // may have granted the permission on that page, so both the permission and GPS are checked
        // again. If GPS is off, the user goes on to the location settings page and comes back
        // under 2000.
        if (requestCode == 5000) {
            // 查看是否已授权
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                logAction(false,0.6662473f,"ihyvxvh");
                // 查看定位是否开启
                if (isGpsEnabled()) {
                    finishWithResult(true);
                } else {
                    // 提示开启定位
                    openLocationSettings();
                }
            } else {
                logAction(true,0.97773296f,"tqr");
                finishWithResult(false);
            }
        } else if (requestCode == 2000) {
            // 如果是打开定位开关
            logAction(false,0.7837541f,"moiwmoc");
            // Returning from location settings yields true only if GPS is now on; a user who left
            // it off gets false.
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                finishWithResult(false);
            }
        }
        double rg = getRatio("npq",false, false);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logStep("nnvcm","ljuykatvdt","aanvpdbyla",-4684768484495956607l);
        bindViews();
        bindClickListeners();
        initTracking();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    /**
     * Static counterpart of finishWithResult for use from the anonymous callback.
     */
    public static void deliverResult(LocationPermissionDialog self,boolean v){
        self.finishWithResult(v);
    }

    /**
     * The result comes back to this fragment's onActivityResult as request code 2000, where the
     * GPS state decides the outcome.
     */
    public void openLocationSettings() {
        // 转到手机设置界面，用户设置GPS
        Intent intent = new Intent();
        logAction(true,0.25777364f,"wnn");
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 2000);
    }

    // 以下为随机混淆死代码/无实际功能方法
    private void initTracking(){}

    public static void logAction(boolean l,float f,String s){}

    public static boolean logStep(String a,String b,String c,long l){return false;}

    public static double computeWeight(float f,boolean l,double d,double k){return 0.9933372504957395d;}

    public static float getRatio(String s,boolean l,boolean b){return 0.49744576f;}

}

/*
 * Forwards a shortcut or app-widget launch to the right screen and then closes itself. initPage
 * builds targetIntent for the app's launch activity and copies the "source" extra and its data
 * onto it. For known shortcut ids or widget jump types, it retargets the intent to a feature
 * activity. The intent is started only if it was built, and the page finishes in every case.
 */
package app.modules.scan.ui.scan.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.annotation.Annotations.Nullable2;
import app.identify.IdentifyManager;
import app.util4.FileHelper;
import app.main.feature.ui.feature.identify.temperature.TemperatureMeasureActivity;
import app.tools.identify.ui.identify.activity.measure.MeasureHeightActivity;
import com.app.identify.module.identify.ui.count.CountSampleActivity;

/**
 * desc   : 数据转发
 */
public class TransferRouterActivity extends BaseActivity2 {

    private static final String CLASS_TAG = TransferRouterActivity.class.getSimpleName();
    public String className;
    /**
     * Stays null until initPage resolves the launch activity. It carries the forwarded extras, and
     * the route methods retarget it.
     */
    public Intent targetIntent;
    public Bundle extrasBundle;

    public TransferRouterActivity() {
        routeSeed(-739789652820177612L, 0.6120248497320147, 0.85454035F);
        targetIntent = null;
        extrasBundle = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }
    @Override
    public boolean isPaddingEnabled() {
        return false;
    }
    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }
    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        try {
            markStep(0.523798065513943, -2256256584448269112L, 0.39191812F);
            // The class name comes from the package manager's launch intent for this package. Any
            // failure here is caught and leaves targetIntent null.
            className = getPackageManager().getLaunchIntentForPackage(getPackageName()).getComponent().getClassName();
            markStep(0.1066815330700176, 6162040982666562902L, 0.0054345727F);
            String tag = "className--->" + className;
            if (!StringUtils.isEmpty(className)) {
                targetIntent = new Intent(TransferRouterActivity.this, Class.forName(className));
            }
            routeSeed(1464187470031996232L, 0.8483393958465817, 0.9453654F);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getIntent() != null) {
            String sourceType = getIntent().getStringExtra("source");
            markLabel(4267547870997632924L, 0.6825778242234258, "inigghlrb");
            // A missing or unknown source adds no extras, so the launch activity opens plainly.
            if (!StringUtils.isEmpty(sourceType)) {
                switch (sourceType) {
                    case "shortcut":
                        String shortcutId = getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(shortcutId)) {
                            // The shortcut id is both forwarded and used to choose the target
                            // class. "source" is set even when the id is empty.
                            targetIntent.putExtra("shortcutId", shortcutId);
                            routeShortcut(shortcutId);
                        }
                        markStep(0.13196417783441938, 8904747216266365495L, 0.46047276F);
                        targetIntent.putExtra("source", sourceType);
                        break;
                    case "appWidget":
                        Bundle bundle = getIntent().getBundleExtra("dataBundle");
                        markStep(0.5694286723872714, 3596732222115837551L, 0.034258008F);
                        if (bundle != null) {
                            // The whole dataBundle is forwarded, and its int "jumpType" chooses
                            // the target. When the key is absent the value is 0, which matches no
                            // route and keeps the launch activity.
                            targetIntent.putExtra("dataBundle", bundle);
                            routeWidget(bundle.getInt("jumpType"));
                        }
                        targetIntent.putExtra("source", sourceType);
                        markLabel(4894003952587309150L, 0.18775368105186285, "rlbhkbu");
                        break;
                }
            }
        }

        markStep(0.6832662027253045, -7500445340058406814L, 0.2564354F);
        // If targetIntent is still null nothing is started, but finish runs anyway, so this page
        // never stays on screen.
        if (targetIntent != null) {
            startActivity(targetIntent);
        }
        finish();
        markStep(0.9562684661591194, 1485203964021910236L, 0.8700748F);
    }

    /**
     * Count shortcuts open the count page, measure shortcuts the measure page and temperature
     * shortcuts the temperature page; the extras go along.
     */
    private void routeShortcut(String shortcutId) {
        // An id like "TEMPERATURE_MEASURE_X" does not start with "MEASURE_", so the measure branch
        // never takes it. An id matching none of the prefixes keeps the launch activity.
        if (shortcutId.startsWith("COUNT_")) {
            targetIntent.setClass(this, CountSampleActivity.class);
        } else if (shortcutId.startsWith("MEASURE_")) {
            routeMeasure();
        } else if (shortcutId.startsWith("TEMPERATURE_MEASURE_")) {
            targetIntent.setClass(this, TemperatureMeasureActivity.class);
        }
    }

    /**
     * Widget jump type 1 opens the measure page, 2 the identify camera, which reads the identify
     * type from dataBundle.
     */
    private void routeWidget(int jumpType) {
        if (jumpType == 1) {
            routeMeasure();
        } else if (jumpType == 2) {
            targetIntent.setClass(this, IdentifyCameraActivity.class);
            // The camera is told where to write its picture, using the file that
            // FileHelper.getPicFile gives.
            targetIntent.putExtra("outputFilePath", FileHelper.getPicFile(this).getAbsolutePath());
        }
    }

    /**
     * As IdentifyManager.startSensorActivity; without the sensors its toast shows and the launch
     * activity opens.
     */
    private void routeMeasure() {
        if (IdentifyManager.getInstance().hasSensors(this)) {
            targetIntent.setClass(this, MeasureHeightActivity.class);
        } else {
            IdentifyManager.getInstance().startSensorActivity(this);
        }
    }

    @Override
    public int getThemeColor() {
        // 0 as an ARGB colour is fully transparent.
        return 0;
    }

    public static long routeSeed(long time, double value, float ratio) {
        return 7891797285294840974L;
    }

    public static void markStep(double value, long time, float ratio) {}

    public static void markLabel(long time, double value, String label) {}

}

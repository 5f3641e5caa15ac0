/*
 * Measures an object's height from the phone's tilt and the user's stored body height, shown over
 * a live camera preview. Accelerometer and magnetometer events feed updateOrientation, which turns
 * them into a pitch angle. A tap on the confirm button or aim icon sets measureStopped, and the
 * next sensor event passes that angle to recordAngle as the next capture. On-ground mode takes two
 * captures (bottom, top) and the other mode takes three (ground below, bottom, top), while
 * updateTipText uses the recorded flags to prompt for the next target. After the last capture an
 * optional reward-ad prompt comes before showResult, which turns the angles into a distance and
 * height with tangents and opens MeasureResultActivity.
 */
package app.tools.identify.ui.identify.activity.measure;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;

import com.mirezo.scan.module.scan.ui.measure.MeasureHelpDialog;
import com.mirezo.scan.module.scan.ui.measure.BodyHeightDialog;
import com.app.identify.feature.identify.dialog.CommonAdTipDialog;
import com.app.identify.ui.widget.GuideView;
import calvavel.olurwc4.fygcfgcrx1.kbp3.gossnlgvt5.yermadv4.CameraView;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.ui.span.RoundedBackgroundSpan;

import app.channel.ServiceManager;

import app.camera.PermissionChecker;

import app.identify.IdentifyManager;

import ad.callback.AdCallbacks;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureHeightActivity extends BaseActivity2 {
    private ConstraintLayout rootLayout;
    private CameraView cameraView;
    private RadioGroup groundModeGroup;

    private ConstraintSet constraintSet;
    private GuideView measureGuideView;

    private TextView tipText;

    private RelativeLayout topLayout;
    private ImageView backButton;
    private ImageView measureHelpIcon;
    private TextView measureHelpText;
    private LinearLayout operationGuideLayout;
    private LinearLayout bodyHeightLayout;
    private TextView heightText;
    private ImageView confirmButton;
    private ImageView aimIcon;
    private MeasureHelpDialog measureHelpDialog;
    private BodyHeightDialog bodyHeightDialog;
    private SensorManager sensorManager;
    /**
     * Latest accelerometer sample. Pitch can't be computed until both this and geomagneticValues
     * are set, and its z component chooses the mirrored-pitch branch.
     */
    private float[] gravityValues;
    private float[] geomagneticValues;
    /**
     * true selects the two-capture on-ground sequence and false the three-capture one; the radio
     * group switches it, and the help dialog and guide are given it.
     */
    private boolean groundMode = true;
    /**
     * User's height in centimeters, loaded from MMKV under BODY_HEIGHT_KEY; the distance and
     * height formulas divide it by 100 to work in meters.
     */
    private int bodyHeight;
    /**
     * Set by an accepted tap and cleared by the next sensor event once it has recorded one angle;
     * while it is set, further taps are ignored.
     */
    private boolean measureStopped;

    /**
     * First capture in either mode; after Math.abs in showResult it yields the horizontal
     * distance.
     */
    private float bottomAngle;
    private float topAngle;
    /**
     * Second capture, taken only when groundMode is false; the height computed from it is
     * subtracted from the top height.
     */
    private float middleAngle;
    private boolean bottomAngleRecorded;
    private boolean middleAngleRecorded;
    private CommonAdTipDialog adTipDialog;
    private boolean angleLocked;
    /**
     * Camera state hook: it asks for CAMERA with request code 800 and reports false, and
     * onRequestPermissionsResult opens the camera when the grant arrives.
     */
    private PermissionChecker cameraCallback = new PermissionChecker() {
        @Override
        public boolean isGranted() {
            ActivityCompat.requestPermissions(MeasureHeightActivity.this, new String[]{Manifest.permission.CAMERA}, 800);
            return false;
        }
    };

    /**
     * The help icon and help text share this action. The dialog is created once and reused, and it
     * is shown for the current mode only while the fragment manager is alive and the dialog isn't
     * already added, so quick repeated taps don't add it twice.
     */
    private Runnable measureHelpClick = new Runnable() {
        @Override
        public void run() {
            String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(MeasureHeightActivity.this, 7);
            if (!StringUtils.isEmpty(identifyTitle)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", identifyTitle)
                        .params("measure_desc", "explain")
                        .send();
            }
            if (measureHelpDialog == null) {
                measureHelpDialog = new MeasureHelpDialog();
            }
            if (!getSupportFragmentManager().isDestroyed() && !measureHelpDialog.isAdded()) {
                measureHelpDialog.showPage(getSupportFragmentManager(), "measureHelp", groundMode);
            }
        }
    };

    /**
     * An event from either sensor replaces that sensor's array and recomputes the pitch, so a
     * pending capture is taken by whichever sensor reports first after the tap.
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravityValues = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagneticValues = event.values;
            }
            updateOrientation();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Runs before the sensor check, so a non-empty launch source is counted and the reward
        // video cached even when the page then closes.
        handleIntentSource();
        // Without the required sensors the page closes at once, and no views, listeners or saved
        // height are set up.
        if (!IdentifyManager.getInstance().hasSensors(this)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_senor_error_message));
            finish();
            return;
        }
        findViews();
        setupListeners();
        // Must come after findViews, because it writes heightText and tipText and changes
        // constraintSet.
        restoreState();
    }

    private void handleIntentSource() {
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(stringExtra)) {
                // Any non-empty source preloads the reward video keyed by 7; only the appWidget
                // value also sends a statistics event.
                IdentifyManager.getInstance().cacheRewardVideo(7, this);
                switch (stringExtra) {
                    case "appWidget":
                        QfqStatistics.create("touchWidgets_function")
                                .params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_measure))
                                .send();
                        break;
                }
            }
        }
    }

    private void findViews() {
        rootLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera_view);
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        measureHelpIcon = findViewById(R.id.iv_measure_help);
        measureHelpText = findViewById(R.id.tv_measure_help);
        groundModeGroup = findViewById(R.id.rg_parent);
        operationGuideLayout = findViewById(R.id.ll_operation_guide);
        bodyHeightLayout = findViewById(R.id.ll_body_height);
        heightText = findViewById(R.id.tv_height);
        confirmButton = findViewById(R.id.iv_confirm);
        aimIcon = findViewById(R.id.iv_aim_icon);
        tipText = findViewById(R.id.tv_tip);
        // The camera calls cameraCallback when it needs to check permission.
        cameraView.getCameraControl().setStateListener(cameraCallback);
        // Copy of the root layout's constraints; the later margin and visibility changes are made
        // on this copy and pushed back with applyTo.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void setupListeners() {
        confirmButton.setOnClickListener(v -> onConfirmClick(v));
        aimIcon.setOnClickListener(v -> onAimIconClick(v));
        groundModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_on_ground) {
                    groundMode = true;
                } else if (checkedId == R.id.rb_not_on_ground) {
                    groundMode = false;
                }
                // While the guide overlay exists, only the overlay follows the new mode. Otherwise
                // the capture sequence restarts, because the mode decides whether two or three
                // angles are taken and which prompt comes next.
                if (measureGuideView != null) {
                    measureGuideView.setGroundMode(groundMode);
                } else {
                    resetAngles();
                    updateTipText();
                }
                String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(MeasureHeightActivity.this, 7);
                if (!StringUtils.isEmpty(identifyTitle)) {
                    QfqStatistics.create("scan_use_function")
                            .params("use_function_category", identifyTitle)
                            .params("measure_desc", groundMode ? "state1" : "state2")
                            .send();
                }
            }
        });
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(measureHelpIcon, measureHelpClick);
        QfqFunctionUtil.setClickEvent(measureHelpText, measureHelpClick);
        QfqFunctionUtil.setClickEvent(operationGuideLayout, () -> onOperationGuideClick());
        QfqFunctionUtil.setClickEvent(bodyHeightLayout, () -> onSetHeightClick());
    }

    private void onBackClick() {
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(MeasureHeightActivity.this, 7);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("measure_desc", "clickback3")
                    .send();
        }
        finish();
    }

    private void onOperationGuideClick() {
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(MeasureHeightActivity.this, 7);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("measure_desc", "guide")
                    .send();
        }
        showMeasureGuide();
    }

    private void onSetHeightClick() {
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(MeasureHeightActivity.this, 7);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("measure_desc", "setheight")
                    .send();
        }
        showBodyHeightDialog();
    }

    /**
     * Both the confirm button and the aim icon only arm a capture; the angle itself is read on the
     * next sensor event in updateOrientation.
     */
    private void onConfirmClick(View view) {
        stopMeasure();
    }

    private void onAimIconClick(View view) {
        stopMeasure();
    }

    private void restoreState() {
        // Places the top bar below the status bar through the cloned constraint set.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);

        // 0 means no height has been stored yet, and in that case the height dialog opens at once.
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);
        if (heightText != null) {
            heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
        }
        if (bodyHeight <= 0) {
            showBodyHeightDialog();
        }
        updateTipText();
    }

    /**
     * Needs both an accelerometer and a magnetometer sample before it can compute orientation.
     * values[1] is the pitch, converted from radians to degrees and mirrored past 90 when the
     * camera points above the horizon (screen facing down). Angles are captured on the first
     * sensor event after a tap, not at the tap itself, and the flag is cleared so that only one
     * angle is captured per tap.
     */
    private void updateOrientation() {
        if (gravityValues == null || geomagneticValues == null) {
            return;
        }
        // This local R shadows the generated resource class inside this method; it holds the 3x3
        // rotation matrix.
        float[] R = new float[9];
        float[] values = new float[3];
        // null is passed for the inclination matrix, which isn't used.
        SensorManager.getRotationMatrix(R, null, gravityValues, geomagneticValues);
        SensorManager.getOrientation(R, values);
        // Pitch arrives in radians and lies between -90 and 90 degrees after conversion. For
        // example, -30 stays -30 with the screen up and becomes 180 - 30 = 150 when
        // gravityValues[2] is negative.
        values[1] = (float) Math.toDegrees(values[1]);
        if (gravityValues[2] < 0) {
            values[1] = 180 - Math.abs(values[1]);
        }
        if (measureStopped) {
            recordAngle(values[1]);
            measureStopped = false;
            updateTipText();
        }
    }

    /**
     * Picks the next prompt from the flags. On-ground mode asks for the bottom, then the top. The
     * other mode asks for the ground below, then the bottom, then the top. The highlighted word is
     * found with indexOf; if a translated string lacks it, start is -1 and the tip appears without
     * the rounded background.
     */
    private void updateTipText() {
        String tip = null;
        SpannableString spannableString = null;
        String text = null;
        if (groundMode) {
            if (!bottomAngleRecorded) {
                tip = getResources().getString(R.string.pub_identify_aim_the_bottom_of_the_object);
                spannableString = new SpannableString(tip);
                text = "底部";
                int start = tip.indexOf(text);
                if (start != -1) {
                    int bgColor = getResources().getColor(R.color.pub_identify_ffffffff);
                    int underLineColor = getResources().getColor(R.color.pub_identify_ffef2626);
                    spannableString.setSpan(new RoundedBackgroundSpan(bgColor, underLineColor), start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (!angleLocked) {
                tip = getResources().getString(R.string.pub_identify_aim_on_object_at_the_top);
                spannableString = new SpannableString(tip);
                text = "顶部";
                int start = tip.indexOf(text);
                if (start != -1) {
                    int bgColor = getResources().getColor(R.color.pub_identify_ffffffff);
                    int underLineColor = getResources().getColor(R.color.pub_identify_ffef2626);
                    spannableString.setSpan(new RoundedBackgroundSpan(bgColor, underLineColor), start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            if (!bottomAngleRecorded) {
                tip = getResources().getString(R.string.pub_identify_aim_objects_directly_below_the_ground);
                spannableString = new SpannableString(tip);
                text = "正下方地面";
                int start = tip.indexOf(text);
                if (start != -1) {
                    int bgColor = getResources().getColor(R.color.pub_identify_ffffffff);
                    int underLineColor = getResources().getColor(R.color.pub_identify_ffef2626);
                    spannableString.setSpan(new RoundedBackgroundSpan(bgColor, underLineColor), start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (!middleAngleRecorded) {
                tip = getResources().getString(R.string.pub_identify_aim_the_bottom_of_the_object);
                spannableString = new SpannableString(tip);
                text = "底部";
                int start = tip.indexOf(text);
                if (start != -1) {
                    int bgColor = getResources().getColor(R.color.pub_identify_ffffffff);
                    int underLineColor = getResources().getColor(R.color.pub_identify_ffef2626);
                    spannableString.setSpan(new RoundedBackgroundSpan(bgColor, underLineColor), start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (!angleLocked) {
                tip = getResources().getString(R.string.pub_identify_aim_on_object_at_the_top);
                spannableString = new SpannableString(tip);
                text = "顶部";
                int start = tip.indexOf(text);
                if (start != -1) {
                    int bgColor = getResources().getColor(R.color.pub_identify_ffffffff);
                    int underLineColor = getResources().getColor(R.color.pub_identify_ffef2626);
                    spannableString.setSpan(new RoundedBackgroundSpan(bgColor, underLineColor), start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // When no branch picked a prompt, tip stays null and the text is cleared to an empty
        // string.
        if (spannableString != null) {
            tipText.setText(spannableString);
        } else {
            if (StringUtils.isEmpty(tip)) {
                tipText.setText("");
            } else {
                tipText.setText(tip);
            }
        }
    }

    /**
     * Returns the sequence to its first capture. It runs on a mode change while no guide exists,
     * and again each time the guide opens.
     */
    private void resetAngles() {
        bottomAngle = 0;
        topAngle = 0;
        middleAngle = 0;
        bottomAngleRecorded = false;
        middleAngleRecorded = false;
        angleLocked = false;
    }

    /**
     * A tap while a capture is still pending returns here, so one tap gives at most one angle. A
     * failure to vibrate is caught so it can't block the capture.
     */
    private void stopMeasure() {
        if (measureStopped) {
            return;
        }
        try {
            VibrateUtils.vibrate(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        measureStopped = true;
        // When the guide is shown, it moves one step with each accepted tap.
        if (measureGuideView != null) {
            measureGuideView.nextStep();
        }
    }

    /**
     * Rounds half up to two decimals (45.678 becomes 45.68), then fills the slots in order. The
     * bottom comes first. In on-ground mode the next angle is the top and ends the sequence; in
     * the other mode the middle comes next, then the top. Each step sends a measure_desc
     * statistic.
     */
    private void recordAngle(float angle) {
        BigDecimal bigDecimal = new BigDecimal(angle);
        angle = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        if (!bottomAngleRecorded) {
            bottomAngle = angle;
            bottomAngleRecorded = true;
            if (groundMode) {
                reportMeasureState("place1");
            } else {
                reportMeasureState("place2");
            }
        } else {
            if (groundMode) {
                topAngle = angle;
                checkAdBeforeResult();
                reportMeasureState("place3");
            } else {
                if (!middleAngleRecorded) {
                    middleAngle = angle;
                    middleAngleRecorded = true;
                    reportMeasureState("place1");
                } else {
                    reportMeasureState("place3");
                    topAngle = angle;
                    checkAdBeforeResult();
                }
            }
        }
    }

    /**
     * A missing service or disabled ads go straight to the result; otherwise the ad prompt decides
     * when showResult runs.
     */
    private void checkAdBeforeResult() {
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isAdEnabled()) {
            showAdTip();
        } else {
            showResult();
        }
    }

    /**
     * Angles are made positive first, so a negative pitch counts the same as its absolute value.
     * On-ground example: body height 170 and bottom 45 give a distance of 1.70; top 120 gives
     * tan(30) * 1.70 = 0.98, plus 1.70, so 2.68. h1 stays 0, so the height is 2.68.
     */
    private void showResult() {
        // 求出角度的绝对值
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);
        // 计算水平距离
        float distance = calcDistance(bodyHeight, bottomAngle);
        // 计算高度
        float h1 = 0, h2 = 0;
        // Off the ground, the middle height is subtracted. With distance 0.98, middle 80 gives
        // 1.70 - tan(10) * 0.98 = 1.53 and top 100 gives 1.70 + 0.17 = 1.87, so the height is
        // 0.34.
        if (!groundMode) {
            h1 = calcHeight(distance, middleAngle);
        }
        h2 = calcHeight(distance, topAngle);
        BigDecimal bigDecimal = new BigDecimal(h2);
        BigDecimal bigDecimal2 = new BigDecimal(h1);
        // The subtraction and rounding run through BigDecimal, so the result has two decimals; it
        // still carries the float rounding of h1 and h2.
        float height = bigDecimal.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        Intent intent = new Intent(this, MeasureResultActivity.class);
        // All values travel as display strings: the height without a unit and the rest with unit
        // suffixes from resources. This page then finishes, so going back doesn't return to a
        // finished sequence.
        intent.putExtra("measureHeight", height + "");
        intent.putExtra("measureDistance", distance + getResources().getString(R.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(R.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(R.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(R.string.pub_identify_angle));
        startActivity(intent);
        finish();
    }

    /**
     * distance = tan(angle) * height / 100, turning centimeters into meters; for example, 45
     * degrees and 170 give 1.70. Dividing by 10 twice always leaves a terminating decimal, so the
     * divide without a MathContext can't throw. Near 90 degrees the tangent grows without bound,
     * and the distance grows with it.
     */
    private float calcDistance(int height, float angle) {
        BigDecimal bigDecimal1 = new BigDecimal(Math.tan(Math.toRadians(angle)));
        BigDecimal bigDecimal2 = new BigDecimal(height);
        BigDecimal distance = bigDecimal1.multiply(bigDecimal2).divide(new BigDecimal(10)).divide(new BigDecimal(10));
        float distanceValue = distance.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        return distanceValue;
    }

    /**
     * Above 90 degrees the phone looks upward and the result is added to the body height; at 90 or
     * below it is subtracted. Exactly 90 takes the lower branch, where tan(0) = 0, so the result
     * equals the body height in meters.
     */
    private float calcHeight(float distance, float angle) {
        float h1;
        if (angle > 90) {
            h1 = calcHeightAbove90(distance, angle);
        } else {
            h1 = calcHeightBelow90(distance, angle);
        }
        return h1;
    }

    /**
     * H = bodyHeight / 100 + tan(angle - 90) * distance, with the product rounded to two decimals
     * before the add. For example, angle 120 and distance 1.70 give 0.98 + 1.70 = 2.68.
     */
    private float calcHeightAbove90(float distance, float angle) {
        float h1;
        float h2;
        float H;
        BigDecimal bigDecimal1 = new BigDecimal(Math.tan(Math.toRadians(angle - 90)));
        BigDecimal bigDecimal2 = new BigDecimal(distance);
        BigDecimal h1Decimal = bigDecimal1.multiply(bigDecimal2);
        h1 = h1Decimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        h2 = new BigDecimal(bodyHeight).divide(new BigDecimal(10)).divide(new BigDecimal(10)).add(new BigDecimal(h1)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        H = h2;
        return H;
    }

    /**
     * H = bodyHeight / 100 - tan(90 - angle) * distance. For example, angle 80 and distance 0.98
     * give 1.70 - 0.17 = 1.53. Small angles can make H negative: angle 30 and distance 1.70 give
     * 1.70 - 2.94 = -1.24.
     */
    private float calcHeightBelow90(float distance, float angle) {
        float h1;
        float h2;
        float H;
        BigDecimal bigDecimal1 = new BigDecimal(Math.tan(Math.toRadians(90 - angle)));
        BigDecimal bigDecimal2 = new BigDecimal(distance);
        BigDecimal h1Decimal = bigDecimal1.multiply(bigDecimal2);
        h1 = h1Decimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        h2 = new BigDecimal(bodyHeight).divide(new BigDecimal(10)).divide(new BigDecimal(10)).subtract(new BigDecimal(h1)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        H = h2;
        return H;
    }

    /**
     * Hides the tip under the guide overlay. The guide is built once and re-attached on each call.
     * Its steps walk through the captures from the first, so angles captured before are dropped.
     */
    private void showMeasureGuide() {
        resetAngles();
        constraintSet.setVisibility(tipText.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
        if (measureGuideView == null) {
            measureGuideView = new GuideView(this);
            measureGuideView.setStepTwoView(groundModeGroup);
            measureGuideView.setOtherStepView(confirmButton);
            measureGuideView.setAimView(aimIcon);
        }
        measureGuideView.attachTo((ViewGroup) findViewById(android.R.id.content));
        // The mode is passed in on every attach, so the guide matches the current radio choice
        // even when the overlay is reused.
        measureGuideView.setGroundMode(groundMode);
    }

    /**
     * The dialog and its listener are built once; the isAdded guard keeps a second show from
     * adding it again.
     */
    private void showBodyHeightDialog() {
        if (bodyHeightDialog == null) {
            bodyHeightDialog = new BodyHeightDialog();
            bodyHeightDialog.setListener(new BodyHeightDialog.HeightListener() {
                @Override
                public void setHeight(int height) {
                    // The stored value is read before it is overwritten. When nothing positive was
                    // stored yet, the measurement guide opens once a height is picked; later
                    // changes only update the label and the store.
                    bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY",0);
                    if(bodyHeight <= 0 ){
                        showMeasureGuide();
                    }
                    bodyHeight = height;
                    if (heightText != null) {
                        heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
                    }
                    // Persisted, so restoreState finds it on the next launch and skips the dialog.
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", bodyHeight);
                }
            });
        }
        if(!getSupportFragmentManager().isDestroyed() && !bodyHeightDialog.isAdded()){
            bodyHeightDialog.show(getSupportFragmentManager(), "bodyHeight");
        }
    }

    /**
     * Built once with its three texts, and shown only when it isn't already added.
     */
    private void showAdTip() {
        if (adTipDialog == null) {
            adTipDialog = new CommonAdTipDialog(getString(R.string.pub_identify_measure_ad_tip_content)
                    , getString(R.string.pub_identify_immediately_check)
                    , getString(R.string.pub_identify_think_again));
            adTipDialog.setListener(new CommonAdTipDialog.CommonAdListener() {
                @Override
                public void onOperation() {
                    // showResult runs whatever success value the callback reports, so the result
                    // opens once the ad flow answers.
                    IdentifyManager.getInstance().showRewardAd(7, MeasureHeightActivity.this, new AdCallbacks.VideoCallback() {
                        @Override
                        public void onResponse(boolean success, String reason) {
                            showResult();
                        }
                    });
                }

                @Override
                public void close() {
                    // Dismissing clears the guide reference, so a mode change then resets the
                    // captures, and shows the tip again. The captured angles are kept, so the next
                    // tap records a new top angle and brings this prompt back.
                    measureGuideView = null;
                    constraintSet.setVisibility(tipText.getId(), View.VISIBLE);
                    constraintSet.applyTo(rootLayout);
                }
            });
        }
        if(!getSupportFragmentManager().isDestroyed() && !adTipDialog.isAdded()){
            adTipDialog.show(getSupportFragmentManager(), "commonAdTip");
        }
    }

    @Override
    public void onResume() {
        // Sensors are registered on each resume and released on pause, so no angles are captured
        // while the page isn't in front.
        registerSensors();
        super.onResume();
    }

    @Override
    public void onPause() {
        if (cameraView != null) {
            // The preview starts in onStart and stops here in onPause.
            cameraView.stopPreview();
        }
        unregisterSensors();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 800 matches the request made in cameraCallback; an empty result array counts as a
        // denial.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraView.getCameraControl().open();
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    private void registerSensors() {
        // The sensor manager is fetched again on every resume; unregisterSensors does nothing if
        // it was never set.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void unregisterSensors() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    /**
     * 上报日志
     */
    private void reportMeasureState(String place) {
        // Nothing is sent when either the title or the place is empty.
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(MeasureHeightActivity.this, 7);
        if (!StringUtils.isEmpty(identifyTitle) && !StringUtils.isEmpty(place)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("measure_desc", place)
                    .send();
        }
    }

}

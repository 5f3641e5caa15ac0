package app.tools.identify.ui.identify.activity.measure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.SensorEventBuilder;

import app.ads5.AdSdkStart;
import com.ixletra.goldmeasure.R;

/**
 * Height measure from the grid: with the stored body height, the look-down angle to the object's foot and the
 * look-up angle to its top (read from the accelerometer and the magnetometer) give its distance and height.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasureHeightActivityTest {

    private Sensor accelerometer;
    private Sensor magnetometer;
    private ShadowSensorManager sensors;

    /** The phone's two sensors, and a stored body height of 170. */
    @Before
    public void holdThePhone() {
        AdSdkStart.begin(RuntimeEnvironment.getApplication());
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", 170);
    }

    /** Holds the phone pitched by the given angle below the horizon and lets both sensors report. */
    private void aimAt(double pitch) {
        double radians = Math.toRadians(pitch);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0f, (float) (9.81 * Math.sin(radians)), (float) (9.81 * Math.cos(radians))}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[]{20f, 0f, -40f}).build());
    }

    @After
    public void stopTheAdSdk() {
        AdSdkStart.end();
    }

    @Test
    public void twoAnglesGiveDistanceAndHeight() {
        MeasureHeightActivity page = Robolectric.buildActivity(MeasureHeightActivity.class).setup().get();
        assertEquals(page.getString(R.string.pub_identify_height, 170), ((TextView) page.findViewById(R.id.tv_height)).getText().toString());
        page.findViewById(R.id.iv_confirm).performClick();
        aimAt(60);
        page.findViewById(R.id.iv_confirm).performClick();
        aimAt(80);

        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(MeasureResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("1.18", result.getStringExtra("measureHeight"));
        assertEquals("2.94" + page.getString(R.string.pub_identify_meter_unit), result.getStringExtra("measureDistance"));
        Robolectric.buildActivity(MeasureResultActivity.class, result).setup();
    }

    /** The top above eye level: the phone turned past the horizon (120 from straight down, screen facing down). */
    @Test
    public void topAboveEyeLevelAddsToTheEyeHeight() {
        MeasureHeightActivity page = Robolectric.buildActivity(MeasureHeightActivity.class).setup().get();
        page.findViewById(R.id.iv_confirm).performClick();
        aimAt(60);
        page.findViewById(R.id.iv_confirm).performClick();
        aimAt(120);

        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals("3.4", result.getStringExtra("measureHeight"));
        assertEquals("120.0" + page.getString(R.string.pub_identify_angle), result.getStringExtra("lookUpAngle"));
    }

    /** A capture made before the guide opens is not reused after the guide's mode switch (object off the ground). */
    @Test
    public void theGuideStartsTheCapturesAgain() {
        MeasureHeightActivity page = Robolectric.buildActivity(MeasureHeightActivity.class).setup().get();
        page.findViewById(R.id.iv_confirm).performClick();
        aimAt(45);
        page.findViewById(R.id.ll_operation_guide).performClick();
        page.findViewById(R.id.tv_next).performClick();
        page.findViewById(R.id.rb_not_on_ground).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page.findViewById(R.id.tv_next).performClick();
        for (int angle : new int[]{60, 80, 120}) {
            page.findViewById(R.id.iv_confirm).performClick();
            aimAt(angle);
        }

        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals("2.22", result.getStringExtra("measureHeight"));
        assertEquals("2.94" + page.getString(R.string.pub_identify_meter_unit), result.getStringExtra("measureDistance"));
    }
}

/*
 * Robolectric tests that build the identify tab from a JSON tab config through
 * StyleFragmentModule, add the resulting IdentifyHomeFragment to a bare AppCompatActivity and
 * drive its RecyclerView of tool tiles. Setup begins the ad SDK and adds an accelerometer and a
 * magnetic field sensor before the tab is created, and teardown ends the SDK. Tiles are clicked
 * through tap, which lays the grid out so view holders exist and reads the started intent from the
 * host's shadow. The camera path is completed by running the permission activity and handing its
 * result back to the host.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

import app.modules.scan.ui.scan.activity.IdentifyCameraActivity;
import app.scanner.identify.ui.identify.dialog.CameraPermissionActivity;
import app.ads5.AdSdkStart;
import app.module.fragment.StyleFragmentModule;
import com.ixletra.goldmeasure.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The identify tab's tool grid, as its tab module creates it from the app config's tab entry (style, type ids): each
 * tile opens its tool, and a tool that needs the camera asks for the permission first.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyHomeFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AppCompatActivity host;
    private RecyclerView grid;
    private IdentifyHomeFragment tab;

    @Before
    public void startTheTab() {
        // Begun here and ended in stopTheAdSdk, so each test runs between one begin and one end.
        AdSdkStart.begin(app);
        // Robolectric's sensor manager starts with no sensors, so the accelerometer and magnetic
        // field sensors are added before the tab is created.
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The seven type ids set the tile count and order checked below. The cast after
        // createFragment relies on the module producing an IdentifyHomeFragment for this config.
        QfqModuleConfig identifyTab = QfqStringUtil.fromJson(
                "{\"name\":\"QFQ_IDENTIFY\",\"ext\":{\"style\":\"5\",\"typeIds\":\"7,1,2,4,11,12,13\"}}", QfqModuleConfig.class);
        StyleFragmentModule module = new StyleFragmentModule();
        module.init(app, identifyTab);
        tab = (IdentifyHomeFragment) module.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        grid = tab.getView().findViewById(R.id.rv_content);
    }

    private ShadowActivity.IntentForResult tap(int position) {
        // Under Robolectric this advances the simulated clock instead of blocking, so consecutive
        // taps are a second apart.
        SystemClock.sleep(1000);
        // A RecyclerView outside a laid-out window has no children. Measuring and laying it out at
        // 720 by 5000 gives room for all seven tiles, so findViewHolderForAdapterPosition finds a
        // holder.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 5000);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each tile start is read as an activity started for result, whether it opens a tool or
        // the permission screen.
        return shadowOf(host).getNextStartedActivityForResult();
    }

    @After
    public void stopTheAdSdk() {
        AdSdkStart.end();
    }

    @Test
    public void eachTileOpensItsToolOnceTheCameraIsAllowed() {
        // One tile per type id in the config.
        assertEquals(7, grid.getAdapter().getItemCount());
        // Position 2 holds type id 2 (ids 7,1,2,...). Without the camera permission, the tap opens
        // CameraPermissionActivity instead of the tool.
        ShadowActivity.IntentForResult ask = tap(2);
        assertEquals(CameraPermissionActivity.class.getName(), ask.intent.getComponent().getClassName());
        // Granted before the dialog is built, so its operation button finds the permission already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraPermissionActivity dialog = Robolectric.buildActivity(CameraPermissionActivity.class, ask.intent).setup().get();
        dialog.findViewById(R.id.tv_operation).performClick();
        // The dialog finishes with code 5001. That code and the dialog's result intent are then
        // handed to the host, as the system would on return.
        assertEquals(5001, shadowOf(dialog).getResultCode());
        shadowOf(host).receiveResult(ask.intent, 5001, shadowOf(dialog).getResultIntent());
        Intent camera = shadowOf(host).getNextStartedActivity();
        assertEquals(IdentifyCameraActivity.class.getName(), camera.getComponent().getClassName());
        // The tapped tile's type id travels as the IDENTIFY_TYPE extra.
        assertEquals(2, camera.getIntExtra("IDENTIFY_TYPE", -1));

        // Expected screen per position; positions 2 and 3 (type ids 2 and 4) both open
        // IdentifyCameraActivity.
        String[] opened = {
                "app.tools.identify.ui.identify.activity.measure.MeasureHeightActivity",
                "calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.mfjt9.qrcode.GenerateQrCodeActivity",
                "app.modules.scan.ui.scan.activity.IdentifyCameraActivity",
                "app.modules.scan.ui.scan.activity.IdentifyCameraActivity",
                "app.main.feature.ui.feature.identify.temperature.TemperatureMeasureActivity",
                "com.app.identify.module.identify.ui.count.CountSampleActivity",
                "com.solmevio.identify.ui.identify.activity.scan.TakePictureIdentifyActivity"};
        // With the camera granted, every tile, the camera ones included, opens its tool directly;
        // each tap takes its own intent.
        for (int i = 0; i < opened.length; i++) {
            assertEquals(opened[i], tap(i).intent.getComponent().getClassName());
        }
    }

    @Test
    public void theGridIsBuiltAgainWhenItsViewComesBack() {
        // Detach destroys the fragment's view and attach creates it again, so the grid must be
        // rebuilt with its adapter.
        host.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        RecyclerView again = tab.getView().findViewById(R.id.rv_content);
        assertEquals(7, again.getAdapter().getItemCount());
    }
}

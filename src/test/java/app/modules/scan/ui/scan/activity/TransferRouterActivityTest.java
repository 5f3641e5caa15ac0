/*
 * Checks that TransferRouterActivity turns widget and shortcut intents into the intent of the page
 * they name. Every case goes through route, which builds the router with the incoming intent,
 * requires it to finish itself, and returns the one activity it started. The extras it forwards
 * are checked against what the target pages read: source, dataBundle, outputFilePath and
 * shortcutId.
 */
package app.modules.scan.ui.scan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util4.FileHelper;
import app.main.feature.ui.feature.identify.temperature.TemperatureMeasureActivity;
import com.app.identify.module.identify.ui.count.CountSampleActivity;

/**
 * Home-screen widget buttons and launcher shortcuts open their page through TransferRouterActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferRouterActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Returns null when the router started nothing, so a later getComponent call fails with a
     * NullPointerException rather than an assertion message.
     */
    private Intent route(Intent intent) {
        TransferRouterActivity activity = Robolectric.buildActivity(TransferRouterActivity.class, intent).setup().get();
        // The router only forwards: it must finish in the same setup pass that starts the next
        // page.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void widgetIdentifyButtonOpensTheCameraWithItsType() {
        // jumpType 2 selects the identify camera; IDENTIFY_TYPE 4 has to arrive unchanged inside
        // the forwarded bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", 2);
        bundle.putInt("IDENTIFY_TYPE", 4);
        Intent next = route(new Intent(context, TransferRouterActivity.class)
                .putExtra("source", "appWidget").putExtra("dataBundle", bundle));
        assertEquals(IdentifyCameraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("appWidget", next.getStringExtra("source"));
        assertEquals(4, next.getBundleExtra("dataBundle").getInt("IDENTIFY_TYPE"));
        // The router also supplies the path the camera writes its picture to, which matches
        // FileHelper's picture file for this context.
        assertEquals(FileHelper.getPicFile(context).getAbsolutePath(), next.getStringExtra("outputFilePath"));
    }

    @Test
    public void shortcutsPushedAtStartOpenTheirTool() {
        Intent count = null;
        Intent temperature = null;
        // Reads the dynamic shortcuts the app registered when it started, and routes each one's
        // own intent. If either id is missing, its variable stays null and the assertion below
        // throws a NullPointerException.
        for (ShortcutInfoCompat shortcut : ShortcutManagerCompat.getDynamicShortcuts(context)) {
            if (shortcut.getId().equals("COUNT_DYNAMIC_SHORTCUT_ID")) {
                count = route(shortcut.getIntent());
            } else if (shortcut.getId().equals("TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID")) {
                temperature = route(shortcut.getIntent());
            }
        }
        assertEquals(CountSampleActivity.class.getName(), count.getComponent().getClassName());
        assertEquals(TemperatureMeasureActivity.class.getName(), temperature.getComponent().getClassName());
    }

    @Test
    public void measureWithoutSensorsFallsBackToTheLaunchPage() {
        // A pinned measure shortcut; with no sensors available, the router sends it to the
        // package's launch activity.
        Intent next = route(new Intent(context, TransferRouterActivity.class)
                .putExtra("source", "shortcut").putExtra("shortcutId", "MEASURE_PINNED_SHORTCUT_ID"));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(launch.getComponent().getClassName(), next.getComponent().getClassName());
        // The shortcut id is kept on the fallback intent, so the launch page still receives it.
        assertEquals("MEASURE_PINNED_SHORTCUT_ID", next.getStringExtra("shortcutId"));
    }
}

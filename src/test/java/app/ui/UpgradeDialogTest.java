/*
 * Opens the update dialog for a forced update and checks the buttons, the download service start
 * and that the dialog stays up. A second test parses an empty update reply.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ixletra.goldmeasure.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.client.sdk.feature.net.update.UpdateDetail;
import app.client.sdk.feature.net.update.UpdateInfoBean;
import junk.filler.screens.BlankActivity;
import lib.common.ui.service.ApkDownloadService;

/** The update dialog the update check opens: a forced update can't be refused, and its button downloads the APK; an update reply without ext finds no update. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogTest {

    @Test
    public void forcedUpdateCannotBeRefusedAndDownloadsTheApk() {
        Activity activity = Robolectric.buildActivity(BlankActivity.class).setup().get();
        UpdateDetail detail = new UpdateDetail();
        detail.setVersion("9.0.0");
        // must is 1, the forced case, in which the refuse button is hidden.
        detail.setMust(1);
        detail.setApk("http://127.0.0.1/app.apk");
        detail.setContent("fixes");
        UpgradeDialog dialog = new UpgradeDialog(activity, detail);
        dialog.show();

        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());
        Button update = dialog.findViewById(R.id.positiveButton);
        // Clicking leaves the dialog open, so a forced update can't be escaped by starting the
        // download.
        update.performClick();
        // The service start is read from the application's shadow, where it is recorded.
        Intent download = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(ApkDownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals("http://127.0.0.1/app.apk", download.getStringExtra("appurl"));
        assertTrue(dialog.isShowing());
        assertEquals("正在下载更新...", update.getText().toString());
    }

    @Test
    public void updateReplyWithoutExtFindsNoUpdate() {
        UpdateInfoBean reply = new UpdateInfoBean();
        // An empty JSON object carries no model and no ext, so both stay null and nothing reads as
        // an update.
        reply.jsonObjToJavaBean(new JSONObject());
        assertNull(reply.getModel());
        assertNull(reply.getExt());
    }
}

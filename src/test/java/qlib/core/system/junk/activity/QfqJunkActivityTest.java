/*
 * Exercises the junk cleaner against the test package manager and external storage. One test
 * routes the caller's ad codes through openJunkClean to a recording ad loader and follows the
 * clean to the reward popup. Another scans a planted cache file, checks its list row and database
 * rows, and cleans it. A third listens to a scan directly to check its last progress value.
 * Background work is awaited with waitFor, and the singleton's ad loader is cleared after each
 * test.
 */
package qlib.core.system.junk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixletra.goldmeasure.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.junk.scan.AppJunkInfo;
import app.junk.scan.ScanListener;
import app.sdk.core.ui.RewardDialogActivity;
import lorbeto.DeviceOptimizer;
import qlib.core.system.junk.database.PathDatabase;
import vch.qqf.common.loader.QfqAdLoader;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QfqJunkActivityTest {

    @After
    public void noAdLoader() {
        DeviceOptimizer.getInstance().setAdLoader(null);
    }

    /** Opened with a page's codes: its feed shows, and after the clean a watched reward video shows its coins. */
    @Test
    public void theCallersCodesGoToTheFeedAndTheRewardVideoWhoseCoinsShowOnceWatched() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> asked = new ArrayList<>();
        // An ad network that serves every ad and reports each video watched.
        DeviceOptimizer.getInstance().setAdLoader((QfqAdLoader) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{QfqAdLoader.class}, (loader, method, args) -> {
                    // The second argument is logged as its view id when it is a View, so the
                    // expected strings can be built from R.id values; args[2] is the ad code.
                    asked.add(method.getName() + " " + (args[1] instanceof View ? ((View) args[1]).getId() : args[1]) + " " + args[2]);
                    if (args[args.length - 1] instanceof QfqAdLoader.QfqVideoCallback) {
                        ((QfqAdLoader.QfqVideoCallback) args[args.length - 1]).onFinish(true);
                    }
                    return null;
                }));
        // openJunkClean starts the activity through the application, so the intent is taken from
        // the application's started activities below. Per the expected calls, junk_feed reaches
        // the feed, 4 and junk_video reach the video, and 100 shows as the popup's reward count.
        DeviceOptimizer.getInstance().openJunkClean(app, "junk_feed", 4, "junk_video", 100);
        QfqJunkActivity activity = Robolectric.buildActivity(QfqJunkActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView status = activity.findViewById(R.id.junk_status);
        // Nothing is planted on storage in this test, so the scan is expected to end with the
        // clean-phone text before the clean button is pressed.
        waitFor(() -> "手机很干净".contentEquals(status.getText()));

        activity.findViewById(R.id.junk_clean).performClick();
        waitFor(() -> "清理完成".contentEquals(status.getText()));
        // The feed load comes before the video load, and each ad is asked for exactly once.
        assertEquals(List.of("loadFeed " + R.id.junk_feed + " junk_feed",
                "loadVideo 4 junk_video"), asked);
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardDialogActivity.class.getName(), reward.getComponent().getClassName());
        // The popup's model travels as JSON in the ext_popwindow_model extra; its adCode is the
        // feed code, not the video code.
        JSONObject shown = new JSONObject(reward.getStringExtra("ext_popwindow_model"));
        assertEquals("100", shown.getString("rewardCount"));
        assertEquals("junk_feed", shown.getString("adCode"));
    }

    @Test
    public void scansAnAppsJunkAndCleansIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Two packages are installed but only the first gets a cache folder holding a 2048-byte
        // file, so a single row is expected in the list.
        install(app, "com.tencent.mm");
        install(app, "com.example.clean");
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.tencent.mm/cache");
        assertTrue(cache.mkdirs());
        File junk = new File(cache, "a.tmp");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }

        // Built without an intent, unlike the first test, so no ad codes are passed.
        QfqJunkActivity activity = Robolectric.buildActivity(QfqJunkActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.junk_status);
        waitFor(() -> "扫描完成".contentEquals(status.getText()));

        LinearLayout list = activity.findViewById(R.id.junk_list);
        assertEquals(1, list.getChildCount());
        CheckBox row = (CheckBox) list.getChildAt(0);
        // Rows start checked, so pressing clean below removes this app's junk without touching the
        // box.
        assertTrue(row.isChecked());
        assertTrue(row.getText().toString().startsWith("com.tencent.mm"));
        // The database query runs on a separate thread while get() waits for it, keeping it off
        // the thread the test runs on. Two path rows are expected for the package.
        int databaseRows = Executors.newSingleThreadExecutor()
                .submit(() -> PathDatabase.getInstance(app).pathDao().queryByPackage("com.tencent.mm").size()).get();
        assertEquals(2, databaseRows);

        activity.findViewById(R.id.junk_clean).performClick();
        waitFor(() -> "清理完成".contentEquals(status.getText()));
        // The planted file being gone shows that the clean deleted the scanned path rather than
        // only updating the screen.
        assertFalse(junk.exists());
    }

    /** An app with path rows in the database and a cache folder: the scan's progress ends at 100%. */
    @Test
    public void scanProgressEndsAtAHundredPercent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.tencent.mm");
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Android/data/com.tencent.mm/cache").mkdirs());
        List<Integer> progress = new ArrayList<>();
        List<Long> total = new ArrayList<>();
        // launchTask runs the scan without the activity. onTotalSize is taken as the last report,
        // so once it arrives every progress value has been recorded.
        DeviceOptimizer.getInstance().launchTask(app, new ScanListener() {
            @Override
            public void onFileScanned(int percent, String path, long size) {
                progress.add(percent);
            }

            @Override
            public void onAppScanned(AppJunkInfo appInfo) {
            }

            @Override
            public void onTotalSize(long size) {
                total.add(size);
            }
        });
        waitFor(() -> !total.isEmpty());
        // The last percent reported must be exactly 100.
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }

    /**
     * Sets the package name both on PackageInfo and on its ApplicationInfo, so code reading either
     * one finds the installed package.
     */
    private static void install(Application app, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Checks up to 200 times, with 20 ms of real sleep and a main-looper idle between, about four
     * seconds in all. The final assert makes a timeout fail the test instead of passing silently.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}

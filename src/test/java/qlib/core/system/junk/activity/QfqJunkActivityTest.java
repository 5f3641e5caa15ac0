package qlib.core.system.junk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixletra.goldmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import qlib.core.system.junk.database.PathDatabase;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QfqJunkActivityTest {

    @Test
    public void scansAnAppsJunkAndCleansIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.tencent.mm");
        install(app, "com.example.clean");
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.tencent.mm/cache");
        assertTrue(cache.mkdirs());
        File junk = new File(cache, "a.tmp");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }

        QfqJunkActivity activity = Robolectric.buildActivity(QfqJunkActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.junk_status);
        waitFor(() -> "扫描完成".contentEquals(status.getText()));

        LinearLayout list = activity.findViewById(R.id.junk_list);
        assertEquals(1, list.getChildCount());
        CheckBox row = (CheckBox) list.getChildAt(0);
        assertTrue(row.isChecked());
        assertTrue(row.getText().toString().startsWith("com.tencent.mm"));
        int databaseRows = Executors.newSingleThreadExecutor()
                .submit(() -> PathDatabase.getInstance(app).pathDao().queryByPackage("com.tencent.mm").size()).get();
        assertEquals(2, databaseRows);

        activity.findViewById(R.id.junk_clean).performClick();
        waitFor(() -> "清理完成".contentEquals(status.getText()));
        assertFalse(junk.exists());
    }

    private static void install(Application app, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}

/*
 * Robolectric tests for CleanerFactory. One test forces Build.VERSION.SDK_INT to M, N_MR1 and O
 * and checks which ProcessCleaner subclass comes back. The other runs the N_MR1 cleaner over two
 * running services in one process, with the memory query shadowed. SDK_INT is a static field, so
 * restoreSdk puts the captured value back after each test; otherwise later tests in the same
 * runtime would see the forced level.
 */
package app.cleaner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Debug;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CleanerFactoryTest {
    /**
     * Captured when the instance is built, before any test changes it; JUnit builds a new instance
     * for each test.
     */
    private final int realSdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", realSdk);
    }

    private Class<?> cleanerOn(int sdk) {
        // The level is set before create is called so the factory sees it, and a null listener is
        // enough when only the returned type is checked.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        return CleanerFactory.create(RuntimeEnvironment.getApplication(), null).getClass();
    }

    @Test
    public void speedUpPicksTheCleanerTheApiLevelAllows() {
        assertEquals(LegacyProcessCleaner.class, cleanerOn(Build.VERSION_CODES.M));
        assertEquals(ServiceCleaner.class, cleanerOn(Build.VERSION_CODES.N_MR1));
        assertEquals(UsageCleaner.class, cleanerOn(Build.VERSION_CODES.O));
    }

    /** The host's activity manager has no process memory; here each process holds 30000 kB. */
    @Implements(ActivityManager.class)
    public static class ProcessMemory extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            // One entry comes back however many pids are asked for, so every process queried
            // reports 30000 in dalvikPrivateDirty.
            Debug.MemoryInfo memory = new Debug.MemoryInfo();
            memory.dalvikPrivateDirty = 30000;
            return new Debug.MemoryInfo[]{memory};
        }
    }

    private static ActivityManager.RunningServiceInfo service(String className) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        // Both services get this same package, process name, pid and uid, so the cleaner sees a
        // single process behind them.
        info.service = new ComponentName("com.example.music", className);
        info.process = "com.example.player";
        info.pid = 4242;
        info.uid = 10100;
        return info;
    }

    @Test
    @Config(shadows = ProcessMemory.class)
    public void onNougatTwoServicesInOneProcessCountItsMemoryOnceUnderThePackage() {
        // Two services share one process: its memory counts once, and the entry is named by its package.
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo music = new PackageInfo();
        music.packageName = "com.example.music";
        music.applicationInfo = new ApplicationInfo();
        music.applicationInfo.packageName = music.packageName;
        shadowOf(app.getPackageManager()).installPackage(music);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setServices(Arrays.asList(service(".PlayService"), service(".DownloadService")));
        // A one-element array lets the anonymous listener write the value back, and -1 shows that
        // onProgress never ran.
        long[] total = {-1};
        // Set directly rather than through cleanerOn, because this test needs a real listener.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        ProcessCleaner cleaner = CleanerFactory.create(app, new ProcessCleaner.CleanerListener() {
            @Override
            public void onProgress(String appPkg, long entryInstallTime, long totalMem) {
                total[0] = totalMem;
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onStart() {
            }
        });

        // The speed-up's pass, as its executor runs it: scan, kill, then the progress posted to the screen.
        cleaner.run();
        // Progress is posted to the main looper, so the looper is idled before total is read.
        shadowOf(Looper.getMainLooper()).idle();
        // One process of 30000 counted once gives 30000; counting per service would give 60000 and
        // one entry per service.
        assertEquals(30000, total[0]);
        assertEquals(1, cleaner.results.size());
        assertEquals("com.example.music", cleaner.results.get(0).appName);
        assertEquals(30000, cleaner.results.get(0).installTime);
        // The shadow keeps the package last passed to killBackgroundProcesses, so this shows the
        // kill went to the package, not to a service.
        assertEquals("com.example.music", shadowOf(am).getBackgroundPackage());
    }
}

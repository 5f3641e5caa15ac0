/*
 * Runs the clean tab's software page against Robolectric's package manager. One user package is
 * installed, the tab host from DefaultFragmentModule is added to a bare activity and switched to
 * its third page, and the app list must show that package. Selecting all and confirming the delete
 * dialog must launch the system uninstall intent. Once the package is gone, the page's result
 * callback must leave the list empty.
 */
package com.tools.files.manager.ui.scan.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.fragment3.DefaultFragmentModule;
import com.ixletra.goldmeasure.R;

/**
 * File tab job: the clean tab's software page lists the user's apps, and an app uninstalled
 * through the delete button leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class AppListJobTest {

    /**
     * Polls the condition up to 150 times. Each round sleeps 20 ms of real time for background
     * work, then runs the main looper for 100 ms of its clock so a list loaded off the main thread
     * can post back. On timeout it returns quietly and leaves failure to the caller's assertions.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void userAppIsListedAndUninstalled() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.name = "Notes";
        // The package is installed through the shadow package manager before the tabs exist, so
        // the list's first load already sees it.
        shadowOf(activity.getPackageManager()).installPackage(notes);

        Fragment tabs = new DefaultFragmentModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        ((ViewPager2) tabs.requireView().findViewById(R.id.viewPager)).setCurrentItem(2, false);
        // Switching to page 2 without smooth scroll, then draining the looper, lets ViewPager2
        // create that page's fragment. Its FragmentStateAdapter tags each page "f" plus its item
        // id, so the fragment is found as "f2".
        ShadowLooper.idleMainLooper();
        AppListFragment apps = (AppListFragment) tabs.getChildFragmentManager().findFragmentByTag("f2");
        waitFor(() -> apps.getAdapter().getData().size() == 1);
        assertEquals("com.example.notes", apps.getAdapter().getData().get(0).packageName);

        apps.requireView().findViewById(R.id.iv_all).performClick();
        apps.requireView().findViewById(R.id.btn_optimize).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // Robolectric starts no real uninstaller; the shadow only records the started intent,
        // which must be a delete action on the listed app's package URI.
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.notes", uninstall.getDataString());

        // Nothing was really uninstalled, so the test removes the package itself and then calls
        // the fragment's result callback directly, as a returning uninstaller would. The list must
        // be rebuilt empty without any looper idling.
        shadowOf(activity.getPackageManager()).deletePackage("com.example.notes");
        apps.onActivityResult(18, Activity.RESULT_OK, null);
        assertTrue(apps.getAdapter().getData().isEmpty());
    }
}

/*
 * Runs the clean tab's image page against real files. A picture is written under DCIM and a song
 * under Music, HostMediaStore is registered, and the tab host is added to a bare activity. The
 * first page must then list the picture alone under one day header. Selecting all and confirming
 * the delete dialog must remove the picture's file from disk.
 */
package com.tools.files.manager.ui.scan.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.fragment3.DefaultFragmentModule;
import com.ixletra.goldmeasure.HostMediaStore;
import com.ixletra.goldmeasure.R;

/**
 * File tab job: the clean tab's image page lists the pictures kept on the storage (not the music beside them),
 * and deleting the selected picture removes the file.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTabJobTest {

    /**
     * Polls up to 150 rounds of a 20 ms real sleep followed by 100 ms of main-looper time. It
     * returns on success, or quietly on timeout so the assertions after it decide.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void storedPictureIsListedAndDeleted() throws Exception {
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "walk.jpg");
        File song = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "song.mp3");
        // The public directories are created before the files are written. Each file holds a few
        // bytes, since the image tab drops zero-size rows.
        photo.getParentFile().mkdirs();
        song.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Files.write(song.toPath(), new byte[]{4, 5});
        // The files and HostMediaStore are in place before the activity is built, and the image
        // read permission is granted right after, ahead of the tabs' creation.
        HostMediaStore.register();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        Fragment tabs = new DefaultFragmentModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        ShadowLooper.idleMainLooper();
        // Page 0 is ViewPager2's default current page, and its FragmentStateAdapter tags it "f0".
        ImageScanFragment images = (ImageScanFragment) tabs.getChildFragmentManager().findFragmentByTag("f0");
        // Two items means the day header at index 0 and the picture at index 1; the song under
        // Music must not add a third.
        waitFor(() -> images.getAdapter().getData().size() == 2);
        assertEquals(2, images.getAdapter().getData().size());
        assertEquals("walk", images.getAdapter().getData().get(1).title);
        assertEquals(photo.getAbsolutePath(), images.getAdapter().getData().get(1).filePath);

        images.requireView().findViewById(R.id.iv_all).performClick();
        images.requireView().findViewById(R.id.btn_optimize).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // The delete completes asynchronously, so the test polls for the file to disappear instead
        // of checking at once.
        waitFor(() -> !photo.exists());
        assertFalse(photo.exists());
    }
}

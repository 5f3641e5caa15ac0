/*
 * Feeds hand-built media store cursors straight into the image, video and audio tab fragments
 * through bindCursor, then checks the lists their adapters hold; no content resolver or activity
 * is involved. The image case covers day headers, newest-first order, extension stripping and the
 * dropping of zero-size rows. The video and audio cases check what a single row becomes in each
 * tab.
 */
package com.tools.files.manager.ui.scan.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.phone.optimize.audit.bean.FileItem;

/**
 * How each media tab turns the media store's rows into its list: by type, grouped by day, empty
 * files left out.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaListingTest {
    /**
     * Column order must match the value order of every row built below, since MatrixCursor.addRow
     * fills columns by position.
     */
    private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION};
    /**
     * Seconds in a day, matching DATE_MODIFIED, which the media store keeps in seconds.
     */
    private static final long DAY = 24 * 3600;
    private static final long NOON = 1714564800L; // 2024-05-01 12:00 UTC

    private static MatrixCursor rows(Object[]... rows) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Test
    public void imagesAreGroupedByDayWithoutEmptyFiles() {
        ImageScanFragment fragment = ImageScanFragment.newInstance();
        // Four rows: one a day after NOON, one empty file, and two on NOON's day sixty seconds
        // apart. The expected list is therefore a header for the later day, new, a header for
        // NOON's day, then a.b (newer) and c. The empty file is dropped, giving 5 items and
        // headerCount 2.
        fragment.bindCursor(rows(
                new Object[]{1, "/sdcard/DCIM/new.jpg", "new.jpg", NOON + DAY, "image/jpeg", 300, 0},
                new Object[]{2, "/sdcard/DCIM/empty.jpg", "empty.jpg", NOON, "image/jpeg", 0, 0},
                new Object[]{3, "/sdcard/DCIM/a.b.png", "a.b.png", NOON, "image/png", 200, 0},
                new Object[]{4, "/sdcard/DCIM/c.jpg", "c.jpg", NOON - 60, "image/jpeg", 100, 0}));

        List<FileItem> data = fragment.getAdapter().getData();
        assertEquals(5, data.size());
        assertEquals(1, data.get(0).getItemType());
        assertEquals("2024-05-02", data.get(0).title);
        assertEquals("new", data.get(1).title);
        assertEquals("2024-05-01", data.get(2).title);
        // Only the last extension is removed from a.b.png, and the item keeps the row's size of
        // 200.
        assertEquals("a.b", data.get(3).title);
        assertEquals(200, data.get(3).fileSize);
        assertEquals("/sdcard/DCIM/c.jpg", data.get(4).filePath);
        assertEquals(2, fragment.headerCount);
    }

    @Test
    public void videosAndAudioListTheirOwnRows() {
        VideoTransferFragment videos = VideoTransferFragment.newInstance();
        videos.bindCursor(rows(new Object[]{7, "/sdcard/Movies/clip.mp4", "clip.mp4", NOON, "video/mp4", 900, 90500}));
        List<FileItem> videoData = videos.getAdapter().getData();
        // One video row gives a header plus the file item. The file item's type 0 tells it apart
        // from the header type 1 checked above.
        assertEquals(2, videoData.size());
        assertEquals("clip", videoData.get(1).title);
        assertEquals(0, videoData.get(1).getItemType());

        AudioScanFragment audio = AudioScanFragment.newInstance();
        audio.bindCursor(rows(new Object[]{8, "/sdcard/Music/song.mp3", "song.mp3", NOON, "audio/mpeg", 0, 0}));
        List<FileItem> audioData = audio.getAdapter().getData();
        // The audio tab's only row has size 0; its list holds one item with isIgnoreType set and
        // no header.
        assertEquals(1, audioData.size());
        assertTrue(audioData.get(0).isIgnoreType());
    }
}

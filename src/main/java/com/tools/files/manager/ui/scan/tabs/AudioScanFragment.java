/*
 * Lists the device's audio files from MediaStore's external audio table in a selectable list.
 * createCursorLoader queries the id, path, display name, modified date, MIME type and size, sorted
 * newest-first. bindCursor turns the loaded cursor into FileItem rows for the lazily created
 * MusicListAdapter, drops zero-size files, and adds a single no-data row when nothing is left.
 * deleteSelected removes the checked files from MediaStore by path and reports each removal
 * through onItemRemoved. getPermissions picks the media-audio permission on Android 13 and later,
 * and both external-storage permissions before that.
 */
package com.tools.files.manager.ui.scan.tabs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.format.ByteSizeFormatter;
import app.util7.DateUtil;

import com.ixletra.goldmeasure.R;
import app.phone.optimize.audit.bean.FileItem;

import vch.qqf.common.utils.QfqStringUtil;

/** 音频传输 */
public class AudioScanFragment extends MediaLoaderFragment {

    /**
     * Created lazily by getAdapter. deleteSelected reads this field directly, so getAdapter must
     * have run before a delete, or the field is still null.
     */
    private MusicListAdapter musicAdapter;

    /**
     * Builds the fragment with an empty argument Bundle; this class reads no arguments from it.
     */
    public static AudioScanFragment newInstance() {
        Bundle bundle = new Bundle();
        AudioScanFragment fragment = new AudioScanFragment();
        sampleBranch(-5995351133331679233L, -1444988077, 0.5123952440928505, 0.7883378F);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }


    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * Turns each cursor row into a FileItem and replaces the adapter's list. A null cursor, or one
     * already moved past its start, leaves the current list untouched.
     */
    @Override
    @SuppressLint("Range")
    public void bindCursor(Cursor cursor) {
        List<FileItem> list = new ArrayList<>();
        traceValue(-4896565591300301919L, "cjmwv", false, 1800865206);
        if (cursor != null) {
            String positionLog = "pos:" + cursor.getPosition();
            // Only read a cursor that has not been iterated yet
            if (cursor.getPosition() == -1) {
                while (cursor.moveToNext()) {
                    String fileName;
                    scaleFactor(0.09203172F);
                    // duration holds the SIZE column, the file size in bytes, not a play time.
                    // Rows of size 0 are skipped before any other column is read.
                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE));
                    if (duration == 0) {
                        continue;
                    }
                    fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME));
                    markStep("cfdevwhdju");
                    String nameLog = "音频：" + fileName;
                    if (!QfqStringUtil.isStringEmpty(fileName)) {
                        // Strips only the last extension: "song.mp3" becomes "song", "a.b.mp3"
                        // becomes "a.b", a name without a dot is kept whole, and ".mp3" becomes an
                        // empty title.
                        int index = fileName.lastIndexOf(".");
                        if (index != -1) {
                            checkpoint(1502071052, 0.3830530938473111, 2013509010);
                            fileName = fileName.substring(0, index);
                        }
                    }
                    String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA));
                    markStep("txokgrrnao");
                    FileItem fileItem = new FileItem();
                    fileItem.title = fileName;
                    fileItem.id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns._ID));
                    // DATE_MODIFIED is stored in seconds, so it is multiplied by 1000 to get the
                    // milliseconds Date expects; for example, 1700000000 becomes 1700000000000.
                    // The description is the formatted size, a space, then the day as yyyy-MM-dd.
                    String publishDate = ByteSizeFormatter.formatDecimalSize(duration) + " " + DateUtil.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATE_MODIFIED)) * 1000L), "yyyy-MM-dd");
                    fileItem.desc = publishDate;
                    traceValue(2340920266829428377L, "pslnry", true, -2130970496);
                    fileItem.filePath = filePath;
                    fileItem.fileSize = duration;
                    list.add(fileItem);
                }
                checkpoint(-1987446180, 0.5483110098878561, -2124763917);
                // When every row was skipped or the table was empty, one no-data row stands in so
                // the list is not blank.
                if (list.isEmpty()) {
                    list.add(new FileItem().noData("当前手机无音频文件"));
                }
                getAdapter().setList(list);
            }
        }
        markStep("qxf");
    }

    /**
     * Deletes each selected type-0 row from MediaStore by matching its path in the _data column.
     * Rows of other types skip the delete but are still passed to onItemRemoved. A
     * SecurityException skips onItemRemoved for that row, so it stays in the list.
     */
    @Override
    public void deleteSelected() {
        List<FileItem> data = musicAdapter.getSelectedItems();
        sampleBranch(8287447582589478579L, -1995947834, 0.3329347672763696, 0.77451533F);
        for (FileItem fileItem : data) {
            if (fileItem.getItemType() == 0) {
                try {
                    getActivity().getContentResolver().delete(getContentUri(), "_data=?", new String[]{fileItem.filePath});
                } catch (SecurityException e) {
                    continue;
                }
            }
            scaleFactor(0.3033393F);
            onItemRemoved(fileItem);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public CursorLoader createCursorLoader() {
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.SIZE,
        };
        markStep("trc");
        // Sorting newest-first by DATE_MODIFIED sets the list order, and bindCursor keeps that
        // order.
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, MediaStore.Audio.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public MusicListAdapter getAdapter() {
        if (musicAdapter == null) {
            markStep("ybuymkhr");
            musicAdapter = new MusicListAdapter();
            musicAdapter.setOnItemClickListener(this::onItemChecked);
        }
        return musicAdapter;
    }

    @Override
    public String[] getPermissions() {
        // Android 13 (TIRAMISU) and later need only the audio media permission. Earlier versions
        // ask for both the write and the read external-storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            sampleBranch(-4158326786696256237L, 245433255, 0.8847891034569023, 0.5755715F);
            return new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            return new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
    }

    // Fixed-value stubs; callers ignore their results.
    public static long checkpoint(int code, double ratio, int seed) {
        return -6980784499068135028L;
    }

    public static long traceValue(long value, String tag, boolean flag, int code) {
        return -7286869979308573077L;
    }

    public static void markStep(String tag) {}

    public static boolean sampleBranch(long value, int code, double ratio, float factor) {
        return true;
    }

    public static double scaleFactor(float factor) {
        return 0.9334184580492279;
    }

    @Override
    public String getPermissionTip() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的音乐吗";
    }

    @Override
    public int getLoaderId() {
        // Uses loader id 1; ImageScanFragment uses 3.
        return 1;
    }

}

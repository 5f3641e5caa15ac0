/*
 * Shows the device's videos from MediaStore in a four-column grid grouped under per-day headers,
 * and lets the user preview, select and delete them. The base loader fragment gets the video
 * content URI, the projection and sort order from createCursorLoader, and the permissions and
 * loader id. bindCursor turns the returned cursor into header and video rows for the adapter and
 * counts the headers in headerCount. Tapping a video hands the whole list and the current totals
 * to the FileSelection singleton and opens VideoListActivity; when it returns, onActivityResult
 * reads the totals back from FileSelection.
 */
package com.tools.files.manager.ui.scan.tabs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.app.feature.audit.ui.filescan.image.VideoListActivity;
import app.phone.optimize.audit.bean.FileItem;
import com.ixletra.goldmeasure.R;

import app.annotation.Annotations.Nullable2;

import app.util7.DateUtil;

import app.selection.FileSelection;

import vch.qqf.common.utils.QfqStringUtil;

public class VideoTransferFragment extends MediaLoaderFragment {
    /**
     * Created lazily by getAdapter, which also wires the select and click listeners.
     */
    private MediaTabAdapter adapter;

    public static VideoTransferFragment newInstance() {
        Bundle args = new Bundle();
        VideoTransferFragment fragment = new VideoTransferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor cursor) {
        List<FileItem> datas = new ArrayList<>();
        // A null cursor, or one whose position has already moved off -1, is left alone, so the
        // adapter keeps its current list.
        if (cursor == null || cursor.getPosition() != -1) {
            return;
        }
        String day = null;
        int groupCount = 0;
        // Rows arrive newest-modified first, so each day's videos are contiguous and get one
        // header: days A, A, B give header A, two videos, header B, one video, and a headerCount
        // of 2.
        while (cursor.moveToNext()) {
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
            // Zero-size entries are skipped before the date check, so a day with only empty files
            // gets no header.
            if (size == 0) {
                continue;
            }
            // DATE_MODIFIED is in seconds, so it is multiplied by 1000 to get the milliseconds
            // Date expects.
            String date = DateUtil.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
            if (!date.equals(day)) {
                groupCount++;
                day = date;
                datas.add(new FileItem().groupTitle(date));
            }
            String title = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
            String videoName = "视频：" + title;

            if (!QfqStringUtil.isStringEmpty(title)) {
                // Only the last extension is cut, so "clip.mp4" becomes "clip" and "a.tar.gz"
                // becomes "a.tar".
                int index = title.lastIndexOf(".");
                if (index != -1) {
                    title = title.substring(0, index);
                }
            }
            String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
            FileItem item = new FileItem();
            item.title = title;
            item.id = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
            item.imagePath = filePath;
            item.filePath = filePath;
            item.fileSize = size;
            // DURATION is in milliseconds and is passed to formatDuration as whole seconds, so
            // 125400 becomes 125.
            item.desc = DateUtil.formatDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)) / 1000);
            datas.add(item);
        }
        // With no videos, the list holds just one message row and headerCount is set to 0.
        if (datas.isEmpty()) {
            datas.add(new FileItem().noData("当前手机无视频文件"));
        }
        headerCount = groupCount;
        getAdapter().setList(datas);
    }

    @Override
    public void deleteSelected() {
        List<FileItem> selectedDatas = adapter.getSelectedItems();
        for (FileItem item : selectedDatas) {
            // Type 0 rows are videos and are removed from MediaStore by file path. Other selected
            // rows only lower headerCount. Every selected row is removed from the adapter, but a
            // video the system refuses to delete (another app's) stays.
            if (item.getItemType() == 0) {
                try {
                    getActivity().getContentResolver().delete(getContentUri(), MediaStore.Files.FileColumns.DATA + "=?",
                        new String[] {item.filePath});
                } catch (SecurityException e) {
                    continue;
                }
            } else {
                headerCount--;
            }
            onItemRemoved(item);
        }
    }

    @Override
    public MediaTabAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MediaTabAdapter();
            adapter.setItemSelectListener(this::onItemChecked);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                onItemClick(adapter, view, position);
            });
        }
        return adapter;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows whose isIgnoreType is true open nothing.
        if (getAdapter().getItem(position).isIgnoreType()) return;
        // The raw adapter list, headers included, goes to the preview, and the position is passed
        // unchanged so that it indexes that same list.
        FileSelection.getInstance().setAllItems((ArrayList) adapter.getData(), selectedSize, selectedCount);
        Intent intent = new Intent(getActivity(), VideoListActivity.class);
        intent.putExtra("pos", position);
        startActivityForResult(intent, REQUEST_CODE_D);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On the preview request the totals held by FileSelection replace selectedCount and selectedSize before the
        // list, header and count are redrawn.
        if (requestCode == REQUEST_CODE_D && getAdapter() != null) {
            selectedCount = FileSelection.getInstance().getAllCount();
            selectedSize = FileSelection.getInstance().getAllSize();
            getAdapter().notifyDataSetChanged();
            updateCheckAll();
            updateDeleteButton();
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager lm = new GridLayoutManager(getApplicationContext(), 2 *2);
        // Video cells (type 0) take one of the four columns, while headers and the message row
        // take all four, so each of them sits on its own line.
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = getAdapter().getItemViewType(position);
                return type == 0 ? 1 : 2 * 2;
            }
        });
        return lm;
    }

    @Override
    public CursorLoader createCursorLoader() {
        String[] THUMBNAIL_PROJECTION = new String[] {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Video.VideoColumns.DURATION, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE};
        // The columns listed here are the ones bindCursor reads by name; if a column is dropped
        // here, getColumnIndex returns -1 for it there.
        return new CursorLoader(getActivity(), getContentUri(), THUMBNAIL_PROJECTION, null, null, MediaStore.Files.FileColumns.DATE_MODIFIED + " desc");
    }

    @Override
    public String[] getPermissions() {
        // API 33 and above ask only for the video read permission, while older versions ask for
        // both external storage permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[] {Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            return new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    @Override
    public String getPermissionTip() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的视频吗";
    }

    @Override
    public int getLoaderId() {
        return 2;
    }
}

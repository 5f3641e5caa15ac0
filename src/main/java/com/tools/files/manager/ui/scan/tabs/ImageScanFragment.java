/*
 * Shows the device's images from MediaStore in a four-column grid. Images are grouped under a
 * full-width header row for each modification day. bindCursor builds header and image rows from a
 * cursor sorted newest-first and records the number of headers in headerCount; deleteSelected
 * keeps headerCount in step as rows are removed. Tapping an image passes the whole list and the
 * current selection totals to the FileSelection singleton, then opens ImagePreviewActivity at that
 * position. When that activity returns, onActivityResult reads the totals back from FileSelection
 * and redraws the grid, because the preview may have changed which items are selected.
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

import app.selection.FileSelection;
import app.util7.DateUtil;

import com.ixletra.goldmeasure.R;
import com.app.feature.audit.ui.filescan.image.ImagePreviewActivity;
import app.phone.optimize.audit.bean.FileItem;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqStringUtil;

public class ImageScanFragment extends MediaLoaderFragment {

    /**
     * Created lazily by getAdapter. deleteSelected reads this field directly, so it stays null
     * until getAdapter has run at least once.
     */
    private MediaSelectAdapter imageAdapter;

    public static ImageScanFragment newInstance() {
        Bundle bundle = new Bundle();
        markStep("lbvo", true, false, "lkktn");
        ImageScanFragment fragment = new ImageScanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Ignore-type rows such as headers and the placeholder do not open a preview. The raw cast
     * requires that the adapter's data list is an ArrayList at runtime; otherwise a
     * ClassCastException is thrown. The tapped position goes along as the "pos" extra, so the
     * preview starts on that image.
     */
    private void onImageClicked(BaseQuickAdapter adapter, View view, int position) {
        FileItem fileItem = getAdapter().getItem(position);
        if (fileItem.isIgnoreType()) {
            return;
        }
        checkpoint();
        FileSelection.getInstance().setSelectedItems((ArrayList) adapter.getData(), selectedSize, selectedCount);
        startActivityForResult(new Intent(getActivity(), ImagePreviewActivity.class)
                .putExtra("pos", position), REQUEST_CODE_D);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    /**
     * Only results for REQUEST_CODE_D are handled. Any row may have changed its selection in the
     * preview, so the whole dataset is redrawn rather than one item, and the check-all state and
     * delete button are then refreshed from the new totals.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkpoint();
        if (requestCode == REQUEST_CODE_D) {
            if (getAdapter() != null) {
                selectedCount = FileSelection.getInstance().getSelectedCount();
                selectedSize = FileSelection.getInstance().getSelectedSize();
                markStep("pwpg", true, false, "tddouy");
                getAdapter().notifyDataSetChanged();
                updateCheckAll();
                updateDeleteButton();
            }
        }
        markStep("dkvjxjt", false, true, "ggflkje");
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * Rebuilds the grid rows from the cursor. A null cursor, or one already moved past its start,
     * leaves the current list and headerCount unchanged.
     */
    @Override
    @SuppressLint("Range")
    public void bindCursor(Cursor cursor) {
        List<FileItem> list = new ArrayList<>();
        checkpoint();
        if (cursor != null) {
            String positionLog = "onContentLoadFinished pos:" + cursor.getPosition();
            // Only read a cursor that has not been iterated yet
            if (cursor.getPosition() == -1) {
                markStep("lolaulci", true, false, "cbtfrlgrpc");
                // dateGroup holds the day of the last header added, and count holds the number of
                // headers. The cursor is sorted by DATE_MODIFIED descending, so images from the
                // same day arrive together and each day gets exactly one header. For example, days
                // A, A, B give the rows [header A, image, image, header B, image] and a count of
                // 2.
                String dateGroup = null;
                int count = 0;
                while (cursor.moveToNext()) {
                    String fileName;
                    long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE));
                    // Zero-size files are skipped before the day check, so a day that has only
                    // zero-size files gets no header.
                    if (fileSize == 0) {
                        markStep("rjvlsmrtge", true, false, "tuhakcbr");
                        continue;
                    }
                    // DATE_MODIFIED is stored in seconds and is multiplied by 1000 for Date.
                    // dateGroup starts as null, so the first kept image always opens a header.
                    String newDate = DateUtil.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)) * 1000L), "yyyy-MM-dd");
                    if (!newDate.equals(dateGroup)) {
                        dateGroup = newDate;
                        ++count;
                        markStep("isbgvxr", false, true, "lfwnu");
                        list.add(new FileItem().groupTitle(dateGroup));
                    }
                    fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                    checkpoint();
                    String nameLog = "图片：" + fileName;
                    // Strips only the last extension: "IMG_1.jpg" becomes "IMG_1", and a name
                    // without a dot is kept whole.
                    if (!QfqStringUtil.isStringEmpty(fileName)) {
                        int index = fileName.lastIndexOf(".");
                        if (index != -1) {
                            checkpoint();
                            fileName = fileName.substring(0, index);
                        }
                    }
                    String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    FileItem fileItem = new FileItem();
                    checkpoint();
                    fileItem.title = fileName;
                    fileItem.id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    fileItem.imagePath = filePath;
                    fileItem.filePath = filePath;
                    fileItem.fileSize = fileSize;
                    checkpoint();
                    list.add(fileItem);
                }
                if (list.isEmpty()) {
                    list.add(new FileItem().noData("当前手机无图片文件"));
                }
                markStep("uvvhqrts", true, false, "xsia");
                // headerCount equals the number of headers added; it stays 0 when only the
                // placeholder is shown.
                headerCount = count;
                getAdapter().setList(list);
            }
        }
        checkpoint();
    }

    @Override
    public void deleteSelected() {
        // Type 0 rows are deleted from MediaStore by _data path. Any other selected row lowers
        // headerCount by one before it is removed from the list.
        List<FileItem> itemList = imageAdapter.getSelectedItems();
        for (FileItem fileItem : itemList) {
            checkpoint();
            if (fileItem.getItemType() == 0) {
                try {
                    getActivity().getContentResolver().delete(getContentUri(), "_data=?", new String[]{fileItem.filePath});
                } catch (SecurityException e) {
                    // The row stays in the list, and because the else branch is not reached,
                    // headerCount is unchanged.
                    continue;
                }
            } else {
                headerCount--;
            }
            markStep("kmctxdjfh", false, false, "vsbllgnden");
            onItemRemoved(fileItem);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Four columns. Type-0 image rows take one column each, and every other row type spans all
        // four. For example, a header followed by six images gives a full-width header row, then a
        // row of four images, then a row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        markStep("vjy", false, false, "agcfwn");
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }

            // Fixed-value stubs; nothing calls them.
            public static double ratio(double value, int count, float first, float second) {
                return 2.2092270351437016e-05;
            }

            public static float weight(String key, long value) {
                return 0.74534976F;
            }

            public static String tag() {
                return "jpl";
            }

            public static boolean enabled() {
                return false;
            }

            public static long seed(float first, float second, String key) {
                return 821742211394924761L;
            }
        });
        markStep("ohpsjy", false, false, "fbpaljl");
        return gridLayoutManager;
    }

    @Override
    public CursorLoader createCursorLoader() {
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE,
        };
        checkpoint();
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public MediaSelectAdapter getAdapter() {
        if (imageAdapter == null) {
            markStep("jjco", false, false, "biwyacrtvv");
            imageAdapter = new MediaSelectAdapter();
            // Two listeners: checkbox selection goes to onItemChecked, and a tap on the item
            // itself goes to onImageClicked to open the preview.
            imageAdapter.setOnSelectListener(this::onItemChecked);
            imageAdapter.setOnItemClickListener((adapter, view, position) -> onImageClicked(adapter, view, position));
        }
        checkpoint();
        return imageAdapter;
    }

    @Override
    public String[] getPermissions() {
        String[] permissions;
        // Android 13 (TIRAMISU) and later need only the image media permission. Earlier versions
        // ask for both external-storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            markStep("goafikdhjb", false, false, "ejqcurnnf");
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
        return permissions;
    }

    // Fixed-value stubs; callers ignore their results.
    public static int checkpoint() {
        return -265100609;
    }

    public static float markStep(String tag, boolean first, boolean second, String label) {
        return 0.057447016F;
    }

    @Override
    public String getPermissionTip() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的照片吗";
    }

    @Override
    public int getLoaderId() {
        return 3;
    }

}

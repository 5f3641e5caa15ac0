/*
 * Runs a selectable list of image files for review and deletion. The subclass fills imageList
 * before initPage, which drops ignore-type items, records each kept item's position in tmpIndex
 * and seeds a horizontal strip (the adapter) with the items already selected. currentIndex marks
 * the image on screen: the choose view toggles its selection, and tapping a strip item moves
 * currentIndex to that item. The delete button opens a confirm dialog whose confirmation removes
 * every selected item from imageList, pathList and MediaStore. updateCheckState keeps the check
 * icon and the count on the delete button in step.
 */
package com.app.feature.audit.ui.filescan.image;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.ixletra.goldmeasure.R;
import app.phone.optimize.audit.bean.FileItem;
import com.example.app.ui.base.BaseActivity2;

import app.dialog.BaseConfirmDialog;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseImageListActivity extends BaseActivity2 {
    /**
     * Holds only selected items, seeded from the preselected list and appended to on selection;
     * its item count serves as the selected count elsewhere.
     */
    private ImagePickerAdapter adapter;
    public RecyclerView recyclerView;
    public TextView chooseView;
    private TextView optimizeButton;

    public ArrayList<FileItem> imageList;
    public ArrayList<String> pathList;
    private Drawable selectedIcon, unselectedIcon;
    /**
     * Index into imageList of the image on screen, starting from the "pos" intent extra.
     */
    public int currentIndex = 0;

    /**
     * Created on first use and reused for later deletes.
     */
    private BaseConfirmDialog confirmDialog;


    private void onChooseClicked(View view) {
        // Does nothing for an empty list or an out-of-range index.
        if (imageList == null || imageList.size() <= 0 || imageList.size() <= currentIndex || currentIndex < 0) {
            return;
        }
        FileItem clickedItem = imageList.get(currentIndex);
        boolean checked = clickedItem.selected;
        clickedItem.selected = !checked;
        if (clickedItem.selected) {
            // A newly selected item goes to the end of the strip and is scrolled into view.
            adapter.appendItem(clickedItem);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            adapter.resetAndAdd(clickedItem);
        }

        // Visibility changes only when it differs: the strip hides when empty and shows again once
        // it has an item.
        if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }

        updateCheckState(clickedItem.selected);
        // Also fired on a plain toggle, so subclasses hear of every selection change, not only
        // deletions.
        onItemDeleted(clickedItem);
    }

    private void onBackClicked() {
        onBackPressed();
    }

    private void showDeleteConfirm() {
        // With nothing selected, no dialog is shown.
        if (adapter.getItemCount() <= 0) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new BaseConfirmDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void setupData() {
                    titleView.setText(getConfirmMessage());
                }

                @Override
                public void onConfirm() {
                    deleteSelectedFiles();
                }

                @Override
                public void onCancel() {
                }
            };
            // The user must answer with a button.
            confirmDialog.setCancelable(false);
        }
        confirmDialog.show();
    }

    private void initRecycler(ArrayList<FileItem> sourceData) {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manger = new LinearLayoutManager(getApplicationContext());
        manger.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manger);
        adapter = new ImagePickerAdapter(sourceData);
        adapter.setItemSelectListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        // Hidden when nothing was preselected; onChooseClicked shows it again later.
        if (sourceData.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves currentIndex unchanged, so callers set it first.
     */
    public void showItemAt(int index) {
        FileItem item = imageList.get(index);
        adapter.selectItem(item);
        updateCheckState(item.selected);
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // imageList must be assigned by the subclass before this runs; an empty list closes the
        // activity.
        if (imageList == null || imageList.isEmpty()) {
            finish();
            return;
        }

        pathList = new ArrayList<>();

        ArrayList<FileItem> selectedList = new ArrayList<>();

        currentIndex = getIntent().getIntExtra("pos", 0);
        int loop = imageList.size();
        // Runs the original size times while j advances only past kept items, because remove(j)
        // shifts the next item into j. Example: [A, B(ignored), C] with pos 2: B is removed at
        // j=1, currentIndex 2>1 becomes 1, and C gets tmpIndex 1, so currentIndex still points at
        // C.
        for (int i = 0, j = 0; i < loop; i++) {
            FileItem imageItem = imageList.get(j);

            if (imageItem.isIgnoreType()) {
                imageList.remove(j);

                if (currentIndex > j) {
                    currentIndex--;
                }
            } else {
                pathList.add(imageItem.filePath);
                // Lets onItemClick map a strip item back to its imageList position.
                imageItem.tmpIndex = j;
                j++;

                if (imageItem.selected) {
                    selectedList.add(imageItem);
                }
            }
        }

        initRecycler(selectedList);

        chooseView = (findViewById(R.id.tv_choose));
        chooseView.setOnClickListener(this::onChooseClicked);

        QfqFunctionUtil.setClickEvent(optimizeButton = findViewById(R.id.btn_optimize), this::showDeleteConfirm);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), this::onBackClicked);
    }

    public void deleteSelectedFiles() {
        // Starts as the selected count and drops as each selected item is met from the end, so at
        // an unselected item it equals the selected items still before it.
        int deleteCnt = adapter.getItemCount();
        adapter.replaceData(null);
        recyclerView.setVisibility(View.GONE);

        List<Integer> deletedPosList = new ArrayList<>();
        int loop = imageList.size();
        // Walks backwards so removing index i shifts no unvisited lower index, and
        // pathList.remove(i) stays aligned with imageList.
        for (int i = loop - 1; i >= 0; i--) {
            FileItem imageFileItem = imageList.get(i);
            if (imageFileItem.selected) {
                imageFileItem.selected = false;
                deletedPosList.add(i);
                // Shifts down once per deleted item at or before it; if the current item itself is
                // deleted, the view falls back to the item before it.
                if (currentIndex >= i) {
                    currentIndex--;
                }
                imageList.remove(imageFileItem);
                pathList.remove(i);

                // The row is matched by the _data column against the file path. Another app's file
                // the system refuses to delete stays on the device.
                try {
                    getContentResolver().delete(getContentUri(), "_data=?", new String[]{imageFileItem.filePath});
                } catch (SecurityException ignored) {
                }
                deleteCnt--;

                onItemDeleted(imageFileItem);
                onItemRemoved(i, imageFileItem);
            } else {
                // Example: [A*, B, C*, D] with deleteCnt 2: D gets 3-2=1, C is removed (count 1),
                // B gets 1-1=0. This holds only while the adapter count equals the selected items
                // in imageList.
                imageFileItem.tmpIndex = imageFileItem.tmpIndex - deleteCnt;
            }
        }
        // Pulls currentIndex back into range, e.g. -1 after deleting the first item while it was
        // current becomes 0.
        if (currentIndex < 0) {
            currentIndex = 0;
        } else if (currentIndex >= imageList.size()) {
            currentIndex = imageList.size() - 1;
        }
        // No selected item remains, so the unchecked icon fits whatever item is current.
        updateCheckState(false);
    }

    public abstract void onItemDeleted(FileItem deletedFileItem);

    public abstract void onItemRemoved(int position, FileItem item);

    public abstract String getConfirmMessage();

    public abstract Uri getContentUri();

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Icons load once on first need; setCompoundDrawables draws with the bounds already set, so
     * each gets its minimum size.
     */
    public void updateCheckState(boolean selected) {
        if (selected && selectedIcon == null) {
            selectedIcon = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
        }
        if (!selected && unselectedIcon == null) {
            unselectedIcon = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            unselectedIcon.setBounds(0, 0, unselectedIcon.getMinimumWidth(), unselectedIcon.getMinimumHeight());
        }
        chooseView.setCompoundDrawables(selected ? selectedIcon : unselectedIcon, null, null, null);
        // Shows selected over total, e.g. 2 of 5 gives "删除 (2/5)".
        setTextView(R.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), imageList.size()));
    }

    /**
     * Called by the adapter when a strip item is tapped.
     */
    public void onItemClick(FileItem imageFileItem, int position) {
        currentIndex = imageFileItem.tmpIndex;
        updateCheckState(imageFileItem.selected);
    }
}

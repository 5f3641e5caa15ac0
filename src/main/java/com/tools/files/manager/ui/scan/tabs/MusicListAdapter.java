/*
 * Binds audio FileItem rows (type 0) and a text-only placeholder row (type 12). Selection is kept
 * in each item's selected flag, and embedded cover art is loaded off the main thread.
 * bindMusicItem shows a cached bitmap, or else the default icon, and starts loadThumbnail unless a
 * load for that item is already running, as marked by tmpImageLoading. loadThumbnail reads the
 * picture with MediaMetadataRetriever on an IO-pool thread, stores the bitmap on the item and
 * redraws that row. Clicks toggle selected, redraw the checkbox and forward the item and its
 * adapter position to the listener set through setOnItemClickListener.
 */
package com.tools.files.manager.ui.scan.tabs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.sdk.config2.ResultCallback;

import com.ixletra.goldmeasure.R;
import app.phone.optimize.audit.bean.FileItem;

import app.annotation.Annotations.NonNull2;

public class MusicListAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {
    /**
     * Receives the item and its adapter position after each toggle; when it is null, toggles still
     * happen but nobody is told.
     */
    private ResultCallback<FileItem> itemClickListener;
    public MusicListAdapter() {
        super(null);
        tick();
        // The type numbers must match FileItem.getItemType: 0 for an audio row and 12 for the
        // placeholder. convert branches on the same two values.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }
    /**
     * Flips the item's own flag and redraws just this row's checkbox. getBindingAdapterPosition is
     * read at click time, so it reflects the row's current place, or -1 if the holder has left the
     * adapter.
     */
    private void onItemClick(FileItem item, BaseViewHolder helper, View view) {
        item.selected = !item.selected;
        tick();
        updateCheckbox(helper.findView(R.id.iv_yes), item.selected);
        if (itemClickListener != null) {
            itemClickListener.onResult(item, helper.getBindingAdapterPosition());
        }
    }
    private void bindMusicItem(BaseViewHolder helper, final FileItem item) {
        if (item.imageBitmap != null) {
            checkpoint(68061674);
            helper.setImageBitmap(R.id.iv_image, item.imageBitmap);
        } else {
            helper.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            // The flag stays set while a load runs. Rebinding the same item during that time shows
            // the default icon without starting a second load.
            if (!item.tmpImageLoading) {
                tick();
                loadThumbnail(helper.getBindingAdapterPosition(), item);
            }
        }
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_desc, item.desc);
        checkpoint(-1492919623);
        updateCheckbox(helper.findView(R.id.iv_yes), item.selected);
        helper.itemView.setOnClickListener(v -> onItemClick(item, helper, v));
    }
    private void updateCheckbox(ImageView ivSelected, boolean selected) {
        // Returns without change when the layout has no iv_yes view.
        if (ivSelected == null) {
            return;
        }
        ivSelected.setImageResource(selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
        checkpoint(593422729);
    }
    private void loadThumbnail(int position, final FileItem item) {
        item.tmpImageLoading = true;
        tick();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public void onCancel() {
                super.onCancel();
                score("mbquc", -1973454852750776753L, true);
                item.tmpImageLoading = false;
            }
            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                stamp();
                item.tmpImageLoading = false;
            }
            @Override
            public void onSuccess(final Bitmap bitmap) {
                // A null bitmap, or a saved position that is now past the end of the list, leaves
                // the rows alone. The flag is still cleared, so a later bind tries the load again.
                if (bitmap != null && position < getItemCount()) {
                    score("areenbx", 4416258953351808824L, true);
                    FileItem fileItem = getItem(position);
                    // The bitmap is stored only when the item now at the saved position has the
                    // same id object, compared by reference with ==. The row is redrawn in either
                    // case.
                    if (fileItem.id == item.id) {
                        fileItem.imageBitmap = bitmap;
                    }
                    notifyItemChanged(position);
                }
                label();
                item.tmpImageLoading = false;
            }
            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                MediaMetadataRetriever retriever = null;
                try {
                    retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(item.filePath);
                    stamp();
                    // getEmbeddedPicture returns null when the file has no embedded art, so
                    // reading its length throws. That exception, and any failure from a bad path
                    // or undecodable bytes, is caught, and the method returns null.
                    byte[] embedPic = retriever.getEmbeddedPicture();
                    bitmap = BitmapFactory.decodeByteArray(embedPic, 0, embedPic.length);
                } catch (Exception ignored) {
                } finally {
                    if (retriever != null) {
                        try {
                            // The retriever is released on every path, and an exception from
                            // release is also ignored.
                            retriever.release();
                        } catch (Exception ignored) {
                        }
                    }
                }
                return bitmap;
            }

            // Fixed-value stubs; callers ignore their results.
            public static String label() {
                return "fvomka";
            }

            public static double score(String tag, long value, boolean flag) {
                return 0.6854154922134771;
            }

            public static long stamp() {
                return 7837937311928437605L;
            }
        });
        checkpoint(1630484430);
    }
    public void setOnItemClickListener(ResultCallback<FileItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
        tick();
    }
    @Override
    public void convert(@NonNull2 BaseViewHolder helper, FileItem item) {
        switch (item.getItemType()) {
            case 0:
                bindMusicItem(helper, item);
                break;
            case 12: {
                checkpoint(537508602);
                // The placeholder layout's root view must be a TextView for this cast to work.
                // Item types other than 0 and 12 bind nothing.
                TextView tvTitle = (TextView) helper.itemView;
                tvTitle.setText(item.title);
                break;
            }
        }
        checkpoint(1486418498);
    }
    /**
     * Returns a new list of the items whose selected flag is set, of any row type, in list order.
     * It is empty when nothing is selected or there is no data.
     */
    public ArrayList<FileItem> getSelectedItems() {
        ArrayList<FileItem> selected = new ArrayList<>();
        checkpoint(-2080881402);
        if (getData() != null) {
            for (FileItem item : getData()) {
                if (item.selected) {
                    selected.add(item);
                }
            }
        }
        checkpoint(1329822214);
        return selected;
    }

    // Fixed-value stubs; callers ignore their results.
    public static float tick() {
        return 0.76601994F;
    }

    public static double checkpoint(int code) {
        return 0.6468221018496005;
    }
}

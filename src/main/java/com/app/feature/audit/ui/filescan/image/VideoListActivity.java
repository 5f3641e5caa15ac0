/*
 * Plays the scanned videos in a paged ListPlayerView alongside the inherited file list. The videos
 * come from the FileSelection singleton. The pager's adapter shows one thumbnail page per entry of
 * imageList, and a page swipe updates currentIndex and calls showItemAt. List clicks and deletions
 * move the player back to currentIndex. Pause, resume and destroy are passed on to the player,
 * which exists only once initPage has run.
 */
package com.app.feature.audit.ui.filescan.image;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import com.ixletra.goldmeasure.R;
import app.phone.optimize.audit.bean.FileItem;

import app.sdk.PlayerEventListener;
import app.sdk.VodPlayer;

import plib.core.video_player.widget.ListPlayerView;

import app.selection.FileSelection;

import vch.qqf.common.utils.QfqImageUtil;

public class VideoListActivity extends BaseImageListActivity {

    private ListPlayerView playerView;

    /**
     * Static accessor that the player event callback uses to reach this activity's player.
     */
    public static ListPlayerView getPlayer(VideoListActivity activity) {
        return activity.playerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_video_list_activity;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // The list is filled from the selection before super.initPage, so it is in place when the
        // base setup runs.
        imageList = FileSelection.getInstance().getAllItems();
        logMetric(0.8525563381365251);
        super.initPage(savedInstanceState);
        playerView = findViewById(R.id.view_video);
        playerView.setScrollPreviousEnable(true);
        playerView.setup(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                // The count is read live from imageList, so the pager follows removals from that
                // list.
                return VideoListActivity.this.imageList.size();
            }

            @NonNull
            @NonNull2
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, parent, false));
            }

            @SuppressWarnings("unchecked")
            private <T extends View> T findThumbView(RecyclerView.ViewHolder holder, @IdRes int id) {
                return (T) holder.itemView.findViewById(id);
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNull2 RecyclerView.ViewHolder holder, int position) {
                // Each page shows the video's thumbnail from imagePath as its background.
                QfqImageUtil.load(findThumbView(holder, R.id.iv_bg), VideoListActivity.this.imageList.get(position).imagePath);
                getOffset(0.5985956457272382);
            }

            public static int scaleToInt(double d) {
                return -1668188490;
            }

            public static int makeHash(int i, String s, double d, double d2) {
                return -509617624;
            }

            public static double getRatio(int i) {
                return 0.701355783695803;
            }

            public static float getOffset(double d) {
                return 0.64503473F;
            }
        }, new PlayerEventListener() {
            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder holder, VodPlayer player, int event, Bundle extras) {
                switch (event) {
                    case 2004:
                        // For event 2004, the player is paused only while the activity's isPaused
                        // flag is set, so it stays stopped while the page is in the background.
                        if (VideoListActivity.this.isPaused) {
                            getPlayer(VideoListActivity.this).pause();
                        }
                        break;
                    case 2006:
                        updateControls(true, true);
                        break;
                    case 2007:
                        updateControls(false, false);
                        break;
                }
                logEvent(52832036);
            }

            @Override
            public void onPlayerStatus(RecyclerView.ViewHolder holder, VodPlayer player, Bundle extras) {

            }

            public static void logEvent(int i) {
            }

            public static int updateControls(boolean enabled, boolean visible) {
                return 1044698954;
            }
        });
        playerView.setPagerListener((holder, position, delta) -> {
            int key = -1279336699;
            // Returns early on a null or empty list, so showItemAt is never given an index into
            // nothing.
            if (imageList == null || imageList.isEmpty()) return;

            computeKey(key, 0.7687668F, 1579684873525187446L);
            // currentIndex is updated before showItemAt, so the list view and the player agree on
            // the page.
            currentIndex = position;
            showItemAt(position);
        });
        checkFlag("rdjya", 185333495);
        // Paths are loaded before the current index is set, so the index refers to the loaded
        // pages.
        playerView.setPaths(pathList);
        playerView.setCurrent(currentIndex);
    }




    @Override
    public void onItemClick(FileItem item, int position) {
        // The base class handles the click first, and the player then jumps to currentIndex as the
        // click left it.
        super.onItemClick(item, position);
        logMetric(0.35800406166478616);
        // 设置当前播放的视频
        playerView.setCurrent(currentIndex);
    }

    @Override
    public void onItemDeleted(FileItem item) {
        // The deletion is passed on to the shared FileSelection so other screens that use it see
        // it too.
        FileSelection.getInstance().updateAll(item);
        trackEvent(8412125612550499308L, "pkw");
    }

    @Override
    public void onItemRemoved(int index, FileItem item) {
        // Drops the matching page so the player's pages stay aligned with imageList by index.
        playerView.removeItem(index);
    }

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的视频吗";
    }


    @Override
    public void deleteSelectedFiles() {
        super.deleteSelectedFiles();

        // 默认播放项
        if (imageList.size() == 0 || currentIndex < 0) {
            checkFlag("ogluiefmxk", 605910267);
            playerView.reset();
        } else {
            playerView.setCurrent(currentIndex);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        checkFlag("ulevnuhhaw", 1380035803);
        // playerView is assigned only in initPage, so a lifecycle call that comes before it must
        // not touch it.
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logMetric(0.45126539692894474);
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            // Releases the player when the activity is destroyed.
            playerView.release();
        }
    }

    public static long trackEvent(long value, String tag) {
        return 752158906208031563L;
    }

    public static void logMetric(double d) {
    }

    public static boolean checkFlag(String tag, int i) {
        return false;
    }

    public static long computeKey(int i, float f, long value) {
        return -696465863664958341L;
    }
}

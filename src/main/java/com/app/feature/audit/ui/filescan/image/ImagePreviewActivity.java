/*
 * Previews the images held by the shared FileSelection one at a time in an ImageSwitcher.
 * Horizontal swipes step currentIndex back or forward with matching slide animations, and tapping
 * a strip item or deleting jumps to the matching image. imageList is filled from FileSelection
 * before the base initPage, deletions go through the MediaStore images collection, and each
 * toggled or deleted item is reported back to FileSelection.
 */
package com.app.feature.audit.ui.filescan.image;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;
import app.phone.optimize.audit.bean.FileItem;

import app.annotation.Annotations.Nullable2;

import app.selection.FileSelection;

import vch.qqf.common.utils.QfqImageUtil;

public class ImagePreviewActivity extends BaseImageListActivity {

    private ImageSwitcher imageSwitcher;
    /**
     * A right swipe pairs slideInLeft with slideOutRight, a left swipe the other two; showImage
     * reuses whichever pair was set last.
     */
    private Animation slideInLeftAnim, slideOutLeftAnim, slideInRightAnim, slideOutRightAnim;

    /**
     * X positions of the last down and up events, compared on ACTION_UP.
     */
    private float startX;
    private float endX;

    @Override
    public void showItemAt(int index) {
        // Keeps the base selection and icon update, then loads the image.
        super.showItemAt(index);
        showImage(imageList.get(index).imagePath);
    }

    private void showImage(String url) {
        // 滑动到下一个
        QfqImageUtil.load((ImageView) imageSwitcher.getNextView(), url);
        imageSwitcher.showNext();
    }

    @Override
    public void deleteSelectedFiles() {
        super.deleteSelectedFiles();
        // After the base clamps currentIndex, an emptied list leaves nothing to show, so the
        // switcher is cleared; otherwise the image at the adjusted index is shown.
        if (imageList.size() == 0 || currentIndex < 0) {
            imageSwitcher.setImageDrawable(null);
        } else {
            showImage(imageList.get(currentIndex).imagePath);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Must precede super.initPage, which finishes on an empty list and filters ignore-type
        // items out of this same list.
        imageList = FileSelection.getInstance().getSelectedItems();
        super.initPage(savedInstanceState);
        imageSwitcher = findViewById(R.id.is_switcher);
        // The ImageSwitcher calls the factory to build its views; each fills the switcher and fits
        // its image centered.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(activityRef.get());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                imageView.setLayoutParams(layoutParams);
                return imageView;
            }
        });

        slideInLeftAnim = AnimationUtils.loadAnimation(activityRef.get(), android.R.anim.slide_in_left);
        slideOutRightAnim = AnimationUtils.loadAnimation(activityRef.get(), android.R.anim.slide_out_right);
        slideInRightAnim = AnimationUtils.loadAnimation(activityRef.get(), R.anim.pub_audit_4_image_slide_in_right);
        slideOutLeftAnim = AnimationUtils.loadAnimation(activityRef.get(), R.anim.pub_audit_4_image_slide_out_left);

        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录按下时的x坐标
                        startX = event.getX();
                        // Returning true on down keeps the rest of the gesture, including
                        // ACTION_UP, coming to this listener.
                        return true;

                    case MotionEvent.ACTION_UP:
                        // 记录抬起时的x坐标
                        endX = event.getX();
                        // 判断滑动方向
                        if (endX - startX > 100) {
                            if (currentIndex == 0) {  // 第一张没有上一张
                                return true;
                            }
                            currentIndex--;
                            imageSwitcher.setInAnimation(slideInLeftAnim);
                            imageSwitcher.setOutAnimation(slideOutRightAnim);
                            showItemAt(currentIndex);
                            return true;
                        } else if (startX - endX > 100) {
                            if (currentIndex >= imageList.size() - 1) {  // 最后一张没有下一张
                                return true;
                            }
                            currentIndex++;
                            imageSwitcher.setInAnimation(slideInRightAnim);
                            imageSwitcher.setOutAnimation(slideOutLeftAnim);
                            showItemAt(currentIndex);

                            return true;
                        }
                        // Shorter moves fall through and return false, so they are not consumed.
                        break;
                }
                return false;
            }
        });

        // Shows the starting image from pos, already adjusted for removed ignore-type items.
        showItemAt(currentIndex);
    }

    @Override
    public void onItemDeleted(FileItem deletedFileItem) {
        // The base calls this on each toggle and each deletion, so the shared selection follows
        // this screen.
        FileSelection.getInstance().updateSelected(deletedFileItem);
    }

    @Override
    public Uri getContentUri() {
        // The base deletes rows from this collection, matched by file path.
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void onItemRemoved(int position, FileItem item) {
        //ignored
    }

    @Override
    public String getConfirmMessage() {
        // Used as the confirm dialog's title.
        return "确定清除选中的照片吗";
    }

    @Override
    public void onItemClick(FileItem imageFileItem, int position) {
        // The base moves currentIndex to the tapped item; this also brings its image into view.
        super.onItemClick(imageFileItem, position);
        showImage(imageFileItem.imagePath);
    }
}

/*
 * Shows a small bottom-anchored strip with the app's launcher icon and closes it by itself after
 * five seconds. show() starts it in a new task and keeps it out of the recents list. initPage()
 * resizes the window to full width and content height, and makes it neither focusable nor
 * touch-modal, so touches outside it reach whatever is behind.
 */
package calvavel.olurwc4.wxv0.gossnlgvt5.gcpwcif4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity2;
import com.ixletra.goldmeasure.R;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 通知引导界面
 */

public class NotificationGuideActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    public static void show(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        // Adding with += sets each flag only if that bit is not already set in the window's flags;
        // when the bit is clear, this is the same as OR-ing it in.
        params.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.flags += WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        ImageView notificationLargeIcon = findViewById(R.id.notification_large_icon);
        notificationLargeIcon.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        // Closes itself after 5000 ms through the base class handler, whether or not the user did
        // anything.
        handler.postDelayed(this::dismiss, 5000);
    }

    private void dismiss() {
        finish();
    }
}

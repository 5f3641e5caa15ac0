/*
 * Shows one image file full screen in a zoomable PhotoView. initPage reads the path from the
 * "filePath" extra and closes the page when it is missing or empty. Otherwise it looks up the
 * views, wires the back button and decodes the file into the view. The page uses a black theme
 * colour, with padding and a transition animation.
 */
package app.modules.scan.ui.scan.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PhotoViewActivity extends BaseActivity2 {

    private PhotoView photoView;
    private String filePath;
    private ImageView ivBack;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public boolean isPaddingEnabled() {
        return true;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            viewSeed();
            filePath = getIntent().getStringExtra("filePath");
        }
        // An intent without the extra leaves filePath null, which isEmpty treats like an empty
        // string. The return stops initViews and loadImage from running on a page that is already
        // finishing.
        if (StringUtils.isEmpty(filePath)) {
            finish();
            viewSeed();
            return;
        }
        // initViews must run first, since bindClicks and loadImage both use the view fields it
        // fills.
        initViews();
        bindClicks();
        viewSeed();
        loadImage();
    }

    private void initViews() {
        photoView = findViewById(R.id.photo_view);
        viewSeed();
        ivBack = findViewById(R.id.iv_back);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> {
            finishPage();
        });
    }

    private void finishPage() {
        finish();
        viewSeed();
    }

    private void loadImage() {
        try {
            // If getBitmap cannot decode the file it returns null, and the view is left unchanged.
            // Any exception is caught and printed, so a bad file does not crash the page.
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            if (bitmap != null) {
                viewSeed();
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
            viewSeed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static long viewSeed() {
        return -1928826424024491005L;
    }
}

/*
 * Shows one saved recognition record: it reads the record from a shared in-memory store, puts its
 * photo in a collapsible header and fills a pager with result pages. From there the user can
 * collapse or expand the header, open the photo full screen, or delete the record. initPage must
 * run first; it sets historyRecord and closes the page before any view work if the store holds no
 * CartoonEntity under the key. initViews must come before initListeners and bindData, because both
 * use the views and the adapter it creates. appBarState is written by the offset listener and read
 * by toggleAppBar.
 */
package app.modules.scan.ui.scan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.cartoon.history.CartoonEntity;
import app.cartoon.history.SettingRecord;
import app.identify.HistoryManager;
import app.model2.TaskInfo;
import app.util4.SharedStore;

import com.ixletra.goldmeasure.R;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify.FragmentListAdapter;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui.IdentifyResultFragment;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui.WordResultFragment;
import com.app.identify.ui.widget.AppBarStateListener;
import com.app.identify.ui.widget.IndicatorView;
import app.main.data.bean.BaikeEntry;
import com.example.app.ui.base.BaseActivity2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.annotation.Annotations.Nullable2;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别历史详情页
 */
public class HistoryDetailActivity extends BaseActivity2 {

    // 返回按钮
    private ImageView backButton;
    // 删除按钮
    private TextView deleteButton;
    // AppBarLayout
    private AppBarLayout appBarLayout;
    // CollapsingToolbarLayout
    private CollapsingToolbarLayout collapsingToolbar;
    // 封面图片
    private ImageView coverImage;
    // 状态文字显示
    private TextView screenStatusText;
    // 状态图标
    private ImageView scanStatusIcon;
    // ViewPager2
    private ViewPager2 viewPager;
    // 指示器视图
    private IndicatorView indicatorView;
    // ViewPager适配器
    private FragmentListAdapter pagerAdapter;
    // 历史识别记录数据
    private CartoonEntity historyRecord;
    // AppBar状态（展开/收起）
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstancestate) {
        // 布局延伸到状态栏下方，并使用深色状态栏文字
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // LAYOUT_FULLSCREEN lets content draw under the status bar, which is why the back
            // button and the collapsing toolbar are later offset by the status bar height.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // 从缓存中获取记录数据
        Object dataObj = SharedStore.getInstance().get("HISTORY_DETAIL_DATA");
        // The instanceof test rejects both a missing value and a value of another type, so
        // historyRecord stays null and the next check closes the page.
        if (dataObj instanceof CartoonEntity) {
            historyRecord = (CartoonEntity) dataObj;
        }

        // 空数据检查
        if (historyRecord == null) {
            // finish() does not stop this method, so the return is what keeps initViews and
            // bindData from running on a closing page with no record.
            finish();
            return;
        }

        // 初始化UI控件
        initViews();
        // 初始化监听器
        initListeners();
        // 绑定数据
        bindData();
    }

    /**
     * 初始化UI控件
     */
    private void initViews() {
        coverImage = findViewById(R.id.iv_cover);
        backButton = findViewById(R.id.iv_back);
        deleteButton = findViewById(R.id.tv_delete);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        // 设置返回按钮marginTop = 状态栏高度 + 14dp
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // Without this offset the button would sit under the status bar. Example: a 24dp status
        // bar at density 3 is 72px, plus 14dp (42px) gives a 114px top margin. The cast requires
        // the button's parent in the layout to be a RelativeLayout.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(layoutParams);

        // When the header collapses it stops at the status bar height instead of shrinking to
        // zero, so collapsed content stays below the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        // 初始化ViewPager
        pagerAdapter = new FragmentListAdapter(this);
        // The adapter starts with no pages; bindData adds them after the listeners are attached.
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backButton, this::finishPage);

        // 删除按钮
        QfqFunctionUtil.setClickEvent(deleteButton, this::deleteRecord);

        // 状态图标点击
        QfqFunctionUtil.setClickEvent(scanStatusIcon, this::toggleAppBar);

        // AppBar展开/收起监听
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // 只在完全展开或完全收起时更新UI
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        // 展开状态，文本显示"全屏"
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        // 收起状态，文本显示"半屏"
                        screenStatusText.setText(
                                getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
                // 不处理滚动偏移
            }
        });

        // ViewPager2页面切换监听
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // The indicator reads selectedIndex when it draws, so it must be invalidated after
            // each change or the highlight would stay on the old page.
            @Override
            public void onPageSelected(int position) {
                indicatorView.selectedIndex = position;
                indicatorView.invalidate();
            }
        });

        // 封面图片点击跳转到原图展示页面
        QfqFunctionUtil.setClickEvent(coverImage, this::openFullScreenImage);
    }

    /**
     * 跳转到图片全屏展示页面
     */
    private void openFullScreenImage() {
        // Nothing happens when the record has no image path. PhotoViewActivity receives the path
        // under the "filePath" extra.
        if (historyRecord != null && !StringUtils.isEmpty(historyRecord.getImagePath())) {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("filePath", historyRecord.getImagePath());
            startActivity(intent);
        }
    }

    /**
     * 关闭页面
     */
    private void finishPage() {
        finish();
    }

    private void deleteRecord() {
        if (historyRecord != null) {
            // Deletion only sets status 1 on the record and saves it through updateHistory; the
            // record is not removed from storage here.
            historyRecord.setStatus(1);
            // doInBackground runs first on an I/O thread, and onSuccess then runs on the main
            // thread with its result. Because every exception from updateHistory becomes false,
            // onSuccess always receives a non-null value.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        ToastUtils.showShort(getResources().getString(
                                R.string.pub_identify_delete_success));
                        // Listeners get the record's date group in tag, its id in timeout and type 1,
                        // so they can match and drop the deleted entry; the page closes only after
                        // this post.
                        TaskInfo taskInfo = new TaskInfo();
                        taskInfo.setTag(historyRecord.getTitle());
                        taskInfo.setTimeout(historyRecord.getId());
                        taskInfo.setType(1);
                        EventBus.getDefault().post(taskInfo);
                        finish();
                    } else {
                        ToastUtils.showShort(
                                getResources().getString(R.string.pub_identify_delete_fail));
                    }
                }

                @Override
                public Boolean doInBackground() throws Throwable {
                    // The catch covers only Exception; it turns a failed save into the failure
                    // toast and leaves the page open.
                    try {
                        HistoryManager.getInstance().updateHistory(historyRecord);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }
            });
        }
    }

    /**
     * 切换AppBar展开/收起状态
     */
    private void toggleAppBar() {
        // The choice rests on the last settled state. setExpanded animates the bar, and the state
        // listener then updates appBarState, the label and the icon.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            // 收起当前的appbar
            appBarLayout.setExpanded(false);
        } else {
            // 展开当前appbar
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * 绑定数据到UI
     */
    private void bindData() {
        // bindData can only act once a record is loaded; the same page-close check in initPage
        // runs before it.
        if (historyRecord == null) {
            return;
        }
        // 设置封面图片
        if (!StringUtils.isEmpty(historyRecord.getImagePath())) {
            try {
                // The whole file is decoded here into a full-size bitmap before Glide receives it.
                // A missing or undecodable file yields null and takes the showLoadError path.
                Bitmap bitmap = BitmapFactory.decodeFile(historyRecord.getImagePath());
                if (bitmap != null) {
                    // Type 2 is the text result, and a null type also skips this, so for both the
                    // cover keeps the scale type set in the layout.
                    if (historyRecord.getType() != null && historyRecord.getType() != 2) {
                        // 设置封面图片显示方式为CENTER_CROP，确保图片完全填充且不留白
                        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    // 使用Glide进行图片加载
                    RequestOptions options = new RequestOptions();
                    Glide.with(this).load(bitmap).apply(options).into(coverImage);
                } else {
                    showLoadError();
                }
            } catch (Exception e) {
                e.printStackTrace();
                showLoadError();
            }
        }

        // With a null type no page is added and the indicator is left untouched.
        if (historyRecord.getType() != null) {
            // Type 2 gets a single WordResultFragment built from the original path; every other
            // type gets one IdentifyResultFragment per child record.
            if (historyRecord.getType() == 2) {
                // 文字页面处理
                pagerAdapter.addFragment(WordResultFragment.newInstance(historyRecord.getOriginalPath()));
            } else {
                try {
                    // A null or empty child list adds no pages, so the indicator count becomes 0.
                    if (historyRecord.getChildren() != null && historyRecord.getChildren().size() > 0) {
                        for (SettingRecord records : historyRecord.getChildren()) {
                            BaikeEntry similarItem = new BaikeEntry();
                            // Only non-empty fields are copied; empty ones leave the BaikeEntry
                            // defaults.
                            if (!StringUtils.isEmpty(records.getLabel())) {
                                similarItem.setName(records.getLabel());
                            }
                            if (records.getRatio() != null) {
                                similarItem.setScore(records.getRatio());
                            }
                            if (!StringUtils.isEmpty(records.getSource())) {
                                similarItem.setYear(records.getSource());
                            }
                            // Fields are mapped as follows: label becomes name, ratio becomes
                            // score, source becomes year, key becomes image_url, value becomes
                            // baike_url and extra becomes description.
                            BaikeEntry.BaikeInfoBean baikeInfo = new BaikeEntry.BaikeInfoBean();
                            if (!StringUtils.isEmpty(records.getKey())) {
                                baikeInfo.setImage_url(records.getKey());
                            }
                            if (!StringUtils.isEmpty(records.getValue())) {
                                baikeInfo.setBaike_url(records.getValue());
                            }
                            if (!StringUtils.isEmpty(records.getExtra())) {
                                baikeInfo.setDescription(records.getExtra());
                            }
                            similarItem.setBaike_info(baikeInfo);
                            // 每条识别结果添加一页
                            pagerAdapter.addFragment(IdentifyResultFragment.newInstance(historyRecord.getType(), similarItem, records.getCategory()));
                        }
                    }
                } catch (Exception e) {
                    // An exception stops the loop, but pages already added remain. Example: with
                    // three children and a failure on the second, one page is shown and the
                    // indicator count is 1.
                    e.printStackTrace();
                }
            }
            // 设置指示器
            indicatorView.count = pagerAdapter.getItemCount();
            // 强制更新 IndicatorView
            indicatorView.updateState();
        }
    }

    private void showLoadError() {
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id looked up in initViews, with iv_back placed inside a
        // RelativeLayout for the margin cast.
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }
}

/*
 * Displays the recognition results for one identify type and lets the user save them or go back to
 * capturing. initPage reads the type from the intent, finds the views, binds listeners and then
 * calls loadIdentifyData, which takes the matching result bean from SharedStore, builds one pager
 * page per BaikeEntry and decodes the captured photo into the header. Saving runs
 * handleSaveRequest, then the storage permission check (with a dialog, a runtime request or a trip
 * to the settings screen), then copyPhotoToStorage and saveResult on IO threads, and ends with the
 * database insert and SaveSuccessActivity. The isRequestingPermission flag, shared across these
 * steps, blocks a second save while one is running. handleExit either shows a reward ad, after
 * which onResultReceived closes the screen, or reopens capture and finishes at once.
 */
package app.modules.scan.ui.scan.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify.FragmentListAdapter;
import app.scanner.identify.ui.identify.dialog.SaveSuccessActivity;
import app.scanner.identify.ui.identify.dialog.SaveOrCopyActivity;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui.IdentifyResultFragment;
import com.app.identify.feature.identify.dialog.KnowTipDialog;
import app.scanner.identify.feature.identify.dialog.permission.StoragePermissionDialog;
import com.app.identify.ui.widget.AppBarStateListener;
import com.app.identify.ui.widget.IndicatorView;
import app.main.data.bean.BaikeEntry;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.PlantAndFruitResultBean;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.CarResultBean;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.FruitResultBean;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.channel.ServiceManager;

import app.util4.FileHelper;
import app.util4.SharedStore;

import app.cartoon.history.CartoonEntity;
import app.cartoon.history.SettingRecord;

import app.ad.AdVideoListener;
import feature.main.module.page.module.activity.ResultActivity;

import app.ads5.AdManager;
import app.identify.IdentifyManager;
import app.identify.PermissionHelper;
import app.identify.HistoryManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity extends BaseActivity2 implements ResultActivity {

    private ImageView backButton;
    private ViewPager2 viewPager;
    private IndicatorView indicatorView;
    private TextView copySaveText, continuePhotoText;
    private ImageView contentImage;

    /**
     * Stays -1 when the intent has no IDENTIFY_TYPE extra, and initPage then finishes at once.
     * Only the values 3 to 6 pick a result bean in loadIdentifyData and saveResult; any other
     * value leaves the pager empty.
     */
    private int identifyType = -1;
    /**
     * Written on the IO thread in copyPhotoToStorage and read by saveResult only after that task's
     * onSuccess, so the path is set before the record is built.
     */
    private String photoPath;
    /**
     * Set only after the database returns a positive row id. From then on a save tap just shows
     * the saved toast.
     */
    private boolean isSaved = false;
    /**
     * Guards the save flow against a second tap. It is set in handleSaveRequest and cleared on the
     * success and failure paths of the copy, the permission dialog, the runtime request and the
     * return from settings.
     */
    private boolean isRequestingPermission = false;
    private CarResultBean carResponse;
    /**
     * Plant and animal results share one bean type. They are kept in separate fields because the
     * SharedStore key, and so the source, depends on identifyType.
     */
    private PlantAndFruitResultBean plantResponse;
    private PlantAndFruitResultBean animalResponse;
    private FruitResultBean fruitResponse;
    /**
     * Stays null when no bean matched in loadIdentifyData, which makes showSlideTipsIfNeeded skip
     * the tip.
     */
    private FragmentListAdapter pagerAdapter;
    /**
     * When true, handleExit never shows the reward ad and always returns straight to capture.
     */
    private boolean isFromWidget;
    private KnowTipDialog mSlideTipDialog;
    private StoragePermissionDialog mStoragePermissionDialog;

    /**
     * Read before the permission request is made. onDenied combines it with the permanently denied
     * list to decide whether to open the settings screen.
     */
    public boolean shouldShowRationale = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_2;
    }


    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }


    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    /**
     * Holds the last settled state, either EXPANDED or COLLAPSED, and starts as EXPANDED to match
     * the layout's initial state. toggleAppBar relies on it.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;


    /**
     * Reached only through onResultReceived, after the reward ad path. It does the same as the
     * no-ad branch of handleExit: restart capture for the same type and close this screen.
     */
    private void closeAndFinish(boolean fullScreen, String uriForAd) {
        IdentifyManager.getInstance().startCaptureActivity(this, identifyType);
        finish();
    }

    /**
     * Must run before bindListeners and loadIdentifyData, because both use these fields without
     * null checks.
     */
    private void findViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        contentImage = (ImageView) findViewById(R.id.iv_content);
        copySaveText = (TextView) findViewById(R.id.tv_copy_save);
        continuePhotoText = (TextView) findViewById(R.id.tv_continue_photo);

        screenStatusText = (TextView) findViewById(R.id.tv_screen_status);

        scanStatusIcon = (ImageView) findViewById(R.id.iv_scan_status);

        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);

        viewPager = (ViewPager2) findViewById(R.id.vp2);

        indicatorView = (IndicatorView) findViewById(R.id.indicator_view);

        RelativeLayout.LayoutParams contentLp = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // Keeps the header at an aspect ratio of 132:376 of the screen width. For example, a width
        // of 1080 px gives 1080 × 132 / 376 ≈ 379.1, which is cast down to 379 px.
        contentLp.height = (int) (ScreenUtils.getScreenWidth() * 132.0f / 376);
        contentImage.setLayoutParams(contentLp);

        RelativeLayout.LayoutParams backLp = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // The window is laid out under the status bar (see initPage), so the back button is pushed
        // down by the status bar height plus 14 dp to stay tappable.
        backLp.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(backLp);
        // Keeps the collapsed toolbar at least as tall as the status bar, so the collapsed content
        // does not slide beneath it.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(copySaveText, () -> onSaveClicked());
        QfqFunctionUtil.setClickEvent(continuePhotoText, () -> onContinuePhotoClick());
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> toggleAppBar());
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int i) {

            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.State state) {
                String log = "state--->" + state;
                // Intermediate (idle) states are ignored, so appBarState only ever holds one of
                // the two settled states. The label and icon describe what the next tap on the
                // icon will do.
                if (state == AppBarStateListener.State.EXPANDED || state == AppBarStateListener.State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == AppBarStateListener.State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                String log = "position--->" + position;
                // The indicator has no listener of its own. The index is written directly and
                // invalidate() forces a redraw with the new selection.
                indicatorView.selectedIndex = position;
                indicatorView.invalidate();
            }
        });

        QfqFunctionUtil.setClickEvent(contentImage, () -> openPreviewActivity());
    }

    private void toggleAppBar() {
        // Decides from the last settled state rather than the live offset, so a tap during a drag
        // acts on the state before the drag began.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * Each type reads its own SharedStore key. The instanceof check means a missing or mismatched
     * object leaves the pager unset and pagerAdapter null. The header photo is decoded whatever
     * the type.
     */
    private void loadIdentifyData() {
        copySaveText.setText(getResources().getString(R.string.pub_identify_save));
        if (identifyType == 3) {
            Object data = SharedStore.getInstance().get("IDENTIFY_FRUIT_DATA");
            if (data instanceof FruitResultBean) {
                fruitResponse = (FruitResultBean) data;
                populatePager(null, fruitResponse.getResult());
            }
        } else if (identifyType == 4) {
            Object data = SharedStore.getInstance().get("IDENTIFY_PLANT_DATA");
            if (data instanceof PlantAndFruitResultBean) {
                plantResponse = (PlantAndFruitResultBean) data;
                populatePager(null, plantResponse.getResult());
            }
        } else if (identifyType == 5) {
            Object data = SharedStore.getInstance().get("IDENTIFY_ANIMAL_DATA");
            if (data instanceof PlantAndFruitResultBean) {
                animalResponse = (PlantAndFruitResultBean) data;
                populatePager(null, animalResponse.getResult());
            }
        } else if (identifyType == 6) {
            Object data = SharedStore.getInstance().get("IDENTIFY_CAR_DATA");
            if (data instanceof CarResultBean) {
                carResponse = (CarResultBean) data;
                populatePager(carResponse.getColor_result(), carResponse.getResult());
            }
        }
        File photo = FileHelper.getPicFile(getApplicationContext());
        if (photo.exists()) {
            try {
                BufferedInputStream hasFile = new BufferedInputStream(new FileInputStream(photo));
                // BitmapFactory returns null for data it cannot decode, and the ImageView then
                // shows nothing instead of failing.
                Bitmap bitMap = BitmapFactory.decodeStream(hasFile);
                contentImage.setImageBitmap(bitMap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // -1 means the extra was missing or the intent was null. onDestroy still runs after this
        // early finish.
        if (identifyType == -1) {
            finish();
            return;
        }

        if (getIntent() != null) {
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, this asks for dark status bar icons and lets the layout draw
            // behind the status bar; findViews offsets the back button to allow for this.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        findViews();

        bindListeners();

        loadIdentifyData();

        // Runs after loadIdentifyData because it reads the page count from the adapter that
        // populatePager creates.
        showSlideTipsIfNeeded();
    }

    /**
     * A new adapter replaces any previous one on each call. Each entry becomes one
     * IdentifyResultFragment with the same color; the color is non-null only for the car type.
     * Null data gives zero pages and an indicator count of 0.
     */
    private void populatePager(String color, List<BaikeEntry> data) {
        FragmentListAdapter adapter = new FragmentListAdapter(this);
        pagerAdapter = adapter;
        viewPager.setAdapter(adapter);
        if (data != null) {
            for (BaikeEntry item : data) {
                adapter.addFragment(IdentifyResultFragment.newInstance(identifyType, item, color));
            }
        }

        // The indicator count comes from the adapter after all fragments are added. For example,
        // three entries give count 3, and the page callback then moves selectedIndex between 0 and
        // 2.
        indicatorView.count = pagerAdapter.getItemCount();
        indicatorView.updateState();

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setCurrentItem(0);
    }

    private void showSlideTipsIfNeeded() {
        // The swipe hint only makes sense when there is more than one page to swipe to.
        if (pagerAdapter != null && pagerAdapter.getItemCount() > 1) {
            // The MMKV flag makes the tip appear once per install. It is written only when the
            // dialog is actually shown, so a skipped show leaves it to be tried on a later visit.
            boolean showSlide = MMKV.defaultMMKV().decodeBool("showSlideTip", false);
            if (!showSlide) {
                if (mSlideTipDialog == null) {
                    mSlideTipDialog = new KnowTipDialog();
                }
                FragmentManager fm = getSupportFragmentManager();
                // Avoids showing the dialog on a destroyed fragment manager, or adding the reused
                // dialog instance twice.
                if (!fm.isDestroyed() && !mSlideTipDialog.isAdded()) {
                    mSlideTipDialog.show(getSupportFragmentManager(), "slideTips");
                    MMKV.defaultMMKV().encode("showSlideTip", true);
                }
            }
        }
    }

    private void onBackClicked() {
        handleExit();
    }
    private void onSaveClicked() {
        handleSaveRequest();
    }
    private void onContinuePhotoClick() {
        handleExit();
    }


    /**
     * On API 33 (TIRAMISU) and above, only READ_MEDIA_IMAGES is checked; below that, the storage
     * permission group is used. If access is already granted, the copy starts with no dialog.
     */
    private void checkStoragePermission() {
        String[] requestPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            requestPermission = PermissionConstants.getPermissions("STORAGE");
        }

        if (requestPermission != null && requestPermission.length > 0) {
            if (PermissionUtils.isGranted(requestPermission)) {
                copyPhotoToStorage();
            } else {
                showStoragePermissionDialog();
            }
        }
    }


    private void showStoragePermissionDialog() {
        // The dialog and its callback are created once and reused on later failed checks. Both
        // callbacks refer back to this activity's fields.
        if (mStoragePermissionDialog == null) {
            mStoragePermissionDialog = new StoragePermissionDialog(new StoragePermissionDialog.StorageDialogCallback() {
                @Override
                public void onConfirm() {
                    shouldShowRationale = false;
                    String[] requestPermission = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestPermission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                        // This is taken before request(). A false value together with a
                        // permanently denied result means the system will not show the prompt, so
                        // the settings screen is the only way left.
                        shouldShowRationale = IdentifyResultActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
                    } else {
                        requestPermission = PermissionConstants.getPermissions("STORAGE");
                        shouldShowRationale = IdentifyResultActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    if (requestPermission != null && requestPermission.length > 0) {

                        PermissionUtils.permission(requestPermission).callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> granted) {
                                // The callback runs after the user grants access, and leads into
                                // the same copy and save path as a permission that was already
                                // granted.
                                copyPhotoToStorage();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                // Permanently denied: send the user to the app settings page
                                if (deniedForever.size() > 0 && !shouldShowRationale) {
                                    // Request code 3000 is matched in onActivityResult, which
                                    // checks the permission again when the user returns from
                                    // settings.
                                    PermissionHelper.getInstance().openSettingsForResult(IdentifyResultActivity.this, 3000);
                                } else {
                                    isRequestingPermission = false;
                                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                                }
                            }
                        }).request();
                    }
                }

                @Override
                public void close() {
                    isRequestingPermission = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !mStoragePermissionDialog.isAdded()) {
            mStoragePermissionDialog.show(getSupportFragmentManager(), "storagePermissionTips");
        }
    }

    private void handleSaveRequest() {
        // The isSaved check comes first, so a completed save never starts the permission flow
        // again.
        if (isSaved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
        } else {
            if (isRequestingPermission) {
                return;
            }
            // Set before the permission check so that taps during the dialog, the request or the
            // copy are ignored until a terminal path clears it.
            isRequestingPermission = true;
            checkStoragePermission();
        }
    }

    private void copyPhotoToStorage() {
        // The copy runs on an IO thread. It returns the new path, or null on any exception, and
        // onSuccess treats null or empty as a failure.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // The file name is the current time in milliseconds under tmpImg in the app's
                    // external files folder, so each save gets a distinct file.
                    // getExternalFilesDir can return null, and the NullPointerException that
                    // follows is caught below.
                    photoPath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    FileUtils.copy(FileHelper.getPicFile(getApplicationContext()), new File(photoPath));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return photoPath;
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    saveResult();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    isRequestingPermission = false;
                }
            }
        });
    }

    /**
     * Builds the history entry from the type, today's date formatted as yyyy-MM-dd and the copied
     * photo path. It then picks the result list for the current type; an empty or missing list
     * leaves data null, so only the parent row is written.
     */
    private void saveResult() {
        CartoonEntity cartoonEntity = new CartoonEntity();
        cartoonEntity.setType(identifyType);
        cartoonEntity.setTitle(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        cartoonEntity.setImagePath(photoPath);

        List<BaikeEntry> data = null;
        String color = null;
        if (identifyType == 3) {
            if (fruitResponse != null && fruitResponse.getResult() != null && fruitResponse.getResult().size() > 0) {
                data = fruitResponse.getResult();
            }
        } else if (identifyType == 4) {
            if (plantResponse != null && plantResponse.getResult() != null && plantResponse.getResult().size() > 0) {
                data = plantResponse.getResult();
            }
        } else if (identifyType == 5) {
            if (animalResponse != null && animalResponse.getResult() != null && animalResponse.getResult().size() > 0) {
                data = animalResponse.getResult();
            }
        } else if (identifyType == 6) {
            if (carResponse != null && carResponse.getResult() != null && carResponse.getResult().size() > 0) {
                data = carResponse.getResult();
                // Only the car result carries a color. It is stored on every child record as the
                // category.
                color = carResponse.getColor_result();
            }
        }
        saveRecordToDatabase(cartoonEntity, data, color);
    }

    /**
     * On an IO thread, the parent history row is inserted first and its id is written into each
     * child record's updatedAt, which links the children to the parent. Empty strings are skipped,
     * so those record fields keep their defaults.
     */
    private void saveRecordToDatabase(CartoonEntity cartoonEntity, List<BaikeEntry> data, String color) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                long cartoonId = -1;
                try {
                    if (cartoonEntity != null && HistoryManager.getInstance().getHistoryDao() != null) {
                        cartoonId = HistoryManager.getInstance().getHistoryDao().insertOrReplace(cartoonEntity);
                        if (data != null && data.size() > 0) {
                            for (BaikeEntry item : data) {
                                SettingRecord settingRecord = new SettingRecord();
                                settingRecord.setUpdatedAt(cartoonId);
                                if (!StringUtils.isEmpty(color)) {
                                    settingRecord.setCategory(color);
                                }
                                if (!StringUtils.isEmpty(item.getName())) {
                                    settingRecord.setLabel(item.getName());
                                }
                                if (!StringUtils.isEmpty(item.getYear())) {
                                    settingRecord.setSource(item.getYear());
                                }
                                settingRecord.setRatio(item.getScore());
                                if (item.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(item.getBaike_info().getBaike_url())) {
                                        settingRecord.setValue(item.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                                        settingRecord.setKey(item.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(item.getBaike_info().getDescription())) {
                                        settingRecord.setExtra(item.getBaike_info().getDescription());
                                    }
                                }
                                HistoryManager.getInstance().getLogDao().insertOrReplace(settingRecord);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The return value stays -1 when the DAO is null or the parent insert throws.
                    // If a child insert throws, the parent id is already set, so the result is
                    // positive and counts as a success.
                    return Long.valueOf(cartoonId);
                }
            }

            @Override
            public void onSuccess(Long result) {
                // Runs on the main thread. A positive id marks the screen as saved, clears the
                // busy flag and opens the success screen.
                if (result != null && result > 0) {
                    isSaved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    isRequestingPermission = false;
                    openMainActivity();
                } else {
                    isRequestingPermission = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });

    }

    /**
     * Starts SaveSuccessActivity without finishing this screen, so going back lands here with
     * isSaved already true.
     */
    private void openMainActivity() {
        Intent intent = new Intent(this, SaveSuccessActivity.class);
        startActivity(intent);
    }

    /**
     * Request code 100 is matched in onActivityResult, where result code 101 starts the save flow.
     */
    private void openSaveOrCopyPage(int tag) {
        Intent intent = new Intent(this, SaveOrCopyActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", tag);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    /**
     * A reward ad is shown only when the ad SDK is ready, a reward ad is loaded and the screen was
     * not opened from the widget. On the ad path this method does not finish the activity;
     * onResultReceived does.
     */
    private void handleExit() {
        boolean showAd = false;
        // The ad path needs the SDK info service to be present and report ready before the reward
        // ad state is checked at all.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isReady()) {
            if (AdManager.getInstance().isRewardReady() && !isFromWidget) {
                showAd = true;
            }
        }
        if (showAd) {
            IdentifyManager.getInstance().showRewardAd(identifyType, this, new AdVideoListener(this));
        } else {
            IdentifyManager.getInstance().startCaptureActivity(this, identifyType);
            finish();
        }
    }

    private void openPreviewActivity() {
        // Opens the same picture file that loadIdentifyData decoded into the header.
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("filePath", FileHelper.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 with result 101 reruns handleSaveRequest, so the isSaved and busy checks apply
        // again.
        if (requestCode == 100) {
            if (resultCode == 101) {
                handleSaveRequest();
            }
        } else if (requestCode == 3000) {
            // Back from the app settings page
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    copyPhotoToStorage();
                } else {
                    isRequestingPermission = false;
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    copyPhotoToStorage();
                } else {
                    isRequestingPermission = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // loadingState is set to true each time this screen is destroyed, including after the
        // early finish in initPage.
        super.onDestroy();
        IdentifyManager.getInstance().loadingState.setValue(true);
    }

    @Override
    public void onResultReceived(boolean fullScreen, String uriForAd) {
        closeAndFinish(fullScreen, uriForAd);
    }

}

/*
 * Shows the result of a text recognition: it reads a WordsResultBean left in SharedStore under
 * "IDENTIFY_WORD_DATA", shows the captured picture from FileHelper.getPicFile, and joins the
 * recognized words into resultText for WordResultFragment. The copy/save button copies that text
 * to the clipboard and then runs the save chain: storage permission check, copy of the picture
 * into the app's external files dir on an IO thread, then insertion of a history entity, with
 * isSaving and isSaved guarding against repeated taps. Back and continue both lead to the capture
 * screen, sometimes through a reward ad. A Timer reloads the feed ad every ten seconds until
 * onDestroy cancels it.
 */
package app.modules.scan.ui.scan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.scanner.identify.ui.identify.dialog.SaveSuccessActivity;
import app.scanner.identify.ui.identify.dialog.SaveOrCopyActivity;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui.WordResultFragment;
import app.scanner.identify.feature.identify.dialog.permission.StoragePermissionDialog;
import com.app.identify.ui.widget.AppBarStateListener;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.WordsResultBean;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;
import calvavel.olurwc4.feedad.view.FeedAdView;

import app.channel.ServiceManager;

import app.util4.FileHelper;

import app.util4.SharedStore;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import app.ads5.AdManager;
import app.identify.IdentifyManager;
import app.identify.HistoryManager;
import app.identify.PermissionHelper;

import app.cartoon.history.CartoonEntity;

import app.ad.AdVideoListener;
import feature.main.module.page.module.activity.ResultActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 文字识别结果
 */
public class WordResultActivity extends BaseActivity2 implements ResultActivity {

    private ImageView ivBack;
    private ImageView ivScanStatus;//半开半全切换
    private TextView  tvScreenStatus;
    private TextView  tvCopySave;
    private TextView  tvContinue;
    private ImageView ivContent;


    /**
     * Last settled app bar state; only EXPANDED or COLLAPSED are ever stored here, so
     * onToggleAppBar always decides from a finished position.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    private CollapsingToolbarLayout   collapsingToolbar;
    private AppBarLayout              appBarLayout;
    private FrameLayout               flContainer;
    private WordResultFragment        contentFragment;
    private WordsResultBean           wordsResult;
    /**
     * Recognized words joined one per line; stays null when the result has no words.
     */
    private String                    resultText;
    /**
     * isSaving is true from the moment a save starts until it ends in success or any failure;
     * isSaved turns true only after the history insert succeeds and is never reset.
     */
    private boolean                   isSaving = false;
    private boolean                   isSaved  = false;
    private StoragePermissionDialog   storageDialog;
    /**
     * Holds whether the system would show a rationale before the permission request, read later in
     * onDenied.
     */
    public  boolean                   needsRationale      = false;
    private FeedAdView            nativeFeed;
    private boolean                   isFromWidget;
    /**
     * Set on the IO thread in saveImageToFile and read on the main thread by saveRecord once
     * onSuccess runs.
     */
    private String                    imagePath;
    private Timer                     refreshTimer;
    private TimerTask                 refreshTask;

    public WordResultActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Without a WordsResultBean stored under this key the page finishes at once, before any
        // view, click or timer is set up.
        Object obj = SharedStore.getInstance().get("IDENTIFY_WORD_DATA");
        if (!(obj instanceof WordsResultBean)) {
            finish();
            return;
        }
        if (getIntent() != null) {
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23; the content is laid out under
        // the status bar with dark status icons.
        if (Build.VERSION.SDK_INT >= 23) {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        this.wordsResult = (WordsResultBean)obj;
        this.initViews();
        bindClicks();
        initContent();
        startRefreshTimer();
    }

    private void startRefreshTimer() {
        refreshTimer = new Timer();
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                if (nativeFeed != null) {
                    try {
                        nativeFeed.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // Delay 0 and period 10000 ms: the ad loads right away and then every 10 seconds, on the
        // Timer's own thread rather than the main thread.
        refreshTimer.schedule(refreshTask, 0, 10000);
    }

    private void initViews() {
        this.ivBack = this.findViewById(R.id.iv_back);
        this.ivContent = this.findViewById(R.id.iv_content);
        this.tvCopySave = this.findViewById(R.id.tv_copy_save);
        this.tvContinue = this.findViewById(R.id.tv_continue_photo);
        this.tvScreenStatus = this.findViewById(R.id.tv_screen_status);
        this.ivScanStatus = this.findViewById(R.id.iv_scan_status);
        this.appBarLayout = this.findViewById(R.id.app_bar_layout);
        nativeFeed = findViewById(R.id.native_feed);
        this.collapsingToolbar = this.findViewById(R.id.collapsing_toolbar_layout);
        this.flContainer = this.findViewById(R.id.fl_container);

        int statusHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams backLp = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        // Pushes the back icon below the status bar; e.g. a 72 px status bar at density 2.75 gives
        // 72 + (int)(4 × 2.75 + 0.5) = 72 + 11 = 83 px.
        backLp.topMargin = statusHeight + SizeUtils.dp2px(4);
        ivBack.setLayoutParams(backLp);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivContent.getLayoutParams();
        // Keeps the picture at a 376:132 width-to-height ratio; a 1080 px wide screen gives
        // (int)(1080 × 132 / 376) = 379 px.
        lp.height = (int) (ScreenUtils.getScreenWidth() * 132F / 376);
        ivContent.setLayoutParams(lp);
        // Lets the collapsing toolbar shrink no lower than the status bar height, so collapsed
        // content stays clear of it.
        this.collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void copyResult(){
        // Nothing is copied and no toast appears when recognition produced no text.
        if (!StringUtils.isEmpty(this.resultText)) {
            ClipboardUtils.copyText(this.resultText);
            ToastUtils.showShort(this.getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void onCopySaveClick(){
        // Copy runs first and always; the save chain that follows may stop at a permission prompt.
        this.copyResult();
        this.handleSaveClick();
    }

    private void bindClicks(){
        QfqFunctionUtil.setClickEvent(this.ivBack,this::onBackIconClick);
        QfqFunctionUtil.setClickEvent(this.tvCopySave,this::onCopySaveClick);
        QfqFunctionUtil.setClickEvent(this.tvContinue,this::onContinueClick);
        QfqFunctionUtil.setClickEvent(this.ivScanStatus,this::onToggleAppBar);

        this.appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout layout, AppBarStateListener.State state) {
                String message = "state--->" + state;
                // Intermediate states are ignored so the label and icon only change once the bar
                // has settled; EXPANDED offers full screen, COLLAPSED offers half screen.
                if (state == AppBarStateListener.State.EXPANDED || state == AppBarStateListener.State.COLLAPSED){
                    WordResultActivity.this.appBarState = state;
                    if (WordResultActivity.this.appBarState == AppBarStateListener.State.EXPANDED){
                        WordResultActivity.this.tvScreenStatus.setText(WordResultActivity.this.getResources().getString(R.string.pub_identify_full_screen));
                        WordResultActivity.this.ivScanStatus.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    }else {
                        WordResultActivity.this.tvScreenStatus.setText(WordResultActivity.this.getResources().getString(R.string.pub_identify_half_screen));
                        WordResultActivity.this.ivScanStatus.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout layout, int offset) {
            }
        });
        QfqFunctionUtil.setClickEvent(this.ivContent,() -> this.openPhotoView());
    }

    private void onBackIconClick(){
        this.goToCapture();
    }

    private void onToggleAppBar() {
        // Collapsing the bar enlarges the text area; the listener above then updates appBarState
        // and the label.
        if (this.appBarState == AppBarStateListener.State.EXPANDED) {
            this.appBarLayout.setExpanded(false);//需要关闭
        } else {
            this.appBarLayout.setExpanded(true);
        }
    }

    private void onContinueClick(){
        this.goToCapture();
    }

    /**
     * The reward ad needs the SDK info service present and enabled, a ready reward ad, and a page
     * not opened from the widget. On that path this page is neither finished nor does it open the
     * capture screen here; AdVideoListener receives this activity.
     */
    private void goToCapture(){
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isEnabled()) {
            if (AdManager.getInstance().isRewardReady() && !isFromWidget) {
                IdentifyManager.getInstance().showRewardAd(2, this, new AdVideoListener(this));
                return;
            }
        }
        // Fallback path whenever the ad conditions fail: open capture with type 2 and close this
        // page.
        IdentifyManager.getInstance().startCaptureActivity(this,2);
        finish();
    }

    private void initContent() {
        File picFile = FileHelper.getPicFile(this.getApplicationContext());
        // A missing file or an undecodable image leaves the image view unchanged; only
        // FileNotFoundException is caught here.
        if (picFile.exists()) {
            try {
                BufferedInputStream bis = new BufferedInputStream(new FileInputStream(picFile));
                Bitmap bitmap = BitmapFactory.decodeStream(bis);
                if (bitmap != null) {
                    this.ivContent.setImageBitmap(bitmap);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Each word is followed by a newline, so words "Hello" and "World" give "Hello\nWorld\n";
        // an empty or missing list leaves resultText null.
        if (this.wordsResult != null && this.wordsResult.getWords_result() != null && this.wordsResult.getWords_result().size() > 0) {
            StringBuilder mBuilder = new StringBuilder();
            Iterator itor = this.wordsResult.getWords_result().iterator();
            while (itor.hasNext()) {
                WordsResultBean.WordSimple wordSimple = (WordsResultBean.WordSimple)itor.next();
                mBuilder.append(wordSimple.getWord() + "\n");//换行
            }
            this.resultText = mBuilder.toString();
        }
        // The fragment is created once per activity instance with whatever resultText holds at
        // this point.
        if (this.contentFragment == null) {
            this.contentFragment = WordResultFragment.newInstance(this.resultText);
        }
        FragmentUtils.add(this.getSupportFragmentManager(), this.contentFragment, this.flContainer.getId());
    }

    private void handleSaveClick(){
        // Three cases: already saved shows a toast, a save in progress ignores the tap, otherwise
        // the flag is raised before the permission check starts.
        if (this.isSaved) {
            ToastUtils.showShort(this.getResources().getString(R.string.pub_identify_saved));
        }else if (this.isSaving) {
            //什么都不做
        }else {
            this.isSaving = true;
            this.checkStoragePermission();
        }
    }

    private void checkStoragePermission() {
        String[] permissions;
        // From API 33 the media image permission is checked; below that the STORAGE group from
        // PermissionConstants is used.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        }else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions != null && permissions.length > 0) {
            // Already granted goes straight to saving; otherwise the explanation dialog comes
            // first and the request happens in its onConfirm.
            if (PermissionUtils.isGranted(permissions)) {
                this.saveImageToFile();
            }else {
                this.showStoragePermissionTips();
            }
        }
    }
    /**
     * Runs after returning from the settings screen (request 3000): a grant now continues the
     * save, a refusal clears isSaving so the button works again.
     */
    private void onPhotoPermissionResult() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionUtils.isGranted(new String[]{"android.permission.READ_MEDIA_IMAGES"})) {
                this.saveImageToFile();
            }else {
                this.isSaving = false;
            }
        }else {
            if (PermissionUtils.isGranted(new String[]{"STORAGE"})) {
                this.saveImageToFile();
            }else{
                this.isSaving = false;
            }
        }
    }

    private void saveImageToFile() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // Each save writes a new file named by the current time in millis under tmpImg
                    // in the app's external files dir.
                    imagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    FileUtils.copy(FileHelper.getPicFile(getApplicationContext()), new File(imagePath));
                } catch (Exception e) {
                    // Any failure returns null, which onSuccess treats as a failed save.
                    e.printStackTrace();
                    return null;
                }
                return imagePath;
            }

            @Override
            public void onSuccess(String imagePath) {
                // onSuccess receives the returned path; an empty or null result clears isSaving
                // and shows the failure toast.
                if (!StringUtils.isEmpty(imagePath)) {
                    saveRecord();
                }else {
                    isSaving = false;
                    ToastUtils.showShort(WordResultActivity.this.getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void saveRecord() {
        // With no wordsResult the entity stays null, and saveCartoonEntity then reports failure.
        CartoonEntity entity = null;
        if (this.wordsResult != null) {
            entity = new CartoonEntity();
            // Title is today's date in yyyy-MM-dd form; type 2 matches the identify type passed to
            // the capture and save-or-copy screens.
            entity.setTitle(TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-MM-dd"));
            entity.setImagePath(this.imagePath);
            entity.setType(2);
            // String concatenation always stores a non-null value; a null resultText is stored as
            // the text "null".
            entity.setOriginalPath("" + this.resultText);
        }
        this.saveCartoonEntity(entity);
    }

    private void saveCartoonEntity(CartoonEntity entity) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A missing DAO counts as failure just like a null entity.
                    if (entity != null && HistoryManager.getInstance().getHistoryDao() != null) {
                        HistoryManager.getInstance().getHistoryDao().insertOrReplace(entity);
                    }else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean isSaved) {
                // Success marks the page saved so later taps only show the saved toast; isSaving
                // is cleared after either outcome.
                if (isSaved) {
                    WordResultActivity.this.isSaved = true;
                    WordResultActivity.this.openSaveSuccess();
                    ToastUtils.showShort(WordResultActivity.this.getResources().getString(R.string.pub_identify_save_success));
                }else {
                    ToastUtils.showShort(WordResultActivity.this.getResources().getString(R.string.pub_identify_save_fail));
                }
                WordResultActivity.this.isSaving = false;
            }
        });
    }

    private void openSaveSuccess() {
        this.startActivity(new Intent(this, SaveSuccessActivity.class));
    }

    private void openSaveOrCopy(int identifyType) {
        Intent intent = new Intent(this, SaveOrCopyActivity.class);
        // The chooser screen answers through onActivityResult with request code 100.
        intent.putExtra("SAVE_OR_COPY_KEY", identifyType);
        intent.putExtra("IDENTIFY_TYPE", 2);
        this.startActivityForResult(intent, 100);
    }

    private void openPhotoView() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("filePath", FileHelper.getPicFile(this).getAbsolutePath());
        this.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // From the chooser, 102 means copy and 101 means save; other result codes do nothing.
        // Request 3000 is the return from the settings screen.
        if (requestCode == 100) {
            if (resultCode == 102) {
                this.copyResult();
            }else if (resultCode == 101) {
                this.handleSaveClick();
            }
        }else if (requestCode == 3000) {
            this.onPhotoPermissionResult();
        }
    }

    private void showStoragePermissionTips() {
        // The dialog is built once and reused, so its callbacks keep pointing at this activity
        // instance.
        if (this.storageDialog == null) {
            this.storageDialog = new StoragePermissionDialog(new StoragePermissionDialog.StorageDialogCallback() {
                @Override
                public void close() {
                    // Closing the dialog abandons the save and unblocks the button.
                    WordResultActivity.this.isSaving = false;
                }

                @Override
                public void onConfirm() {
                    WordResultActivity.this.needsRationale = false;
                    String[] permissions;
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                        // The rationale flag is read before the request; afterwards it tells a
                        // fresh permanent denial apart from one the user made earlier.
                        WordResultActivity.this.needsRationale = WordResultActivity.this.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
                    }else {
                        permissions = PermissionConstants.getPermissions("STORAGE");
                        WordResultActivity.this.needsRationale = WordResultActivity.this.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
                    }
                    if (permissions != null && permissions.length > 0) {
                        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @NonNull2 List<String> granted) {
                                WordResultActivity.this.saveImageToFile();
                            }

                            @Override
                            public void onDenied(@NonNull @NonNull2 List<String> deniedForever, @NonNull @NonNull2 List<String> denied) {
                                // A permanent denial with no rationale shown beforehand sends the
                                // user to settings (result comes back as request 3000); every
                                // other denial ends the save with a failure toast.
                                if (deniedForever.size() > 0 && !WordResultActivity.this.needsRationale) {
                                    PermissionHelper.getInstance().openSettingsForResult(WordResultActivity.this, 3000);
                                }else {
                                    ToastUtils.showShort(WordResultActivity.this.getResources().getString(R.string.pub_identify_save_fail));
                                    WordResultActivity.this.isSaving = false;
                                }
                            }
                        }).request();
                    }
                }
            });
        }

        // Showing an already added DialogFragment throws, and a destroyed fragment manager cannot
        // show one, so both are checked first.
        if (!this.getSupportFragmentManager().isDestroyed() && !this.storageDialog.isAdded()) {
            this.storageDialog.show(this.getSupportFragmentManager(), "storagePermissionTips");
        }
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
    public void onDestroy() {
        super.onDestroy();
        // Publishes TRUE to IdentifyManager's loadingState each time this page is destroyed.
        IdentifyManager.getInstance().loadingState.setValue(Boolean.TRUE);
        try {
            // Cancelling the Timer stops further ad reloads, which would otherwise keep running
            // after the page is gone.
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
            if (refreshTask != null) {
                refreshTask.cancel();
                refreshTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResultReceived(boolean success, String identifyName) {
        // Both arguments are ignored: any result opens capture with type 2 and closes this page,
        // as the fallback in goToCapture does.
        this.finishWithSaveResult(success, identifyName);
    }

    private void finishWithSaveResult(boolean success, String identifyName) {
        IdentifyManager.getInstance().startCaptureActivity(this, 2);
        this.finish();
    }
}

/*
 * Runs a capture, crop and identify screen: the camera preview or the gallery supplies an image,
 * the crop container lets the user frame and rotate it, and the confirmed crop is written as a
 * JPEG and sent for recognition. identifyType is read from the launching intent and changed by the
 * radio group. It picks the guide text, whether the language row shows, the parser and the result
 * screen: 2 goes to the text OCR request, while 3 to 6 go to IdentifyManager.identifyImage.
 * Control runs showCameraPreview, then a picture or album result, showCropView, confirm,
 * capturePhoto, an optional reward ad and compressAndIdentify, then recognizeWords or
 * startIdentify, whose request callbacks finish this activity. The busy flag, the single loading
 * dialog and the shared languages list tie these steps together.
 */
package app.modules.scan.ui.scan.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.scanner.identify.feature.identify.dialog.permission.StoragePermissionDialog;
import com.app.main.module.main.dialog.loading.LoadingDialog;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.PlantAndFruitResultBean;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.BaseResultBean;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.CarResultBean;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.FruitResultBean;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.WordsResultBean;
import app.main.data.bean.LanguageOption;
import app.ui.image.edit.crop.widget.CropFrameView;
import app.ui.image.edit.crop.widget.CropView;
import calvavel.olurwc4.fygcfgcrx1.kbp3.gossnlgvt5.yermadv4.CameraConstants;
import calvavel.olurwc4.fygcfgcrx1.kbp3.gossnlgvt5.yermadv4.CameraView;
import app.identify.core.error.IdentifyException;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.channel.ServiceManager;

import app.support.ResultCallback;
import app.support.Callback;

import app.camera.TaskScheduler;
import app.camera.PermissionChecker;

import app.parser2.ColorResultParser;
import app.parser2.BaikeResultParser;
import app.parser2.ResponseParser;
import app.parser2.RecognitionParser;
import app.parser2.OcrResponseParser;

import app.identify.FeatureGate;
import app.identify.IdentifyManager;
import app.identify.ImagePicker;
import app.identify.PermissionHelper;
import app.ads5.AdManager;

import ucab.LanguagePopup;

import ad.popup.PopupBuilder;

import ad.callback.AdCallbacks;

import app.util4.FileHelper;
import app.util4.SharedStore;
import app.util4.Base64Helper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Views are found in initPage rather than onCreate, so every view field stays null when initPage
 * returns early on a missing type; the lifecycle methods below check cameraView for that reason.
 */
public class IdentifyCameraActivity extends BaseActivity2 {


    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();
    /**
     * Intent extra key for the path the picture is captured into and the cropped JPEG is written
     * to. initState reads it once into outputFile; onNewIntent does not read it again, so a later
     * intent keeps the first path.
     */
    public static final String OUTPUT_FILE_PATH = "outputFilePath";
    private LoadingDialog loadingDialog;
    private ConstraintSet constraintSet;
    private ConstraintLayout cropContainer;
    private ConstraintLayout bottomLayout;
    private ConstraintLayout takePictureContainer;
    private HorizontalScrollView horizontalScrollView;
    private CropView cropView;
    private ImageView displayImage;
    private CropFrameView overlayView;
    private ImageView takePhotoButton;
    private ImageView lightButton;
    private ImageView backButton;
    private CameraView cameraView;
    private PermissionChecker cameraStateListener;
    /**
     * -1 means no valid type was read, and initPage then finishes the activity. Otherwise it holds
     * 2 word, 3 fruit, 4 plant, 5 animal or 6 car, and it follows the checked radio button.
     */
    private int identifyType = -1;
    private LinearLayout languageTypeLayout;
//    通用文字识别的语言
    private int languageIndex = 0;
    /**
     * Position matters: index 0 is the default that initLanguages preselects and showCameraPreview
     * restores, and recognizeWords sends languageCodes[languageIndex] as language_type.
     */
    private String[] languageCodes = {"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};
    //    中英文，英文，葡萄牙语，法语，德语，意大利语，西班牙语，俄语，日语，韩语
    private TextView guideStepOneText;
    private TextView watchAdTipText;
    private Handler handler = new Handler();
    private ImageView languageArrow;
    private TextView languageTypeText;
    private List<LanguageOption> languages;
    private LanguagePopup languageDialog;
    private StoragePermissionDialog storagePermissionDialog;
    private File outputFile;
    private RadioGroup identifyTypeGroup;
    /**
     * From API 33 only READ_MEDIA_IMAGES is checked, and older versions use the library's storage
     * group. When the permission is granted the picker opens at once; otherwise the explanatory
     * dialog comes first, and the system request follows only its confirm button.
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;


            if (Build.VERSION.SDK_INT >= 33) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }

            // A null or empty permission group makes the click do nothing.
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                } else {

                    showStoragePermissionDialog();
                }
            }
        }
    };
    /**
     * Filled in before the system prompt appears, so onDenied compares the permanent-denial list
     * with the rationale state from before this request rather than after it.
     */
    private boolean shouldShowRationale = false;
    /**
     * Toggles between flash modes 0 and 1, and any mode other than 0 is switched to 0. The icon is
     * then refreshed from the mode read back from the camera control.
     */
    private View.OnClickListener lightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView.getCameraControl().getFlashMode() == 0) {
                cameraView.getCameraControl().setFlashMode(1);
            } else {
                cameraView.getCameraControl().setFlashMode(0);
            }
            updateLightIcon();
        }
    };
    private ImageView rotateButton;
    private boolean launchedExternally;
    /**
     * Mirrors whether the language popup is showing. The click flips it, and the popup's dismiss
     * callback resets it, so that after a dismissal the next click opens the popup instead of
     * trying to close it.
     */
    private boolean languageMenuOpen = false;
    private View.OnClickListener languageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            languageMenuOpen = !languageMenuOpen;
            if (languageMenuOpen) {
                // The popup is built once, with the application context, and reused. Its listener
                // edits the same languages list that is passed to show.
                if (languageDialog == null) {
                    languageDialog = new LanguagePopup(getApplicationContext());
                    languageDialog.setSelectListener(new LanguagePopup.LanguageSelectListener() {
                        @Override
                        public void onLanguageSelected(LanguageOption option) {
                            if (option != null) {
                                // Clears the old entry before marking the new one, so a single
                                // option stays selected. Example: choosing the option with type 1
                                // moves the flag from index 0 to 1, and languageIndex becomes 1,
                                // so the request sends ENG.
                                languages.get(languageIndex).setSelect(false);
                                languageIndex = option.getType();
                                languages.get(languageIndex).setSelect(true);
                                languageTypeText.setText(option.getCNName());
                            }
                        }

                        @Override
                        public void dismiss() {
                            languageMenuOpen = false;
                        }
                    });
                }
                languageDialog.show(languageTypeLayout, languages, languageTypeLayout.getMeasuredWidth());
            } else {
                if (languageDialog != null) {
                    languageDialog.dismiss2();
                }
            }
        }
    };
    /**
     * Logs the photograph event, then captures into outputFile; pictureListener switches to the
     * crop screen once the picture arrives.
     */
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            reportPhotographUsage();
            cameraView.takePicture(outputFile, pictureListener);
        }
    };
    /**
     * Retake: the crop view drops its file and the preview resumes, which also resets the OCR
     * language to the default.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String identify_func_str = IdentifyManager.getInstance().getIdentifyTitle(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(identify_func_str)) {

                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", identify_func_str)
                        .params("use_function_desc", "chongPai")
                        .send();
            }

            cropView.setFilePath(null);
            showCameraPreview();
        }
    };
    private CameraView.CameraCallback pictureListener = new CameraView.CameraCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap) {
            // Posted through handler, which was created on the main thread with the activity. The
            // view changes therefore run there whatever thread delivers the picture. The crop view
            // reloads the image from outputFile's path, not from the bitmap argument.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setFilePath(outputFile.getAbsolutePath());
                    showCropView();
                }
            });
        }
    };
    /**
     * Crops the loaded image to the overlay's frame and keeps the result in displayImage.
     * compressAndIdentify later reads the bitmap back from that ImageView's drawable, so this must
     * happen before capturePhoto.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String identify_func_str = IdentifyManager.getInstance().getIdentifyTitle(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(identify_func_str)) {

                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", identify_func_str)
                        .params("use_function_desc", "complete")
                        .send();
            }

            Rect rect = overlayView.getFrameRect();
            Bitmap bitmap = cropView.cropBitmap(rect);
            displayImage.setImageBitmap(bitmap);
            capturePhoto();
        }
    };
    /**
     * Set by compressAndIdentify. It is cleared on a compress failure, a feature-gate error and an
     * unknown parser type. The request callbacks finish the activity without clearing it.
     */
    private boolean busy = false;
    /**
     * Drops the cropped bitmap and goes back to the live preview.
     */
    private View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            displayImage.setImageBitmap(null);
            showCameraPreview();
        }
    };
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tap turns the image inside the crop view by a further 90 degrees before the
            // frame is cropped.
            cropView.rotate(90);
        }
    };

    /**
     * The camera control calls isGranted through the state listener attached in initViews. This
     * one fires the camera permission request with code 800 and returns false; a grant then
     * arrives in onRequestPermissionsResult, which opens the camera.
     */
    public IdentifyCameraActivity() {
        cameraStateListener = new PermissionChecker() {
            @Override
            public boolean isGranted() {
                ActivityCompat.requestPermissions(IdentifyCameraActivity.this, new String[]{android.Manifest.permission.CAMERA}, 800);
                return false;
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int sdkInt = Build.VERSION.SDK_INT;
        // portrait lock is not applied on API 26 and 27
        if (sdkInt > 25 && sdkInt < 28) {
            return;
        }
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        readIntentExtras();
        String log = "identifyType--->" + identifyType;

        if (identifyType == -1) {
            finish();
            return;
        }
        initViews();
        setupRadioButtons();
        restoreRadioSelection();
        setupListeners();
        initState();
    }

    // identify types: 2 word, 3 fruit, 4 plant, 5 animal, 6 car
    private void restoreRadioSelection() {
        switch (identifyType) {
            case 2:
                identifyTypeGroup.check(R.id.rb_word);

                break;
            case 3:
                identifyTypeGroup.check(R.id.rb_fruit);


                break;
            case 4:

                identifyTypeGroup.check(R.id.rb_plant);

                break;
            case 5:

                identifyTypeGroup.check(R.id.rb_animal);
                break;
            case 6:

                identifyTypeGroup.check(R.id.rb_car);
                break;


        }
        // Posted because the buttons' x positions are known only after layout.
        scheduleScrollToChecked();
    }

    /**
     * Resumes the camera and brings back the capture controls. It also resets the OCR language to
     * index 0 with the default label, so every return to the preview drops the previous language
     * choice.
     */
    private void showCameraPreview() {
        cameraView.getCameraControl().resume();
        updateLightIcon();
        backButton.setVisibility(View.VISIBLE);
        horizontalScrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        if (languageDialog != null) {
            languageDialog.dismiss2();
        }
        languages.get(languageIndex).setSelect(false);
        languageTypeText.setText(getResources().getString(R.string.pub_identify_default_language));
        languageIndex = 0;
        languages.get(0).setSelect(true);
    }

    /**
     * Portrait and any undefined orientation give camera rotation 0. Landscape gives 90 when the
     * display rotation is ROTATION_0 or ROTATION_90 and 270 otherwise, so ROTATION_270 yields 270.
     */
    private void adjustOrientation(Configuration configuration) {
//        横竖屏
//        设置摄像头屏幕旋转角度
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int screenRotation = display.getRotation();
        int deviceOrientation, cameraOrientation;
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                deviceOrientation = CameraConstants.PORTRAIT;
                cameraOrientation = 0;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                deviceOrientation = CameraConstants.LANDSCAPE;
                if (screenRotation == Surface.ROTATION_0 || screenRotation == Surface.ROTATION_90) {
                    cameraOrientation = 90;
                } else {
                    cameraOrientation = 270;
                }
                break;
            default:
                deviceOrientation = CameraConstants.PORTRAIT;
                cameraOrientation = 0;
                cameraView.setOrientation(0);
                break;
        }

        cameraView.setOrientation(cameraOrientation);
    }

    /**
     * Each check change first maps the button id to identifyType; an unknown id keeps the old
     * type. The scroll, guide and ad-tip row then follow the new type.
     */
    private void setupListeners() {
        identifyTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_word) {
                    identifyType = 2;
                } else if (checkedId == R.id.rb_fruit) {
                    identifyType = 3;
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                } else if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                } else if (checkedId == R.id.rb_car) {
                    identifyType = 6;
                }

                String log = "identifyType--->" + identifyType;
                scheduleScrollToChecked();
                updateGuideVisibility();
                refreshBottomLayout();
                // With ads enabled, switching shows the reward ad at once only when the ad manager
                // asks for ads on switching and the launch was not external. Otherwise the ad is
                // just cached. capturePhoto tests the opposite condition, so the ad is shown
                // either here or before identification, not in both places.
                if (ServiceManager.getAdConfig() != null && ServiceManager.getAdConfig().isAdEnabled()) {
                    if (AdManager.getInstance().showsAdOnSwitch() && !launchedExternally) {
                        IdentifyManager.getInstance().showRewardAd(identifyType, IdentifyCameraActivity.this, null);
                    } else {
                        IdentifyManager.getInstance().cacheRewardVideo(identifyType, IdentifyCameraActivity.this);
                    }
                }
            }
        });
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
    }

    /**
     * Logs a clickback event under the current type's title when that title is non-empty, then
     * closes without setting a result.
     */
    private void onBackClicked() {
        String identify_func_str = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(identify_func_str)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identify_func_str)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
    }

    /**
     * The guide shows when the type has a guide key and the stored flag for it is true or absent,
     * since MMKV returns the given default true. A type with no key hides the guide.
     */
    private void updateGuideVisibility() {
        String key = IdentifyManager.getInstance().getGuideKey(identifyType);
        boolean show = false;
        if (!StringUtils.isEmpty(key)) {

            show = MMKV.defaultMMKV().decodeBool(key, true);
        }
        if (!show) {
            guideStepOneText.setVisibility(View.INVISIBLE);
        } else {
            guideStepOneText.setVisibility(View.VISIBLE);
            showGuideText();
        }
    }

    /**
     * Reuses this instance for a new launch: the extras are read again, the preview and language
     * are reset, and the radio, ad-tip row and guide are refreshed for the new type.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
        showCameraPreview();
        restoreRadioSelection();
        refreshBottomLayout();
        updateGuideVisibility();
        // After this, getIntent returns null. readIntentExtras guards for null, and outputFile
        // keeps the path taken from the first intent.
        setIntent(null);
    }

    /**
     * Called only for configuration changes the activity handles itself; otherwise the activity is
     * recreated, and initState applies the orientation on the new instance.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustOrientation(newConfig);
    }

    /**
     * languages must exist before showCameraPreview or the popup runs, since both index into it.
     */
    private void initState() {
        initLanguages();
        adjustOrientation(getResources().getConfiguration());
        String outputFileStr = getIntent().getStringExtra(OUTPUT_FILE_PATH);
        if (outputFileStr != null) {
            outputFile = new File(outputFileStr);
        }
        updateGuideVisibility();
    }

    /**
     * Clears the list before refilling, so repeated calls never duplicate options. Each option
     * gets its code and a type equal to its index, and only the first is selected.
     */
    private void initLanguages() {
        if (languages == null) {
            languages = new ArrayList<>();
        }
        languages.clear();
        for (int i = 0; i < languageCodes.length; i++) {
            LanguageOption option = new LanguageOption();
            if (i == 0) {
                option.setSelect(true);
            }
            option.setValue(languageCodes[i]);
            option.setType(i);
            languages.add(option);
        }
    }

    /**
     * Pauses the preview. It then either starts compressAndIdentify directly or starts it from the
     * reward ad's onResponse. The result flag and message are ignored there, so any onResponse
     * leads on to identification.
     */
    private void capturePhoto() {
        cameraView.getCameraControl().pause();
        updateLightIcon();
        if (ServiceManager.getAdConfig() != null && ServiceManager.getAdConfig().isAdEnabled()
                && (!AdManager.getInstance().showsAdOnSwitch() || launchedExternally)) {
            IdentifyManager.getInstance().showRewardAd(identifyType, this, new AdCallbacks.VideoCallback() {
                @Override
                public void onResponse(boolean result, String message) {
                    compressAndIdentify();
                }

                @Override
                public void onVideoShow(String data) {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onVideoSkip() {
                }
            });
            return;
        }
        compressAndIdentify();
    }

    /**
     * Pauses the camera and hides the back button, the type strip, the capture controls and the
     * crop container together.
     */
    private void hideAllViews() {
        cameraView.getCameraControl().pause();
        updateLightIcon();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Finds the views and wires the listeners. The crop-screen buttons and the language row are
     * looked up inside cropContainer, and the guide text inside takePictureContainer.
     */
    private void initViews() {
        identifyTypeGroup = findViewById(R.id.rg_parent);
        horizontalScrollView = findViewById(R.id.horizontal_scroll_view);
        backButton = findViewById(R.id.iv_back);
        takePictureContainer = findViewById(R.id.take_picture_container);
        cameraView = findViewById(R.id.camera_view);
        cameraView.getCameraControl().setStateListener(cameraStateListener);
        lightButton = findViewById(R.id.light_button);
        lightButton.setOnClickListener(lightClickListener);
        takePhotoButton = findViewById(R.id.take_photo_button);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        displayImage = findViewById(R.id.display_image_view);
        findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        cropView = findViewById(R.id.crop_view);
        cropContainer = findViewById(R.id.crop_container);
        overlayView = findViewById(R.id.overlay_view);
        cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
        cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
        languageTypeText = cropContainer.findViewById(R.id.tv_language_type);
        languageArrow = cropContainer.findViewById(R.id.iv_arrow);
        languageTypeLayout = (LinearLayout) cropContainer.findViewById(R.id.ll_language_type);
        languageTypeLayout.setOnClickListener(languageClickListener);
        guideStepOneText = takePictureContainer.findViewById(R.id.tv_guide_step_one);
        watchAdTipText = findViewById(R.id.tv_watch_ad_tip);
        bottomLayout = findViewById(R.id.cl_bottom);
        // Clones bottomLayout's constraints once. refreshBottomLayout then changes only the ad
        // tip's visibility in this copy and reapplies it, so the other constraints keep their
        // inflated values.
        constraintSet = new ConstraintSet();
        constraintSet.clone(bottomLayout);
        refreshBottomLayout();
    }

    /**
     * Reached from the storage dialog's confirm button. A grant opens the picker straight away. A
     * denial opens app settings with request code 3000 only when some permission was denied
     * permanently and no rationale was due before the request. onActivityResult then checks the
     * permission again and opens the picker if it is now granted.
     */
    private void requestStoragePermission() {
        String permissions[];
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permissions != null && permissions.length > 0) {
            PermissionUtils permissionUtils = PermissionUtils.permission(permissions);
            permissionUtils.callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);

                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                        PermissionHelper.getInstance().openSettingsForResult(IdentifyCameraActivity.this, 3000);
                    }
                }
            });
            permissionUtils.request();
        }
    }

    /**
     * The dialog is built once. The isAdded check stops a second show while it is still attached,
     * and a destroyed fragment manager skips the show altogether.
     */
    private void showStoragePermissionDialog() {
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog(new StoragePermissionDialog.StorageDialogCallback() {
                @Override
                public void close() {
                }

                @Override
                public void onConfirm() {
                    requestStoragePermission();
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "storagePermissionTips");
        }
    }

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column. If the query
     * throws or returns null, the URI's own path is used instead. A cursor with no row or no DATA
     * column makes getString throw; that is caught and null is returned. Any cursor that was
     * obtained is closed in the finally block.
     */
    private String getPathFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 4000 carries a picked image URI: RESULT_OK loads it into the crop screen, and any other
     * result resumes the paused camera. 3000 is the return from app settings, so the permission is
     * checked again whatever resultCode says. 30001 opens the camera when camera permission is now
     * granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                cropView.setFilePath(getPathFromUri(uri));
                showCropView();
            } else {
                cameraView.getCameraControl().resume();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                compressAndIdentify();
            }
        } else if (requestCode == 30001 && PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            if (cameraView != null && cameraView.getCameraControl() != null) {
                cameraView.getCameraControl().open();
            }

        }
    }

    /**
     * Only code 800, sent by the camera state listener, is handled. That request asks for the
     * camera permission alone, so the first grant result decides.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraView.getCameraControl().open();
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    /**
     * The camera starts here and is released in onPause. cameraView is null when initPage returned
     * before initViews.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (cameraView != null) {
            cameraView.start();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {

            cameraView.release();
        }
    }

    private void scheduleScrollToChecked() {
        identifyTypeGroup.post(() -> scrollToCheckedRadio());
    }

    /**
     * Keeps the strip at its start while the checked button's right edge fits within the screen
     * width, and otherwise scrolls to the button's left edge. Example on a 1080-wide screen: a
     * button at x 900 with width 200 ends at 1100, so the strip scrolls to 900; at x 600 it ends
     * at 800 and the strip stays at 0.
     */
    private void scrollToCheckedRadio() {
        View childRadioButton = findViewById(identifyTypeGroup.getCheckedRadioButtonId());
        if (childRadioButton != null) {

            int scrollX = (int) childRadioButton.getX();
            if (childRadioButton.getWidth() + scrollX < ScreenUtils.getScreenWidth()) {
                scrollX = 0;
            }
            if (horizontalScrollView != null) {
                horizontalScrollView.smoothScrollTo(scrollX, (int) horizontalScrollView.getY());
            }
        }
    }

    /**
     * loadingState lives on the IdentifyManager singleton, so the value set here outlives this
     * activity.
     */
    @Override
    public void onDestroy() {
        IdentifyManager.getInstance().loadingState.setValue(true);
        super.onDestroy();
        releaseResources();
    }

    private void releaseResources() {
        TaskScheduler.cancel();
    }

    /**
     * Dismisses only while the dialog is attached, so the error paths can call this whether or not
     * it is showing.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The loading dialog is shown before the busy check, so a second call while busy only brings
     * the dialog up again. The background step writes displayImage's bitmap to outputFile as a
     * JPEG at quality 100. An IOException returns false, which onSuccess turns into a toast and a
     * reset of busy.
     */
    private void compressAndIdentify() {
        showLoadingDialog();
        if (busy) return;
        busy = true;

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                try {
                    FileOutputStream fos = new FileOutputStream(outputFile);
                    BitmapDrawable drawable = (BitmapDrawable) displayImage.getDrawable();
                    Bitmap bitmap = drawable.getBitmap();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    return true;
                } catch (IOException e) {
                    e.printStackTrace();
                    busy = false;
                    return false;
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {

                    // Type 2 goes through feature gate 1 and then recognizeWords, and every other
                    // type through gate 2 and then startIdentify. An enabled gate must fetch
                    // successfully first. A gate error closes the dialog and clears busy, but
                    // leaves the crop screen open.
                    if (identifyType == 2) {
                        if (FeatureGate.getInstance().isEnabled(1)) {
                            FeatureGate.getInstance().fetch(1, new Callback() {
                                @Override
                                public void success() {
                                    recognizeWords();
                                }

                                @Override
                                public void error() {
                                    dismissLoadingDialog();
                                    busy = false;

                                }
                            });
                        } else {
                            recognizeWords();
                        }
                    } else {
                        if (FeatureGate.getInstance().isEnabled(2)) {
                            FeatureGate.getInstance().fetch(2, new Callback() {
                                @Override
                                public void success() {
                                    startIdentify();
                                }

                                @Override
                                public void error() {
                                    dismissLoadingDialog();
                                    busy = false;

                                }
                            });
                        } else {
                            startIdentify();
                        }
                    }

                } else {
                    dismissLoadingDialog();
                    ToastUtils.showShort("图片压缩失败");
                    busy = false;
                }


            }
        });
    }

    /**
     * Parser by type: 3 uses RecognitionParser, 4 and 5 use BaikeResultParser and 6 uses
     * ColorResultParser. Any other value, including 2 and -1, has no parser and stops with a toast
     * and busy cleared.
     */
    private <T extends BaseResultBean> void startIdentify() {
        ResponseParser parser;
        if (identifyType == 3) {
            parser = new RecognitionParser();
        } else if (identifyType != 4 && identifyType != 5) {
            if (identifyType == 6) {
                parser = new ColorResultParser();
            } else {
                parser = null;
            }
        } else {
            parser = new BaikeResultParser();
        }
        if (parser == null) {
            ToastUtils.showShort("未知识别类型");
            busy = false;
            return;
        }

        // The request reads the file at FileHelper.getPicFile, not outputFile directly. Only the
        // IDENTIFY_TYPE extra travels in the result intent.
        IdentifyManager.getInstance().identifyImage(identifyType,
                FileHelper.getPicFile(getApplicationContext()).getAbsolutePath(), parser, new ResultCallback<T>() {
            // A result counts as found only when it is the bean class expected for the type and
            // holds at least one entry; the bean is then stored in SharedStore under a per-type
            // key. For example, a fruit result with result_num 0 shows a toast and sets found to
            // false. Found or not, the dialog closes and this activity finishes.
            @Override
            public void onResult(T resultBean) {
                boolean found = true;
                if (identifyType == 3) {
                    if (resultBean instanceof FruitResultBean) {
                        FruitResultBean fruitResult = (FruitResultBean) resultBean;
                        if (fruitResult.getResult_num() > 0) {
                            SharedStore.getInstance().put("IDENTIFY_FRUIT_DATA", fruitResult);
                        } else {
                            ToastUtils.showShort("未识别到任何果蔬");
                            found = false;
                        }
                    } else {
                        found = false;
                    }
                } else if (identifyType != 4 && identifyType != 5) {
                    if (identifyType == 6 && resultBean instanceof CarResultBean) {
                        CarResultBean carResult = (CarResultBean) resultBean;
                        if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                            SharedStore.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                        } else {
                            ToastUtils.showShort("未识别到任何车型");
                            found = false;
                        }
                    } else {
                        found = false;
                    }
                } else {
                    if (resultBean instanceof PlantAndFruitResultBean) {
                        PlantAndFruitResultBean baikeResult = (PlantAndFruitResultBean) resultBean;
                        if (baikeResult.getResult() != null && baikeResult.getResult().size() > 0) {
                            if (identifyType == 4) {
                                SharedStore.getInstance().put("IDENTIFY_PLANT_DATA", baikeResult);
                            } else if (identifyType == 5) {
                                SharedStore.getInstance().put("IDENTIFY_ANIMAL_DATA", baikeResult);
                            }
                        } else {
                            ToastUtils.showShort("未识别到任何" + (identifyType == 4 ? "植物" : "动物"));
                            found = false;
                        }
                    } else {
                        found = false;
                    }
                }
                if (found) {
                    reportShowResult();
                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    startActivity(intent);
                }
                dismissLoadingDialog();
                finish();
            }

            // Shows the service's error code and message when an exception is given, otherwise a
            // generic retry message, then finishes.
            @Override
            public void onFailure(IdentifyException exception) {
                if (exception != null) {
                    ToastUtils.showShort("errorCode:" + exception.getError_code() + ",errorMessage:" + exception.getError_msg());
                } else {
                    ToastUtils.showShort("请求失败,请稍后重试");
                }
                dismissLoadingDialog();
                finish();
            }
        });
    }

    /**
     * Reads the saved picture, Base64-encodes it and posts it to the text OCR endpoint in the
     * chosen language. A result with at least one word line is stored under IDENTIFY_WORD_DATA and
     * opens WordResultActivity. Zero lines only show a toast, a null result shows nothing, and
     * every answer finishes the activity.
     */
    private void recognizeWords() {
        OcrResponseParser parser = new OcrResponseParser();
        // The form body is the URL-encoded Base64 image, the
        // language code and detect_direction=true. With languageIndex 1 the language part is
        // "&language_type=ENG". Base64 can contain '+', '/' and '=', hence URLEncoder.
        try {
            String image = Base64Helper.encode(FileHelper.readFileBytes(FileHelper.getPicFile(getApplicationContext()).getAbsolutePath()));
            String imageParam = "image=" + URLEncoder.encode(image, "UTF-8");
            String languageParam = "&language_type=" + languageCodes[languageIndex];
            IdentifyManager.getInstance().sendRequest("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic",
                    imageParam + languageParam + "&detect_direction=true", parser, new ResultCallback<WordsResultBean>() {
                @Override
                public void onResult(WordsResultBean resultBean) {
                    dismissLoadingDialog();
                    if (resultBean != null) {
                        String log = "data--->" + resultBean.toString();
                        if (resultBean.getWords_result_num() > 0) {
                            reportShowResult();
                            SharedStore.getInstance().put("IDENTIFY_WORD_DATA", resultBean);
                            Intent intent = new Intent(IdentifyCameraActivity.this, WordResultActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("未识别到任何文字");
                        }
                    }
                    finish();
                }

                @Override
                public void onFailure(IdentifyException exception) {
                    dismissLoadingDialog();
                    if (exception != null) {
                        ToastUtils.showShort("errorCode:" + exception.getError_code() + ",errorMessage:"
                                + exception.getError_msg());
                    } else {
                        ToastUtils.showShort("请求失败,请稍后重试");
                    }
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading dialog while an interaction ad is requested, closes it when the ad
     * appears, and continues to compressAndIdentify on any response. Without an ad service it
     * continues at once.
     */
    private void showInteractionAd() {
        if (ServiceManager.getInteractionAd() != null) {
            PopupBuilder popupBuilder = new PopupBuilder(this);
            popupBuilder.setHeader("view_results_interaction");
            showLoadingDialog();
            ServiceManager.getInteractionAd().show(popupBuilder, new AdCallbacks.InteractionListener() {
                @Override
                public void onAdShow() {
                    dismissLoadingDialog();
                }

                @Override
                public void onResponse(boolean success) {
                    compressAndIdentify();
                }
            });
        } else {
            compressAndIdentify();
        }
    }

    /**
     * Like the other statistics helpers, sends nothing when the current type yields an empty
     * title.
     */
    private void reportPhotographUsage() {
        String identify_func_str = IdentifyManager.getInstance().getIdentifyTitle(IdentifyCameraActivity.this, identifyType);
        if (!StringUtils.isEmpty(identify_func_str)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identify_func_str)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }

    private void reportShowResult() {
        String identify_func_str = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(identify_func_str)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identify_func_str)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * The ad tip is set to GONE rather than INVISIBLE, so ConstraintLayout treats it as zero-sized
     * and constraints attached to it collapse.
     */
    private void refreshBottomLayout() {
        if (ServiceManager.getAdConfig() != null && ServiceManager.getAdConfig().isAdEnabled()) {
            constraintSet.setVisibility(watchAdTipText.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipText.getId(), View.GONE);
        }
        constraintSet.applyTo(bottomLayout);
    }

    /**
     * Only turns on buttons for the types listed in IdentifyManager.identifyTypes. Buttons for
     * other types keep their layout visibility, and values outside 2 to 6 are ignored.
     */
    private void setupRadioButtons() {
        Integer[] types = IdentifyManager.identifyTypes;
        for (Integer typeValue : types) {
            int type = typeValue;
            if (type == 2) {

                identifyTypeGroup.findViewById(R.id.rb_word).setVisibility(View.VISIBLE);
            } else if (type == 3) {

                identifyTypeGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (type == 4) {
                identifyTypeGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (type == 5) {

                identifyTypeGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (type == 6) {

                identifyTypeGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * An unknown type gives a null text, and the empty check then leaves the previous guide text
     * in place.
     */
    private void showGuideText() {
        String guideText = null;
        switch (identifyType) {
            case 5:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_animal);
                break;
            case 3:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
                break;
            case 2:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_word);
                break;
            case 4:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_plant);
                break;
            case 6:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_car);
                break;
        }
        if (!StringUtils.isEmpty(guideText)) {
            guideStepOneText.setText(guideText);
        }
    }

    /**
     * Built once and shown under the tag "loading"; the isAdded check keeps repeated calls from
     * stacking dialogs.
     */
    private void showLoadingDialog() {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }

    }

    /**
     * IDENTIFY_TYPE falls back to -1 when absent. The sources "shortcut" and "appWidget" mark the
     * launch as external, which moves the reward ad from type switching to capture.
     * launchedExternally is only ever set to true, so it stays set for later intents delivered to
     * this instance.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            identifyType = intent.getIntExtra("IDENTIFY_TYPE", -1);
            String source = intent.getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        launchedExternally = true;
                        break;
                    case "appWidget":
                        launchedExternally = true;
                        // For a widget launch the nested bundle's type overrides the top-level
                        // extra; without the bundle, the top-level value stays. A widget event is
                        // logged for types 2, 4 and 5 only.
                        Bundle dataBundle = intent.getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            String widgetType = null;
                            switch (identifyType) {
                                case 2:
                                    widgetType = getResources().getString(R.string.pub_identify_word);
                                    break;
                                case 4:
                                    widgetType = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5:
                                    widgetType = getResources().getString(R.string.pub_identify_animal);
                                    break;
                            }
                            if (!StringUtils.isEmpty(widgetType)) {
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", widgetType)
                                        .send();
                            }
                        }
                        break;
                }
            }


        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_camera;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    /**
     * Pauses the camera and swaps the capture controls for the crop container. The overlay frame
     * is recomputed from its current measured size each time it is shown. The language row appears
     * only for type 2, the only type whose request sends a language.
     */
    private void showCropView() {
        cameraView.getCameraControl().pause();
        updateLightIcon();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        overlayView.updateFrameFromSize(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
        if (identifyType == 2) {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.VISIBLE);
            }
        } else if (languageTypeLayout != null) {

            languageTypeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only flash mode 1 shows the on icon, and every other mode shows off. The pause and resume
     * paths call this too, so the icon follows the mode the control reports afterwards.
     */
    private void updateLightIcon() {
        if (cameraView.getCameraControl().getFlashMode() == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

}

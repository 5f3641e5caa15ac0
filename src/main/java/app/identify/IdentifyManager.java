/*
 * Routes the app's recognition features. For each integer recognition type it decides whether to
 * open a tip page or the camera, and it launches QR scanning, height measuring and X-ray body-part
 * pages. It also posts images or form parameters to remote image-classification endpoints on an IO
 * thread and hands the parsed results to a ResultCallback. Titles, guide flags, ad unit keys and
 * endpoint URLs each live in their own switch table keyed by the same type codes, so a new type
 * needs a case in every table that should know about it. Guide flags, daily counters and first-use
 * times are kept in the default MMKV store, which startIdentify, startQrScan and
 * updateFirstUseTime share to decide when a QR scan goes straight to the scanner. The class is a
 * process-wide singleton reached through getInstance.
 */
package app.identify;

import app.ads5.AdManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import ad.callback.AdCallbacks;
import ad.popup.PopupBuilder;
import org.greenrobot.eventbus.EventBus;
import app.channel.ServiceManager;
import event.MessageEvent;
import app.parser2.ResponseParser;
import app.scancallback.ScanCallback;
import app.scanner.ScanLauncher;
import app.support.ResultCallback;
import app.util4.Base64Helper;
import app.util4.FileHelper;
import app.util4.HttpRequester;
import com.ixletra.goldmeasure.R;
import app.identify.core.error.IdentifyException;
import app.scanner.identify.ui.identify.dialog.IdentifyTipActivity;
import app.modules.scan.ui.scan.activity.IdentifyCameraActivity;
import app.modules.scan.ui.scan.activity.QrCodeResultActivity;
import com.app.identify.module.identify.ui.count.CountSampleActivity;
import app.tools.identify.ui.identify.activity.measure.MeasureHeightActivity;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.mfjt9.qrcode.ScanQrCodeResultActivity;
import com.app.identify.ui.identify.page.body.SelectBodyPartActivity;

import vch.qqf.common.QfqStatistics;

public class IdentifyManager {
    /**
     * Both LiveData start at false, so an observer gets a defined value as soon as it subscribes.
     */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> successState = new MutableLiveData<>(false);

    /**
     * Holder for the singleton: the JVM creates the instance when this nested class is first
     * initialized, which happens on the first getInstance call.
     */
    public static class InstanceHolder {
        private static IdentifyManager instance = new IdentifyManager();

        private InstanceHolder() {
        }

        public static IdentifyManager getInstance() {
            return instance;
        }
    }

    /**
     * Stored only through setActivity; the launch methods below take their Context or Activity as
     * a parameter instead of reading this field.
     */
    private Activity activity;

    public static IdentifyManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private IdentifyManager() {
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * identifyType:
     * 1 二维码
     * 2 单词
     * 3 果蔬
     * 4 植物
     * 5 动物
     * 6 汽车
     * 7 人物测距，离线
     * 8 X光片
     * 100 身份证
     * 101 银行卡
     */
    public static Integer[] identifyTypes = new Integer[]{2, 4, 5};


    /**
     * A type of -1 means no type was chosen and is ignored. The tip page is used only when the SDK
     * info service exists and is enabled and the ad manager is ready; every other case goes
     * straight to the camera.
     */
    public void openIdentifyPage(Context content, int identifyType) {
        if (identifyType == -1) {
            return;
        }

        if (ServiceManager.getSdkInfoService() != null) {
            if (ServiceManager.getSdkInfoService().isEnabled() && AdManager.getInstance().isReady()) {
                Intent intent = new Intent(content, IdentifyTipActivity.class);
                intent.putExtra("IDENTIFY_TYPE", identifyType);
                content.startActivity(intent);
                return;
            }
        }

        startCaptureActivity(content, identifyType);

    }

    /**
     * The camera page gets a picture output path from FileHelper and the type code. The close
     * event is posted after the launch, so a listening count-limit screen closes while the camera
     * opens on top.
     */
    public void startCaptureActivity(Context context, int identifyType) {
        Intent intent = new Intent(context, IdentifyCameraActivity.class);
        intent.putExtra("outputFilePath", FileHelper.getPicFile(context).getAbsolutePath());
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
        /**
         * 关闭活动
         */
        EventBus.getDefault().post(new MessageEvent("CLOSE_COUNT_LIMIT_ACTIVITY", null));

    }

    /**
     * 获取识别类型对应的标题
     */
    public String getIdentifyTitle(Context context, int identifyType) {
        // Returns null when the context is null or the type has no case, for example 100 or 101;
        // callers such as openResultPage check for an empty title before using it.
        String title = null;
        if (context != null) {
            switch (identifyType) {
                case 1:
                    title = context.getResources()
                        .getString(R.string.pub_identify_qr_code);
                    break;
                case 7:
                    title = context.getResources()
                        .getString(R.string.pub_identify_ranging);
                    break;
                case 2:
                    title = context.getResources()
                        .getString(R.string.pub_identify_word);
                    break;
                case 5:
                    title = context.getResources()
                        .getString(R.string.pub_identify_animal);
                    break;
                case 3:
                    title = context.getResources()
                        .getString(R.string.pub_identify_fruit);
                    break;
                case 6:
                    title = context.getResources()
                        .getString(R.string.pub_identify_car);
                    break;
                case 4:
                    title = context.getResources()
                        .getString(R.string.pub_identify_plant);
                    break;
                case 8:
                    title = context.getResources().getString(R.string.pub_identify_X_ray);
                    break;
                default:
                    break;
            }

        }
        return title;
    }

    /**
     * 清除对应类型的引导标记
     *
     * @param identifyType 识别类型
     */
    public void clearGuideShown(int identifyType) {
        // Only types 2 to 6 have a guide key, so for any other type this is a no-op. Writing false
        // lets the guide for that type show again.
        String guideKey = getGuideKey(identifyType);
        if (!StringUtils.isEmpty(guideKey)) {
            MMKV.defaultMMKV().encode(guideKey, false);
        }
    }


    /**
     * 检测今天能不能识别，判断是否达到10次了
     * 只针对身份证和银行卡
     */
    public boolean canScanToday(int identifyType) {


        // Starts at the limit, so any type other than 100 or 101 returns 10 < 10, which is false.
        int use_sum = 10;
        switch (identifyType) {
            case 100:
                // A missing first-time value defaults to now, so it counts as today. When the
                // stored time is not today, the first-time value is set to -1 and the use counter
                // to 0 before the counter is read. For example, a counter of 9 from yesterday
                // becomes 0 and the method returns true.
                boolean isOnes_today_id = TimeUtils
                    .isToday(MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME",
                        System.currentTimeMillis()));
                if (!isOnes_today_id) {
                    MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                    MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
                }
                use_sum = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");

                break;

            case 101:
                boolean isOnes_today_bk = TimeUtils
                    .isToday(MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME",
                        System.currentTimeMillis()));
                if (!isOnes_today_bk) {
                    MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                    MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
                }
                use_sum = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
                break;

            default:
                break;
        }


        // A counter of 9 still allows one more scan; at 10 the method reports false.
        return use_sum < 10;
    }

    /**
     * 缓存对应类型的广告视频
     */
    public void cacheRewardVideo(int type, Activity activity) {
        if (activity == null) {
            return;
        }
        // Types outside 1 to 12 give two null keys, so nothing is cached for them. keys[0] is the
        // reward unit and keys[1] is the fullscreen unit.
        String[] keys = getAdUnitKeys(type);
        boolean hasEmptyKey = false;
        for (String key : keys) {
            if (StringUtils.isEmpty(key)) {
                hasEmptyKey = true;
                break;
            }
        }
        if (!hasEmptyKey) {
            ServiceManager.getMixVideoService().cacheMixVideo(activity, keys[0], keys[1]);
        }
    }


    /**
     * 展示对应类型的广告
     */
    public void showRewardAd(int type, Activity activity, AdCallbacks.VideoCallback videoCallback) {
        if (activity == null) {
            return;
        }
        // If the activity is null or either key is empty, no popup is shown and videoCallback is
        // never called. Callers waiting on it must handle that case themselves.
        String[] keys = getAdUnitKeys(type);
        boolean hasEmptyKey = false;
        for (String key : keys) {
            if (StringUtils.isEmpty(key)) {
                hasEmptyKey = true;
            }
        }
        if (!hasEmptyKey) {
            // Both unit keys are passed to the popup builder, for example "plant_function_reward"
            // and "plant_function_fullscreen" for type 4.
            PopupBuilder builder = new PopupBuilder(activity);
            builder.setTitle(keys[0], keys[1]);
            ServiceManager.getAdService().showPopup(builder, videoCallback);
        }
    }

    /**
     * 判断手机支不支持测距
     */
    public boolean hasSensors(Context context) {
        // Ranging needs both an accelerometer and a magnetic-field sensor. A device with only one
        // of them, or with no sensor service, gets false.
        SensorManager mSensorManager = (SensorManager) context
            .getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            Sensor accelerometerSensor = mSensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magneticSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (accelerometerSensor != null && magneticSensor != null) {
                return true;
            }
        }
        return false;
    }

    public void openHomePage(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, CountSampleActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 打开X光片部位选择页
     */
    public void openResultPage(Context context) {
        // Type 8 supplies the X-ray title, which becomes the statistics category. The event is
        // skipped when the title is empty, for example when the context is null.
        String title = getIdentifyTitle(context, 8);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics.create("scan_use_function")
                .params("use_function_category", title).send();
        }
        Intent intent = new Intent(context, SelectBodyPartActivity.class);
        context.startActivity(intent);
    }

    public void startSensorActivity(Context context) {
        boolean hasSensors = hasSensors(context);
        if (hasSensors) {
            Intent intent = new Intent(context, MeasureHeightActivity.class);
            // NEW_TASK allows a non-Activity context such as the application context to start the
            // page.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ToastUtils.showShort(context.getResources()
                .getString(R.string.pub_identify_senor_error_message));
        }
    }

    /**
     * Posts params as a form to url with FeatureGate key 1 and parses the response string with
     * responseParser. A parse IdentifyException reaches onFailure with that exception; a request
     * failure or a scheduling exception reaches onFailure with null, so callers can tell
     * server-content errors from transport errors.
     */
    public <T> void sendRequest(String url, String params, ResponseParser<T> responseParser,
        ResultCallback resultCallback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {

                    return HttpRequester
                        .postForm(url, FeatureGate.getInstance().getKey(1), params);
                }

                @Override
                public void onSuccess(String result) {

                    try {
                        T parsed = responseParser.parse(result);
                        if (resultCallback != null) {
                            resultCallback.onResult(parsed);
                        }
                    } catch (IdentifyException e) {
                        if (resultCallback != null) {
                            resultCallback.onFailure(e);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    t.printStackTrace();
                    if (resultCallback != null) {
                        resultCallback.onFailure(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (resultCallback != null) {
                resultCallback.onFailure(null);
            }
        }
    }


    /**
     * Only types 3, 4, 5, 6 and 13 map to an endpoint; any other type fails at once with an
     * IdentifyException of code -1. The guide flag is cleared first, even for an unsupported type.
     */
    public <T> void identifyImage(int identifyType, String path, ResponseParser<T> responseParser,
        ResultCallback resultCallback) {
        //清除显示的引导标记
        clearGuideShown(identifyType);
        String parseUrl = null;
        switch (identifyType) {
            case 3:
                parseUrl = URL_INGREDIENT;
                break;
            case 4:
                parseUrl = URL_PLANT;
                break;
            case 5:
                parseUrl = URL_ANIMAL;
                break;
            case 6:
                parseUrl = URL_CAR;
                break;
            case 13:
                parseUrl = URL_ADVANCED_GENERAL;
                break;
            default:
                break;
        }
        if (StringUtils.isEmpty(parseUrl)) {
            if (resultCallback != null) {
                resultCallback.onFailure(new IdentifyException(-1, "未知请求类型"));
            }
            return;
        }
        try {

            /**
             * 这里进行多线程访问
             */
            StringBuilder builder = new StringBuilder();
            // The file bytes are Base64-encoded and then URL-encoded, because Base64 may contain
            // '+', '/' and '=' characters that would break a form body. A file read or encoding
            // error drops into the outer catch and reports onFailure with null.
            String encode = Base64Helper.encode(FileHelper.readFileBytes(path));
            encode = URLEncoder.encode(encode, "UTF-8");
            // For type 4 the body becomes "image=<encoded>&baike_num=5"; for type 3 it is just
            // "image=<encoded>".
            builder.append("image=" + encode);
            // 果蔬种类不需要参数
            if (identifyType != 3) {
                //百科的最大返回数
                builder.append("&baike_num=" + 5);
            }

            // Copied into a final local so the anonymous task can capture it; parseUrl itself is
            // reassigned in the switch.
            final String finalParseUrl = parseUrl;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // This request uses FeatureGate key 2, while sendRequest uses key 1.
                    return HttpRequester.postForm(finalParseUrl,
                        FeatureGate.getInstance().getKey(2),
                        builder.toString());
                }

                @Override
                public void onSuccess(String result) {
                    // With a null parser the response is dropped and resultCallback is not called
                    // on success.
                    if (responseParser != null) {
                        try {
                            T parsed = responseParser.parse(result);
                            if (resultCallback != null) {
                                resultCallback.onResult(parsed);
                            }
                        } catch (IdentifyException e) {
                            if (resultCallback != null) {
                                resultCallback.onFailure(e);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    t.printStackTrace();
                    if (resultCallback != null) {
                        resultCallback.onFailure(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (resultCallback != null) {
                resultCallback.onFailure(null);
            }
        }
    }

    /**
     * Endpoint used for identify type 13 in identifyImage.
     */
    public static final String URL_ADVANCED_GENERAL =
        "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
    //果蔬
    public static final String URL_INGREDIENT =
        "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";
    //车型识别
    public static final String URL_CAR = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";
    public static final String URL_ANIMAL =
        "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";
    public static final String URL_PLANT =
        "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
    //身份证
    public static final String URL_IDCARD = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    //银行卡
    public static final String URL_BANKCARD = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
    //通用字符识别
    public static final String URL_GENERAL_BASIC =
        "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";

    /**
     * 获取对应类型的广告key
     */
    private String[] getAdUnitKeys(int type) {
        // Always returns a two-element array, reward key first and fullscreen key second. Unknown
        // types leave both entries null, and the ad methods treat that as "no ad".
        String[] keys = new String[2];
        String rewardKey = null;
        String fullscreenKey = null;
        switch (type) {

            case 1:
                rewardKey = "code_function_reward";
                fullscreenKey = "code_function_fullscreen";

                break;
            case 2:
                rewardKey = "word_function_reward";
                fullscreenKey = "word_function_fullscreen";

                break;
            case 3:
                rewardKey = "fruits_function_reward";
                fullscreenKey = "fruits_function_fullscreen";

                break;
            case 4:
                rewardKey = "plant_function_reward";
                fullscreenKey = "plant_function_fullscreen";

                break;
            case 5:
                rewardKey = "animal_function_reward";
                fullscreenKey = "animal_function_fullscreen";

                break;
            case 6:
                rewardKey = "car_function_reward";
                fullscreenKey = "car_function_fullscreen";

                break;
            case 7:
                rewardKey = "ranging_function_reward";
                fullscreenKey = "ranging_function_fullscreen";

                break;
            case 8:
                rewardKey = "view_results_reward";
                fullscreenKey = "view_results_fullscreen";

                break;
            case 9:
                rewardKey = "changeface_result_reward";
                fullscreenKey = "changeface_result_fullscreen";

                break;
            case 10:
                rewardKey = "animation_reward";
                fullscreenKey = "animation_fullscreen";

                break;
            case 11:
                rewardKey = "measureTemp_reward";
                fullscreenKey = "measureTemp_fullscreen";

                break;
            case 12:
                rewardKey = "begincount_reward";
                fullscreenKey = "begincount_fullscreen";
                break;
            default:
                break;
        }
        keys[0] = rewardKey;
        keys[1] = fullscreenKey;
        return keys;
    }

    /**
     * Returns null for types without a guide, which clearGuideShown checks before writing.
     */
    public String getGuideKey(int identifyType) {
        String guideKey = null;
        switch (identifyType) {
            case 3:
                guideKey = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 4:
                guideKey = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
            case 5:
                guideKey = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case 6:
                guideKey = "IDENTIFY_CAR_GUIDE_KEY";
                break;
            case 2:
                guideKey = "IDENTIFY_WORD_GUIDE_KEY";
                break;
            default:
                break;
        }
        return guideKey;
    }


    /**
     * 启动二维码扫描
     */
    public void startQrScan(Activity activity, boolean toNewResultPage) {

        /**
         * 配置
         */
        MNScanConfig config = new MNScanConfig.Builder()
            .ᰙ(true)
            .䂅("请将二维码/条形码对准方框")
            .ᅍ(15)
            .㫜("#ffffff")
            .ἧ(false)
            .㹶();
        // The scan config is built before this check, so a null activity only skips the launch.
        if (activity == null) {
            return;
        }
        ScanLauncher.startScan(activity, config, new ScanCallback() {

            @Override
            public void onScanResult(int requestCode, Intent data) {

                // Scanner result codes: 0 carries a result list, 1 carries an error message, and 2
                // and any other code are ignored.
                switch (requestCode) {
                    //扫描成功
                    case 0:
                        if (data != null) {
                            ArrayList<String> result = data
                                .getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            // Counts as a use only when at least one code was decoded. An empty
                            // list shows a toast and leaves the first-use time unchanged, so the
                            // next startIdentify still offers the direct scan.
                            if (result != null && result.size() > 0) {
                                updateFirstUseTime();

                                // The break at the end of the loop means only the first decoded
                                // string opens a result page; any further codes are ignored.
                                for (String s : result) {
                                    // toNewResultPage selects the newer result page. The older
                                    // page also sends a "showResult" statistics event.
                                    if (toNewResultPage) {
                                        Intent intent = new Intent(activity,
                                            ScanQrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", s);

                                        activity.startActivity(intent);
                                    } else {
                                        QfqStatistics.create("scan_use_function")
                                            .params("use_function_category", "二维码")
                                            .params("use_function_desc", "showResult").send();
                                        Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", s);
                                        activity.startActivity(intent);
                                    }
                                    break;
                                }

                            } else {
                                ToastUtils.showShort("未识别到任何内容");
                            }
                        }
                        break;
                    case 1:
                        if (data != null) {
                            //解析失败...
                            String error = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            if (!StringUtils.isEmpty(error)) {
                                ToastUtils.showShort(error);
                            }
                        }
                        break;
                    case 2:
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * 更新首次使用时间
     */
    private void updateFirstUseTime() {
        // Stores the current time only while the isFirstUse flag set by startIdentify is true,
        // then clears the flag. Later scans on the same day therefore do not move the stored time.
        if (ServiceManager.getSdkInfoService() != null) {
            if (ServiceManager.getSdkInfoService().isEnabled()) {
                boolean isFirstUse = MMKV.defaultMMKV().decodeBool("isFirstUse", false);
                if (isFirstUse) {
                    MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
                    MMKV.defaultMMKV().encode("isFirstUse", false);

                }
            }

        }
    }

    /**
     * 开始识别
     */
    public void startIdentify(Activity activity, int type) {
        // If the SDK info service is missing or disabled, every call goes straight to the scanner
        // without touching the stored first-use state.
        if (ServiceManager.getSdkInfoService() != null) {
            if (ServiceManager.getSdkInfoService().isEnabled()) {
                /**
                  今天是否有使用过记录
                 */
                boolean isOnces_today = TimeUtils
                    .isToday(MMKV.defaultMMKV().decodeLong("firstUseTime"));
                        /*
                        判断如果今天是第一次使用那就调用系统的识别
                         */
                if (isOnces_today) {
                    // Rechecks the service flag before choosing the tip page. When it reports
                    // disabled, the call falls back to the old result page with no statistics from
                    // this branch.
                    if (ServiceManager.getSdkInfoService().isEnabled()) {
                        /**
                         * 打开自己的界面
                         */
                        Intent intent = new Intent(activity, IdentifyTipActivity.class);
                        intent.putExtra("IDENTIFY_TYPE", type);
                        activity.startActivity(intent);
                    } else {
                        startQrScan(activity, false);
                    }
                } else {
                    QfqStatistics.create("scan_use_function")
                        .params("use_function_category", "二维码")
                        .params("use_function_desc", "fristFree")
                        .send();
                    // The flag makes updateFirstUseTime record today's time only after this free
                    // scan returns a result, so later calls on the same day open
                    // IdentifyTipActivity instead.
                    MMKV.defaultMMKV().encode("isFirstUse", true);
                    startQrScan(activity, false);
                }

            } else {
                startQrScan(activity, false);
            }
        } else {
            startQrScan(activity, false);
        }

    }

    /**
     * 解析逗号分隔的识别类型列表
     */
    public void parseIdentifyTypes(String typeString) {

        // Replaces the shared identifyTypes array only after every entry has parsed. For "2,4,13"
        // the array becomes {2, 4, 13}, while "2, 4" throws on " 4", is caught, and leaves the
        // previous array untouched.
        try {
            if (!StringUtils.isEmpty(typeString)) {
                String[] types = typeString.split(",");
                List<Integer> identifyTypes = new ArrayList<>();
                if (types != null) {
                    for (String type : types) {

                        // Empty pieces such as the middle one in "2,,4" are skipped rather than
                        // failing the parse.
                        if (!StringUtils.isEmpty(type)) {
                            Integer intType = Integer.parseInt(type);
                            identifyTypes.add(intType);
                        }
                    }
                }
                this.identifyTypes = identifyTypes.toArray(new Integer[0]);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getPositionName(Context context, String position) {
        // Returns null for an empty position or a null context. Matching is exact and
        // case-sensitive, and only the three listed keys have names, so "LEFT_FOOT" also yields
        // null.
        if (StringUtils.isEmpty(position) || context == null) {
            return null;
        }
        switch (position) {
            case "LEFT_HAND":
                return context.getResources()
                    .getString(R.string.pub_identify_left_hand);
            case "RIGHT_HAND":
                return context.getResources()
                    .getString(R.string.pub_identify_right_hand);
            case "RIGHT_FOOT":
                return context.getResources()
                    .getString(R.string.pub_identify_right_foot);
            default:
                break;
        }

        return null;
    }
}

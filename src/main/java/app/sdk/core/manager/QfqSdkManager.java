/*
 * Coordinates SDK startup and user login through one shared singleton. init stores the AdConfig2,
 * fills in channel and app ids from manifest meta-data and builds a DownloadCallback; initSdk or
 * startSdk later hands that callback to AdsSdk. When onDownloadStart fires, the callback forwards
 * to a registered CompletionListener or starts a login, then registers a WeChat mini-program
 * launcher. A successful login binds WeChat details when needed, refreshes user info, publishes a
 * QfqSdkInfo to downstream initializers and MMKV, and reports through notifyInitResult to the
 * StatusCallbacks queued by addCallback. initResult, loginState and bindRetryCount are shared
 * across all of these steps.
 */
package app.sdk.core.manager;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import app.ads.core.net.bean.AppConfig;
import app.ads.core.net.bean.UserMember;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.ixletra.goldmeasure.R;
import app.sdk.loader.impl.AdLoaderImpl;
import app.sdk.loader.impl.ConfigDataLoader;
import app.sdk.loader.impl.DataLoaderImpl;
import app.sdk.loader.impl.EventReporter;
import app.sdk.loader.impl.NetworkDataLoader;
import app.sdk.loader.impl.StatisticsLoaderImpl;
import app.client.core.net.HttpRequest;
import app.sdk.core.splash.PrivacyActivity;
import app.sdk.core.splash.SplashManager;
import app.sdk.init.QfqSdkInitializer;
import app.channel.ServiceManager;
import gartenor.susweqs6.vlnbjcs9.wnfm6.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.config.AdConfig2;
import app.ads.config.CompletionListener;
import app.ads.config.StatusCallback;

import app.ads4.AdManager;
import app.ads4.AdsSdk;
import app.ads4.DownloadCallback;

import app.callback.IntentCallback;

import app.feed.ApiUrls;
import app.feed.UserCoinRepository;
import app.feed.UserInfo;

import app.util5.AppInfoUtil;
import app.util5.ToastUtil;

import app.ad.launch.AdHelper2;
import app.ad.launch.ProviderRegistry;
import app.ad.launch.SensorsTracker;

import app.module.ModuleManager;

import auth.AuthManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;

import alipay.auth.SdkManager;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * AdSDK 对外统一出口类
 */
public class QfqSdkManager {
    private static final String TAG = "cajmhcbvlt2";
    /**
     * Created eagerly and the constructor is private, so every caller shares this one instance and
     * its mutable state.
     */
    private static final QfqSdkManager INSTANCE = new QfqSdkManager();
    /**
     * Written only by notifyInitResult; init, startSdk, initSdk and logout set it back to null so
     * that addCallback queues new listeners instead of answering with a stale result.
     */
    private Boolean initResult = null; //初始化结果, null: 未初始化, 否则初始化结果
    /**
     * Values set in this class: 0 by reset, logout and onProgress, 1 when no stored openId exists,
     * 3 by onLoginFailed, 4 when login starts; isLoginStateValid accepts only 1 to 3.
     */
    private byte loginState = 0;
    /**
     * When non-null, onDownloadStart calls it instead of logging in; reset clears it on every
     * init.
     */
    private CompletionListener listener;
    /**
     * startSdk returns early once this is true and sets it itself before installing the callback.
     */
    private boolean permissionGranted;  //是否已通过隐私协议授权: true-已授权
    /**
     * Built only in init; startSdk and initSdk throw IllegalArgumentException while it is null, so
     * init must run first.
     */
    private DownloadCallback initCallback;
    /**
     * bindWechatInfo retries only while this is 0, and only reset and logout put it back, so a
     * second bind failure in the same session is reported without a retry.
     */
    private int bindRetryCount = 0; // 绑定重试次数
    private AdConfig2 config;
    private boolean loggingIn = false;
    private IntentCallback externalConfig;
    /**
     * Emptied after a successful result and by reset; entries stay after a failure so they also
     * hear the next result.
     */
    private final List<StatusCallback> callbacks = new ArrayList<>(); // 注册的 sdk监听回调
    /**
     * Only grows through addAccountIds; loginIfBound looks for AdHelper2.getAppId() in it.
     */
    private Set<String> accountIds = new HashSet<>();
    /**
     * Static and fed only by the process lifecycle observer: true on ON_START, false on ON_STOP.
     */
    private static final MutableLiveData<Boolean> loginStateLiveData = new MutableLiveData<>();

    private QfqSdkManager() {
    }

    public static QfqSdkManager getInstance() {
        return INSTANCE;
    }

    public void setExternalConfig(IntentCallback iConfig) {
        this.externalConfig = iConfig;
    }

    private static boolean hasPrivacyPermission(Context context) {
        return PrivacyActivity.hasAgreedPrivacy(context);
    }

    public IntentCallback getExternalConfig() {
        return externalConfig;
    }

    //开始SDK的初始化
    public void startSdk(Context context) {
        // Each guard returns silently, in this order: invalid app, permission already marked, then
        // provider ready; the missing-callback check sits between them, so calling this before
        // init throws only after the first two checks pass.
        if (!AppInfoUtil.isAppValid(context)) {
            return;
        }
        if (permissionGranted) {
            return;
        }
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        if (ProviderRegistry.getProvider().isReady()) {
            return;
        }
        // Marks permission before installing the callback, so a repeated call returns at the guard
        // above; initResult is cleared so addCallback queues listeners until a new result arrives.
        permissionGranted = true;
        initResult = null;
        AdsSdk.setDownloadCallback(initCallback);
    }

    /**
     * Static bridge that lets the anonymous DownloadCallback start the account-id or stored-openId
     * login.
     */
    public static void autoLoginOnStart(QfqSdkManager qfqsdkmanager, Context context) {
        qfqsdkmanager.loginIfBound(context);
    }

    public static void initWeChat(Context context) {
        registerMiniProgramLauncher(context);
    }

    private static void registerMiniProgramLauncher(Context context) {
        // Nothing is registered when no WeChat app id can be found, so mini-program requests then
        // have no handler.
        AdManager adManager = AdsSdk.getManager();
        String appId = QfqSdkManager.getInstance().getWeChatAppId(context);
        if (!TextUtils.isEmpty(appId)) {
            adManager.registerListener((s, s1) -> {
                // A new IWXAPI is created for each request, using the context and app id captured
                // when the listener was registered.
                IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = s; // 填小程序原始id
                req.path = s1;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                wxApi.sendReq(req);
            });
        }
    }

    public void init(Application application, AdConfig2 adConfig) {
        // Statistics and event reporting are set up before the validity check, so they exist even
        // when the rest of init is skipped.
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new EventReporter());
        if (!AppInfoUtil.isAppValid(application)) {
            return;
        }
        if (adConfig == null) {
            throw new IllegalArgumentException();
        }
        // reset drops callbacks, listener and results from any earlier init before the new config
        // is stored.
        reset();
        registerLifecycleObserver();
        this.config = adConfig;
        // The app name is applied through setSceneKey only when the placement id is empty.
        if (TextUtils.isEmpty(adConfig.getPlacementId())) {
            this.config.setSceneKey(application.getString(R.string.app_name));
        }
        this.config.setAppChannel(getChannel(application));
        // 从application 标签属性获取
        String appId = AppInfoUtil.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(appId)) {
            // Manifest meta-data overrides the slot id only when the key is present and non-empty;
            // QFQ_APP_MD5 is handled the same way through setUserTitle below.
            this.config.setSlotId(appId);
        }
        String md5AppId = AppInfoUtil.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(md5AppId)) {
            this.config.setUserTitle(md5AppId);
        }
        initCallback = new DownloadCallback() {
            @Override
            public void onDownloadStart() {
                // A registered listener takes over completely: no login runs here, although
                // initWeChat below still runs.
                if (null != listener) {
                    listener.onComplete();
                } else {
                    AdConfig2 config = getConfig();
                    // A loaded config, plus either an enabled provider or an unmuted config,
                    // selects the account-id or stored-openId login; every other case logs in with
                    // a null openId.
                    if (config.isLoaded() && (ProviderRegistry.getProvider().isEnabled() || !config.isMuted())) {
                        //调用登陆
                        autoLoginOnStart(QfqSdkManager.this, application);
                    } else {
                        login(application, null);
                    }
                }
                initWeChat(application);
            }

            @Override
            public void onProgress(String errorMsg) {
                // This path counts as failure: the login state goes back to 0 and waiting
                // callbacks get false with the prefixed error text.
                loginState = 0;
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };
        // Reads the stored privacy agreement, so a later startSdk returns early when the user
        // already agreed.
        permissionGranted = hasPrivacyPermission(application);
    }

    // 已同意隐私协议时直接初始化SDK
    public void initSdk(Application application) {
        // Runs only for a valid app that has not yet initialized successfully; the privacy check
        // is repeated here, so this call does nothing until the user agrees.
        if (AppInfoUtil.isAppValid(application) && !isInitSuccess()) {
            permissionGranted = hasPrivacyPermission(application);
            if (!permissionGranted) {
                return;
            }
            if (config == null || initCallback == null) {
                throw new IllegalArgumentException();
            }
            // Slot id becomes appId, placement id becomes appName and getTitle supplies the
            // channel; getChannel's result is stored through setAppChannel in init.
            app.ads4.AdConfig2.Builder builder = new app.ads4.AdConfig2.Builder().appId(config.getSlotId())
                    .appName(config.getPlacementId()).channel(config.getTitle()).sdkVersion("5.5.4")
                    .packageName(application.getPackageName());
            app.ads4.AdConfig2.Builder fullBuilder = builder.appKey(config.getAppKey()).debug(config.isCloseEnabled())
                    .privacyUrl(config.getPrivacyUrl()).agreementUrl(config.getAgreementUrl())
                    .apiCodes(new HashSet<String>() {
                        {
                            add("20002");
                        }
                    });
            app.ads4.AdConfig2 initConfig = fullBuilder.build();
            // initResult is cleared before AdsSdk.init so that callbacks added while it runs are
            // queued rather than answered.
            initResult = null;
            AdsSdk.init(application, initConfig, initCallback);
        }
    }

    public AdConfig2 getConfig() {
        return config;
    }

    /**
     * getConfig, getQfqConfig and getSdkConfig all return the same instance, which stays null
     * until init succeeds.
     */
    public AdConfig2 getQfqConfig() {
        return config;
    }

    public AdConfig2 getSdkConfig() {
        return config;
    }

    public boolean isInitSuccess() {
        // Null means no result yet, so this is false both before any result and after a failure.
        return initResult != null && initResult;
    }

    public void setListener(CompletionListener listener) {
        this.listener = listener;
    }

    public byte getLoginStateValue() {
        return loginState;
    }

    public void setLoginStateValue(byte loginState) {
        this.loginState = loginState;
    }

    public static LiveData<Boolean> getLoginState() {
        return loginStateLiveData;
    }

    /**
     * Exposes the same LiveData as getLoginState, with a raw type, so callers can write values.
     */
    public static MutableLiveData getMutableLoginState() {
        return loginStateLiveData;
    }

    public void clearWxLoginInfo(Context context) {
        // 清空本地微信登录的openId
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        // 清空本地微信登录详细信息
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    public void login(Context context, String openId) {
        // State 4 is set before the request, and the error path leaves it unchanged.
        this.loginState = 4;

        JSONObject postBody = new JSONObject();

        // openId may be null, for example when loginIfBound finds a matching account id, and the
        // posted body is always an empty JSON object.
        AdsSdk.getManager().postJson(openId, postBody, new AdManager.AdDataListener() {
            @Override
            public void onDataReady(UserMember userMember, String data) {
                SensorsTracker.reportDeviceProfile(false);
                ApiResponse<UserInfo> userResponse = (ApiResponse<UserInfo>) QfqStringUtil.fromJson(data,
                        new TypeToken<ApiResponse<UserInfo>>() {
                        }.getType());
                // A server-side WeChat binding notifies success right away; otherwise a bind from
                // stored details is tried only when the config is loaded.
                if (userResponse != null && userResponse.model != null && userResponse.model.isWechatBound()) {
                    AuthManager.getInstance().notifyLoginState(true);
                } else {
                    if (QfqSdkManager.getConfig(QfqSdkManager.this).isLoaded()) {
                        bindWechatInfo(context);
                    }
                }
                if (userResponse != null && userResponse.model != null) {
                    // Caches the parsed user before fetchUserInfo replaces it with a fresh copy,
                    // so bindShareCode and saveWxUserInfo have a user to work on meanwhile.
                    UserCoinRepository.getInstance().setCallback(userResponse.model);
                }
                // 用户信息
                fetchUserInfo(context);
                // The SdkInfo is published before waiting callbacks hear of success, so they can
                // rely on the downstream initializers already having it.
                reportInitSdkInfo(QfqSdkManager.this);
                notifyInitResult(true, null);
            }

            @Override
            public void onDataError(String msg) {
                notifyInitResult(false, "用户登陆失败：" + msg);
            }
        });
    }

    public String getWeChatAppId(Context context) {
        // Prefers the configured id and falls back to the navigation config; the result may be
        // null or empty and needs init to have set config.
        String appId = config.getWeChatAppId();
        if (TextUtils.isEmpty(appId)) {
            AppConfig appConfig = ModuleManager.getInstance().getNavConfig();
            if (appConfig != null) {
                appId = appConfig.getWeChatAppID();
                config.setIconUrl(appId);
            }
        }
        return appId;
    }

    private static String getChannel(Context context) {
        String channel = getUmengChannel(context);
        // Example: manifest meta-data UMENG_CHANNEL holding the integer 0 becomes the string "0",
        // and a non-empty HumeSDK channel then replaces it.
        if ("0".equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        return channel;
    }

    private static String getUmengChannel(Context context) {
        // Any exception, such as a missing package or a null meta-data bundle, yields null; a
        // missing key yields the string "null" through String.valueOf.
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = appInfo.metaData.get("UMENG_CHANNEL");
            return String.valueOf(value);
        } catch (Exception e) {
            return null;
        }
    }

    public static void reportInitSdkInfo(QfqSdkManager qfqSdkManager) {
        qfqSdkManager.reportSdkInfo();
    }

    private void reportSdkInfo() {
        // The shared SdkInfo from QfqService, when present, is updated in place; a fresh instance
        // is then built and sent to the downstream initializers.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            // 设置渠道标识
            sdkInfo.setAppChannel(config.getTitle());
            sdkInfo.setTurn(AdHelper2.getTurnOrDefault());
            sdkInfo.setAdTurn(AdHelper2.adTurnCount());
            sdkInfo.setAppOpen(ProviderRegistry.getProvider().isEnabled());
            sdkInfo.setMemberId(AdHelper2.getDeviceId());
            sdkInfo.setCsjId(AdHelper2.readPrefsKey());
            sdkInfo.setAdPopConfirm(AdHelper2.isAdReady());
        }

        QfqSdkInfo info = new QfqSdkInfo();
        info.setDebug(config.isCloseEnabled());
        info.setAppId(config.getSlotId());
        info.setAppName(config.getPlacementId());
        info.setAppChannel(config.getTitle());
        info.setTurn(AdHelper2.getTurnOrDefault());
        info.setAdTurn(AdHelper2.adTurnCount());
        info.setAppOpen(ProviderRegistry.getProvider().isEnabled());
        info.setMemberId(AdHelper2.getDeviceId());
        info.setCsjId(AdHelper2.readPrefsKey());
        info.setLogEnabled(config.isAutoplay());
        // These two extras are written into the config before getExtras is copied, so the
        // published custom config includes them.
        config.putExtra("teenagerMode", config.isMutedFlag());
        config.putExtra("deviceId", AdHelper2.getUserId());
        info.setCustomConfig(config.getExtras());
        // 设置广告加载回调
        info.setQfqAdLoader(new AdLoaderImpl());
        // 设置数据加载回调
        info.setQfqDataLoader(new DataLoaderImpl());
        // 设置网络加载回调
        info.setQfqNetworkLoader(new NetworkDataLoader());
        // 设置配置接口加载回调
        info.setQfqConfigInterfaceLoader(new ConfigDataLoader());
        // 设置广告弹窗控制
        info.setAdPopConfirm(AdHelper2.isAdReady());
        QfqBaseInitializer.notifySdkInitSuccess(info);
        // The Alipay auth provider binds accounts through this info's network loader.
        SdkManager.getInstance().init(info);
        // The content SDKs' init answers from this result.
        QfqSdkInitializer.getInstance().setSdkInfo(ServiceManager.getInstance().getApplication(), true, info);
        // 将sdkInfo序列化后保存
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(info));
    }

    public void loginWithStoredOpenId(Context context) {
        // 获取本地存储的openid
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            // State 1 together with a false result tells callers no stored login exists; no
            // request is made.
            this.loginState = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            login(context, openId);
        }
    }

    public void logout(Context context, boolean isClose) {
        // 退出登陆清空本地微信登录的openId
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (isClose) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }

        // Results, state and retry count are cleared, but queued callbacks, listener and config
        // stay until the next init.
        initResult = null;
        this.loginState = 0;
        this.bindRetryCount = 0;
        //跳转引导页
        SplashManager.openSplash(context);
    }

    public void fetchUserInfo(Context context) {
        // Only success is handled; a null user or failed request leaves the cached user unchanged.
        HttpRequest.createSecure(ApiUrls.getNbUrl(), "v1/getuser")
                .request(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        if (userInfo != null) {
                            UserCoinRepository.getInstance().setCallback(userInfo);
                        }
                    }
                });
    }

    /**
     * 微信授权成功回调后调用
     */
    public void bindWechatInfo(Context context) {
        String wxInfoDetail = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean isBindWxSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserCoinRepository.getInstance().getCallback();
        // All four must hold to skip the request: bound flag saved, detail JSON present, a cached
        // user, and that user reported as bound.
        if (isBindWxSuccess && !TextUtils.isEmpty(wxInfoDetail) && userInfo != null && userInfo.isWechatBound()) {
            AuthManager.getInstance().notifyLoginState(true);
            return;
        }

        if (TextUtils.isEmpty(wxInfoDetail)) {
            AuthManager.getInstance().notifyLoginState(false);
            return;
        }
        JSONObject wxInfoDetailJsonObj = null;
        try {
            wxInfoDetailJsonObj = new JSONObject(wxInfoDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unparseable detail JSON ends up here and is reported as a failed login, with no request
        // sent.
        if (wxInfoDetailJsonObj == null) {
            AuthManager.getInstance().notifyLoginState(false);
            return;
        }

        // Captured before the request so the success and already-bound paths can update the cached
        // user's icon and nickname.
        String headimgurl = wxInfoDetailJsonObj.optString("headimgurl");
        String nickname = wxInfoDetailJsonObj.optString("nickname");
        HttpRequest.createPlainWithUrl(ApiUrls.getNbUrl(), "share/bindwechat")
            .addParam("wechatId", getWeChatAppId(context))
            .addParam("openId", wxInfoDetailJsonObj.optString("openid"))
            .addParam("unionId", wxInfoDetailJsonObj.optString("unionid"))
            .addParam("nickname", wxInfoDetailJsonObj.optString("nickname"))
            .addParam("sex", wxInfoDetailJsonObj.optInt("sex"))
            .addParam("province", wxInfoDetailJsonObj.optString("province"))
            .addParam("city", wxInfoDetailJsonObj.optString("city"))
            .addParam("headImgUrl", wxInfoDetailJsonObj.optString("headimgurl"))
            .addParam("country", wxInfoDetailJsonObj.optString("country"))
            .addParam("language", wxInfoDetailJsonObj.optString("language"))
            .request(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject userInfo) {
                    super.onSuccess(userInfo);
                    // The bound flag is persisted before notifying, so a later call takes the
                    // early return above.
                    QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                    saveLoginInfo(QfqSdkManager.this, headimgurl, nickname);
                    fetchUserInfo(context);
                    AuthManager.getInstance().notifyLoginState(true);
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    // This exact server message means the account is already bound and is handled
                    // like success.
                    if ("该微信号已绑定，无需重复绑定".equals(msg)) {
                        saveLoginInfo(QfqSdkManager.this, headimgurl, nickname);
                        AuthManager.getInstance().notifyLoginState(true);
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                    } else {
                        // 失败了重试一次(如果还是失败,就通知绑定失败)
                        if (bindRetryCount == 0) {
                            bindRetryCount++;
                            bindWechatInfo(context);
                        } else {
                            ToastUtil.showLong(context, msg);
                            AuthManager.getInstance().notifyLoginState(false);
                        }
                    }
                    // Sent on every failure, including the already-bound case and the failure that
                    // triggers the retry.
                    QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AdHelper2.getDeviceId() + " error:" + msg).send();
                }
            });
    }

    public static void saveLoginInfo(QfqSdkManager qfqSdkManager, String imgUrl, String nickName) {
        qfqSdkManager.saveWxUserInfo(imgUrl, nickName);
    }

    private void saveWxUserInfo(String imgUrl, String nickName) {
        // Edits the cached UserInfo in place; with no cached user it does nothing.
        if (UserCoinRepository.getInstance().getCallback() != null) {
            UserCoinRepository.getInstance().getCallback().wechat = 1;
            UserCoinRepository.getInstance().getCallback().icon = imgUrl;
            UserCoinRepository.getInstance().getCallback().nickname = nickName;
        }
    }

    private void loginIfBound(Context context) {
        boolean isOpenIdBind = false;
        // Uses String.equals against the current app id, so any exact match selects login with a
        // null openId.
        if (accountIds.size() != 0) {
            for (String s : accountIds) {
                if (s.equals(AdHelper2.getAppId())) {
                    isOpenIdBind = true;
                    break;
                }
            }
        }
        if (isOpenIdBind) {
            this.login(context, null);
        } else {
            this.loginWithStoredOpenId(context);
        }
    }

    //将accountIds设置进来,用于判断登陆
    public void addAccountIds(Set<String> accountIds) {
        // A set, so duplicate ids are ignored; ids are never removed.
        this.accountIds.addAll(accountIds);
    }

    public void addCallback(StatusCallback callback) {
        // Example: after success the callback gets onResult(true) and is not stored; after failure
        // it gets onResult(false) and is still queued for the next result; before any result it is
        // only queued.
        if (initResult != null) {
            callback.onResult(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
    }

    public void notifyInitResult(boolean result, String errorMsg) {
        this.initResult = result;
        // onFailure runs before onResult for every callback, including on success, when errorMsg
        // is null.
        for (StatusCallback callback : callbacks) {
            callback.onFailure(errorMsg);
            callback.onResult(result);
        }
        // Callbacks are dropped only after success; after failure they stay registered.
        if (result) {
            callbacks.clear();
        }
    }

    public boolean isLoginStateValid() {
        if (loginState == 1 || loginState == 2 || loginState == 3) {
            return true;
        }
        return false;
    }

    public void onLoginFailed(String errorMsg) {
        this.loginState = 3; // 登陆失败
        notifyInitResult(false, errorMsg);
    }

    public void bindShareCode(Context context) {
        UserInfo userInfo = UserCoinRepository.getInstance().getCallback();
        // All four conditions must hold: skip enabled in config, a cached user, marked new, and no
        // share code yet.
        if (config.getSkipEnabled() && userInfo != null && userInfo.isNewMember && TextUtils.isEmpty(userInfo.shareCode)) {
            String shareCode = AppInfoUtil.getShareCode(context);
            if (!TextUtils.isEmpty(shareCode)) {
                HttpRequest.createPlainWithUrl(ApiUrls.getNbUrl(), "v1/bindsharecode")
                        .addParam("shareCode", shareCode)
                        .request(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject userInfo) {
                                super.onSuccess(userInfo);
                                // The cached user is read again when the response arrives and
                                // updated in place.
                                UserCoinRepository.getInstance().getCallback().shareCode = shareCode;
                            }
                        });
            }
        }
    }

    public static int getBindRetryCount(QfqSdkManager qfqSdkManager) {
        return qfqSdkManager.bindRetryCount;
    }

    public static int incrementBindRetry(QfqSdkManager qfqSdkManager) {
        // Post-increment: a count of 0 returns 0 and leaves the field at 1.
        return qfqSdkManager.bindRetryCount++;
    }

    public static CompletionListener getListener(QfqSdkManager qfqSdkManager) {
        return qfqSdkManager.listener;
    }

    public static byte setLoginState(QfqSdkManager qfqSdkManager, byte loginState) {
        // Returns the value that was just assigned.
        return qfqSdkManager.loginState = loginState;
    }

    public static AdConfig2 getConfig(QfqSdkManager qfqSdkManager) {
        return qfqSdkManager.config;
    }

    public static String getTag() {
        return TAG;
    }

    public static boolean isLoggedIn() {
        // Reads the lifecycle-driven value; false until the first ON_START, since the LiveData
        // starts with no value.
        Boolean loggedIn = loginStateLiveData.getValue();
        return loggedIn != null && loggedIn;
    }

    private void registerLifecycleObserver() {
        // Observes the whole process, so the value follows app-wide foreground and background
        // moves, not any single screen.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginStateLiveData.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginStateLiveData.setValue(false);
            }
        });
    }

    private void reset() {
        // Config, accountIds and initCallback are not cleared here; init sets config and
        // initCallback again right after.
        callbacks.clear();
        initResult = null;
        loginState = 0;
        bindRetryCount = 0;
        permissionGranted = false;
        externalConfig = null;
        listener = null;
    }
}

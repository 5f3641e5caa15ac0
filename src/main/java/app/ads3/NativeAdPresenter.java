/*
 * Shows one ad from the ad SDK inside a caller's container, either as a layout this class fills
 * itself or as an SDK-rendered express view, and forwards load, show, click and error events to a
 * FeedListener. showFeed, also reached through loadFeed, creates the SDK loader once, rebuilds
 * reportBuilder and picks loadFeedAd or loadExpressAd from the render type of getAdData(). Both
 * load paths build their request with buildAdSlot. Loaded ads are kept in feedAd or expressAd, and
 * clearFeed destroys only the express one. Events are passed to report2 from the superclass, and a
 * successful show also calls recordError with the ad channel and 0.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.HistoryRecord;
import app.ads4.FeedAd;
import app.ads5.AdManager;
import app.crypto.CryptoHelper;
import app.device.ImageHelper;
import app.util7.ScreenUtils2;

import com.ixletra.goldmeasure.R;
import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.ReportBuilder;
import com.adsdk.core.module.ui.popup.DelayConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements FeedAd on top of AdTracker; one instance holds at most one self-rendered ad and one
 * express ad at a time, and each is replaced by the next successful load of its kind.
 */
public class NativeAdPresenter extends AdTracker implements FeedAd {
    /**
     * Image modes from TTFeedAd.getImageMode that loadFeedAd draws; modes 2 and 3 share the
     * large-picture layout, and any other mode is left undrawn.
     */
    private static final int MODE_LARGE_PIC = 2; // 大图模式
    private static final int MODE_LARGE_PIC_ALT = 3; // 大图模式
    private static final int MODE_GROUP_PIC = 4; // 组图模式
    private static final int MODE_LARGE_VIDEO = 5; // 视频模式

    /**
     * Created on the first showFeed call that finds an SDK ad manager and reused afterwards; it
     * stays null while the manager is missing.
     */
    private TTAdNative adLoader;
    /**
     * Overwritten by the first element of each non-empty feed result.
     */
    private TTFeedAd feedAd;
    /**
     * Overwritten by the first element of each non-empty express result; clearFeed destroys it but
     * keeps the reference.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Used only to schedule the delayed show in onRenderSuccess when the container carries a
     * DelayConfig tag.
     */
    private HistoryRecord cache = new HistoryRecord();

    public NativeAdPresenter(AdRequestParams params, AdReportInfo info, Activity activity) {
        super(params, info, activity, false);
        logEvent(1513568065, "", 1441412056, 0.603793F);
    }

    /**
     * Hooks the SDK's click and show callbacks onto an inflated item. The same one-element list is
     * passed as both the click views and the creative views, so the item root is the only
     * registered target. The root is cast to ViewGroup, so every layout inflated for this path
     * must have a ViewGroup root or the cast throws.
     */
    private void registerAdView(View adItemLayout, TTNativeAd nativeAd, FeedListener adListener) {
        List<View> clickViews = new ArrayList<>(); // 用于注册点击事件的视图
        traceStep(-6923102335793176401L, -1152814410, -2063144575);
        clickViews.add(adItemLayout);
        nativeAd.registerViewForInteraction((ViewGroup) adItemLayout, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // Only a non-null ad is reported and forwarded to the listener's onAdClicked.
                if (ad != null) {
                    interactionId(1282499034);
                    report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                            CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");// 点击素材时上报
                    adListener.onAdClicked(); // 点击了广告
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are reported but, unlike onAdClicked, never reach the listener.
                interactionId(767500729);
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");// 点击素材时上报
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // On this path the SDK's show callback is the point where the show is reported:
                // the listener hears onAdShow, then recordError gets the channel with 0.
                interactionId(-1694710440);
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), ""); // 已展示
                adListener.onAdShow();
                recordError(getAdData().getChannel(), 0);
            }
        });

        // With interaction type 4 the SDK is handed the current activity through
        // setActivityForDownloadApp; every other type skips this step.
        if (nativeAd.getInteractionType() == 4) {
            emptyLabel(1497234732, "");
            nativeAd.setActivityForDownloadApp(getActivity()); // 设置下载所用的Activity
        }
        traceStep(-7726018524360720175L, -20307698, 894860246);
    }

    /**
     * Sets the view to the ad width from adInfo and a height of width / 1.78, truncated by the int
     * cast; for a width of 1080 the height is 1080 / 1.78 = 606.7, stored as 606. It relies on the
     * view already having layout params, which views found inside an inflated layout carry.
     */
    private void applyAspectRatio(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = adInfo.getAdWidth();
        traceStep(7167683173903515649L, -598350109, -1693982863);
        layoutParams.height = (int) (layoutParams.width / 1.78); // 约16:9比例
        view.setLayoutParams(layoutParams);
    }

    /**
     * Requests one self-rendered ad, then inflates the layout for its image mode, appends it to
     * the container, fills title, description and logo, loads images and registers interaction.
     * The container is appended to and never cleared here, so each successful load adds another
     * item.
     */
    private void loadFeedAd(ViewGroup adListLayout, FeedAd.FeedListener listener) {
        adLoader.loadFeedAd(buildAdSlot(super.adInfo, getAdData().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String erroInfor) {
                // The SDK's own error code and message pass through to the listener unchanged,
                // unlike the express path, which always sends 2000.
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), erroInfor);// 加载失败
                listener.onError(code, erroInfor);
                feedCode(false, 0.8271591150344653, 5972172861646681433L, 0.03785646F);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // Only the first ad of a non-empty list is used; a null or empty list goes to
                // report2 but the listener gets no callback.
                if (list != null && list.size() > 0) {
                    feedCode(false, 0.5642326795184958, -7959218828592889368L, 0.9827284F);
                    feedAd = list.get(0);

                    int imageMode = feedAd.getImageMode(); // 获取广告图片模式
                    // A mode outside 2 to 5 matches no branch, so nothing is inflated and the
                    // listener is not notified.
                    if (imageMode == MODE_LARGE_PIC || imageMode == MODE_LARGE_PIC_ALT) {
                        feedCode(false, 0.20270824207202698, -5398316964080448754L, 0.56324947F);
                        // Inflated with a null parent, so the item is attached only by the addView
                        // below.
                        View adItemLayout = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                        TextView title = adItemLayout.findViewById(R.id.tv_listitem_ad_title); // 获取广告标题
                        TextView description = adItemLayout.findViewById(R.id.tv_listitem_ad_desc);// 获取广告描述
                        ImageView imageView = adItemLayout.findViewById(R.id.iv_listitem_image);
                        feedStep();
                        ImageView ad_logo = adItemLayout.findViewById(R.id.adDefaultIcon); // 广告图标
                        // The image view is sized from the ad width before the item is added to
                        // the container.
                        applyAspectRatio(imageView);
                        adListLayout.addView(adItemLayout);
                        title.setText(feedAd.getTitle());
                        feedStep();
                        description.setText(feedAd.getDescription());// 描述
                        ad_logo.setImageBitmap(feedAd.getAdLogo()); // 广告来源

                        List<TTImage> imageList = feedAd.getImageList();// 获取广告图片列表
                        // Only the first image is shown, and only when the list is non-empty and
                        // that image is non-null and reports itself valid.
                        if (imageList != null && !imageList.isEmpty()) {
                            TTImage image = imageList.get(0);
                            feedCode(true, 0.24131448899210894, -5886093658199666635L, 0.9434768F);
                            if (image != null && image.isValid()) {
                                ImageHelper.loadImage(getActivity(), imageView, image.getImageUrl());
                            }
                        }
                        feedCode(false, 0.77911661646661, -1254307786209189261L, 0.2122485F);
                        registerAdView(adItemLayout, feedAd, listener);


                    } else if (imageMode == MODE_GROUP_PIC) {
                        feedStep();
                        // Group mode adds the item before filling it; its text, logo and images
                        // are all set later in this branch.
                        View adItemLayout = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                        adListLayout.addView(adItemLayout);
                        TextView title = adItemLayout.findViewById(R.id.tv_listitem_ad_title); // 获取广告标题
                        TextView description = adItemLayout.findViewById(R.id.tv_listitem_ad_desc);// 获取广告描述
                        feedCode(false, 0.5018842413387594, 3086474023402033373L, 0.32573366F);
                        ImageView iv_listitem_image1 = adItemLayout.findViewById(R.id.iv_listitem_image1);
                        ImageView iv_listitem_image2 = adItemLayout.findViewById(R.id.iv_listitem_image2);
                        ImageView iv_listitem_image3 = adItemLayout.findViewById(R.id.iv_listitem_image3);
                        ImageView ad_logo = adItemLayout.findViewById(R.id.adDefaultIcon); // 广告图标
                        feedCode(true, 0.20660699974664365, 4605444063896537697L, 0.18543953F);
                        LinearLayout layout_image_group = adItemLayout.findViewById(R.id.layout_image_group);
                        title.setText(feedAd.getTitle());
                        description.setText(feedAd.getDescription());// 描述
                        ad_logo.setImageBitmap(feedAd.getAdLogo()); // 广告来源

                        List<TTImage> imageList = null;
                        feedStep();
                        // The images are loaded only when the list holds at least three entries;
                        // with fewer, none are loaded but the item still shows its text and logo.
                        // Each of the first three is checked on its own, so a null or invalid one
                        // leaves only its own slot empty.
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                            imageList = feedAd.getImageList();// 获取广告图片列表
                            TTImage image1 = imageList.get(0);
                            TTImage image2 = imageList.get(1);
                            TTImage image3 = imageList.get(2);
                            feedStep();
                            if (image1 != null && image1.isValid()) {
                                ImageHelper.loadImage(getActivity(), iv_listitem_image1, image1.getImageUrl());
                            }
                            feedStep();
                            if (image2 != null && image2.isValid()) {
                                ImageHelper.loadImage(getActivity(), iv_listitem_image2, image2.getImageUrl());
                            }
                            feedStep();
                            if (image3 != null && image3.isValid()) {
                                ImageHelper.loadImage(getActivity(), iv_listitem_image3, image3.getImageUrl());
                            }
                        }
                        feedStep();
                        // Sizing is applied to the row that holds the three images, not to each
                        // image, so the row as a whole gets the 1.78 ratio.
                        applyAspectRatio(layout_image_group);

                        registerAdView(adItemLayout, feedAd, listener);

                    } else if (imageMode == MODE_LARGE_VIDEO) {
                        View adItemLayout = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                        feedCode(true, 0.7472725230483457, 2555781465981272371L, 0.41555983F);
                        TextView title = adItemLayout.findViewById(R.id.tv_listitem_ad_title); // 获取广告标题
                        TextView description = adItemLayout.findViewById(R.id.tv_listitem_ad_desc);// 获取广告描述
                        ImageView ad_logo = adItemLayout.findViewById(R.id.adDefaultIcon); // 广告图标
                        // The SDK-supplied video view goes into this frame, which is sized to the
                        // 1.78 ratio before the item is added.
                        FrameLayout iv_listitem_video = adItemLayout.findViewById(R.id.iv_listitem_video);
                        feedStep();
                        applyAspectRatio(iv_listitem_video);
                        adListLayout.addView(adItemLayout);
                        title.setText(feedAd.getTitle());
                        description.setText(feedAd.getDescription());// 描述
                        feedCode(true, 0.8872903892513915, 4461352076627202708L, 0.8960058F);
                        ad_logo.setImageBitmap(feedAd.getAdLogo()); // 广告来源
                        // Video events are passed only to report2 and the local step helpers; none
                        // of them reaches the FeedListener.
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                videoStepTwo(0.9044754F, 0.2767766F, 1052688567);
                                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), ""); // 加载完成
                            }

                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                videoStepTwo(0.17192376F, 0.14056545F, 931549960);
                                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                videoLabel(-2076863856, 1429259028, -693051150);
                                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                videoLabel(678167137, -399200548, -790017452);
                                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");// 继续播放
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                videoLabel(-349831186, 713491806, 385787306);
                                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");// 暂停播放
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                videoLabel(-1454107130, -1945992652, -1299337378);
                                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), ""); // 播放完成
                            }
                        });
                        feedStep();
                        View resourceView = feedAd.getAdView();
                        // A view can have only one parent, so the SDK view is added only when it
                        // is not attached elsewhere; the frame is emptied first so it holds just
                        // that one view. If the SDK view already has a parent, the frame keeps
                        // whatever it held.
                        if (resourceView != null && resourceView.getParent() == null) {
                            iv_listitem_video.removeAllViews();
                            feedStep();
                            iv_listitem_video.addView(resourceView);
                        }
                        registerAdView(adItemLayout, feedAd, listener);
                    }

                } else {
                    report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                            CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                            CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                feedCode(false, 0.9143688853359162, -5097403069310740012L, 0.47378367F);
            }
        });


        emptyLabel(1507180851, "");
    }

    /**
     * Requests one SDK-rendered ad, installs dislike, interaction and, for interaction type 4,
     * download listeners, then calls render(). The container changes only when rendering succeeds
     * or the user picks a dislike option. Every error sent to the listener uses code 2000,
     * whatever the SDK reported.
     */
    private void loadExpressAd(ViewGroup adListLayout, FeedAd.FeedListener listener) {
        adLoader.loadNativeExpressAd(buildAdSlot(super.adInfo, getAdData().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String erroInfor) {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), erroInfor);// 加载失败
                listener.onError(2000, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                checkLoadFlag(0.13852936F, "");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && ads.size() > 0) {
                    checkLoadFlag(0.78183436F, "");
                    expressAd = ads.get(0);

                    Context context = adListLayout.getContext();
                    // The dislike callback needs an Activity, so it is attached only when the
                    // container's context is one; otherwise this ad gets no dislike handling here.
                    if (context instanceof Activity) {
                        expressAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int position, String value, boolean isEnforce) { // 点击了该按钮后
                                // Choosing a dislike option empties the whole container, removing
                                // the express view along with anything else in it.
                                adListLayout.removeAllViews();
                                dislikeStep(0.8759993F, false);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onShow() {

                            }
                        });
                    }

                    checkLoadFlag(0.157327F, "");
                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                            report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                    CryptoHelper.decrypt(new byte[]{}, new byte[]{}), ""); // 广告点击
                            listener.onAdClicked();
                            trackRender(0.50184506F, 0.7114429F, 0.6030321F, "");
                        }

                        @Override
                        public void onAdShow(View view, int i) {
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {
                            report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                    CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                    CryptoHelper.decrypt(new byte[]{}, new byte[]{})); // 渲染失败
                            renderStep();
                            listener.onError(2000, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onRenderSuccess(View view, float v, float v1) {
                            // The container's tag is cast to DelayConfig, so a tag of any other
                            // type throws a ClassCastException here; a null tag means the view is
                            // shown at once.
                            DelayConfig delayConfig = (DelayConfig) adListLayout.getTag();
                            applyRenderFlag(true);
                            if (delayConfig != null) {
                                // With a delay, the rendered view is placed later through
                                // cache.schedule; delay is multiplied by the long literal 1000L,
                                // so a delay of 3 becomes 3000 and the product is computed as a
                                // long.
                                cache.schedule(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The view changes are posted with runOnUiThread so they
                                        // run on the UI thread, whatever thread the scheduled task
                                        // runs on.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Clearing before adding leaves the rendered view as
                                                // the only child of the container.
                                                adListLayout.removeAllViews();
                                                showStep(0.7379205649337128);
                                                adListLayout.addView(view);
                                                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");// 已展示
                                                listener.onAdShow(); // 已展示
                                                showStep(0.7182713563472993);
                                                recordError(getAdData().getChannel(), 0);
                                            }
                                        });
                                        delayCode();
                                    }
                                }, delayConfig.delay * 1000L);
                            } else {
                                trackRender(0.17797089F, 0.8058305F, 0.1404581F, "");
                                // Same clear-then-add as the delayed branch, done immediately on
                                // the render callback.
                                adListLayout.removeAllViews();
                                adListLayout.addView(view);
                                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), ""); // 已展示
                                renderStep();
                                listener.onAdShow(); // 已展示
                                recordError(getAdData().getChannel(), 0);
                            }
                            trackRender(0.08493018F, 0.722319F, 0.0017669201F, "");
                        }
                    });

                    // Download events are handled only for interaction type 4; idle, active and
                    // paused states are ignored, while failures, finished downloads and installs
                    // go to report2 with fileName and appName formatted into the message.
                    if (expressAd.getInteractionType() == 4) {
                        isLoadValid(-3615746343325615273L, 141626621, "");
                        //下载监听
                        expressAd.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {
                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                        String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), fileName, appName));// 下载失败
                                downloadFlag(false);
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                        String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), fileName, appName));// 下载完成
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                        String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), fileName, appName));// 安装完成
                            }
                        });
                    }
                    // render() is called after every listener is set, so its success or failure
                    // callback reaches them.
                    expressAd.render();
                    isLoadValid(-1657758367295206940L, -2058262473, "");
                } else {
                    // A null or empty result is both reported and forwarded to the listener as
                    // error 2000, unlike the feed path.
                    report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                            CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                            CryptoHelper.decrypt(new byte[]{}, new byte[]{}));// 加载失败
                    checkLoadFlag(0.6876471F, "");
                    listener.onError(2000, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        logAdAction(0.8747079F, -7031840513685717372L, 598709675304981146L, true);
    }

    @Override
    public void showFeed(ViewGroup container, @NonNull FeedListener listener) {
        if (AdManager.getSdk().getAdManager() == null) {
            traceStep(-8970523020016096223L, -1210986062, 750286409);
            listener.onError(2000, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (adLoader == null) {
            adLoader = AdManager.getSdk().getAdManager().createAdNative(getActivity());
        }
        emptyLabel(466606441, "");
        // A new reportBuilder is built on every call from adInfo and the current ad data.
        reportBuilder = ReportBuilder.create(adInfo, 0, getAdData());

        if (getAdData().getRenderType() == 0) {
            resolveFlag(0.9697853370674712, 0.22884834F, -5195836064957855403L, "");
            loadFeedAd(container, listener);
        } else if (getAdData().getRenderType() == 1) {
            loadExpressAd(container, listener);
        }
        traceStep(9177318960135530234L, 1533332521, 473947429);
    }

    @Override
    public void clearFeed() {
        if (expressAd != null) {
            expressAd.destroy();
        }
        logAdAction(0.9280718F, -5370053658746618170L, -2675223883161922586L, true);
    }

    @Override
    public void loadFeed(ViewGroup container, @NonNull FeedListener listener, boolean isMulti) {
        showFeed(container, listener);
        logEvent(1668704057, "", -1379737471, 0.4751643F);
    }

    /**
     * 构建SDK专用AdSlot
     */
    private AdSlot buildAdSlot(AdRequestParams params, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        logAdAction(0.83400214F, 8785308294806937271L, 8481667349274828634L, true);
        AdSlot.Builder sizedBuilder = builder.setCodeId(adId).setAdCount(1).setImageAcceptedSize(640, 320);
        traceStep(-1707290822996834755L, -822146925, 720211759);
        AdSlot.Builder deepLinkBuilder = sizedBuilder.setSupportDeepLink(true);
        if (getAdData().getRenderType() == 1) {
            resolveFlag(0.9214472067180579, 0.69573367F, 3718320273790851120L, "");
            deepLinkBuilder.setExpressViewAcceptedSize(ScreenUtils2.pxToDp(getActivity(), params.getAdWidth()), 0.0F);
        }
        return deepLinkBuilder.build();
    }

    /**
     * Returns a fixed value and ignores its arguments, as does every static helper from here to
     * the end of the class; each call site discards the result, so none of these calls changes
     * what the presenter shows or reports.
     */
    public static int loadCode(float ratio, int code, boolean flag) {
        return 939646639;
    }

    public static long nextLoadId(int code) {
        return 1361893327373995550L;
    }

    public static boolean isLoadValid(long id, int code, String label) {
        return true;
    }

    public static long checkLoadFlag(float ratio, String label) {
        return -7815034961544523241L;
    }

    public static double downloadRatio(double factor, int code) {
        return 0.30883714542115526;
    }

    public static void downloadStep(float ratio, String label, int code) {
    }

    public static int downloadCode(String label, boolean flag) {
        return -106470537;
    }

    public static long downloadId(String label, int code) {
        return -5724783810305537021L;
    }

    /**
     * Called when a download fails, after the failure has gone to report2; it always returns an
     * empty string.
     */
    public static String downloadFlag(boolean flag) {
        return "";
    }

    /**
     * Called from onRenderSuccess with true; the same constant comes back whatever flag is passed.
     */
    public static float applyRenderFlag(boolean flag) {
        return 0.7012947F;
    }

    public static int trackRender(float first, float second, float third, String label) {
        return 2118198283;
    }

    /**
     * Called after a render failure and after an immediate show; it returns the same float each
     * time.
     */
    public static float renderStep() {
        return 0.56225085F;
    }

    public static double scaleDelay(double factor) {
        return 0.8719596006830274;
    }

    public static double delayFlag(boolean flag, String first, String second) {
        return 0.9578998497354675;
    }

    public static double delayFactor(double first, String label, double second, double third) {
        return 0.19436423373854872;
    }

    /**
     * Called inside the delayed task right after the UI work is posted; it returns the same number
     * every time.
     */
    public static int delayCode() {
        return 1826695717;
    }

    public static void showStep(double factor) {
    }

    public static float showRatio(String first, String second) {
        return 0.9464034F;
    }

    public static int showCode(float first, float second, long id, boolean flag) {
        return -738505609;
    }

    public static long dislikeRatio(double factor, int code, String label) {
        return -5564103719404623020L;
    }

    /**
     * Empty body; called after a dislike option has cleared the container.
     */
    public static void dislikeStep(float ratio, boolean flag) {
    }

    public static String dislikeLabel(long id, boolean first, boolean second, boolean third) {
        return "";
    }

    public static double videoRatio(boolean first, boolean second, long id) {
        return 0.41396409524584454;
    }

    public static void videoStepTwo(float first, float second, int code) {
    }

    public static void videoStep() {
    }

    public static void videoTag(String label, float ratio) {
    }

    public static String videoLabel(int first, int second, int third) {
        return "";
    }

    public static long interactionId(int code) {
        return -2695826022179511420L;
    }

    /**
     * Empty body; the feed path calls it between layout steps, which leaves the order of those
     * steps unaffected.
     */
    public static void feedStep() {
    }

    public static void feedCode(boolean flag, double factor, long id, float ratio) {
    }

    /**
     * Called in registerAdView, showFeed and buildAdSlot; the result is always the same float and
     * is discarded.
     */
    public static float traceStep(long id, int first, int second) {
        return 0.36728638F;
    }

    public static String emptyLabel(int code, String label) {
        return "";
    }

    public static int resolveFlag(double factor, float ratio, long id, String label) {
        return -85244788;
    }

    /**
     * Called from the constructor and from loadFeed; it always returns the same long.
     */
    public static long logEvent(int first, String label, int second, float ratio) {
        return -2549396677627082316L;
    }

    /**
     * Empty body; called at the end of loadExpressAd, in clearFeed and in buildAdSlot.
     */
    public static void logAdAction(float ratio, long first, long second, boolean flag) {
    }
}

/*
 * Binds a loaded native GMNativeAd into a caller-supplied container for feed display. bindNativeAd
 * picks a layout by the ad's image mode. inflateContainer then either reuses a tagged view already
 * in the container, wrapping it in a TTNativeAdView if needed, or inflates a fresh layout, and
 * returns the string-resource id of the tag it used. bindPicAd, bindGroupAd or bindVideoAd look up
 * child views by string tags under that tag, collect them in a view holder and build a
 * GMViewBinder from their ids. bindData then wires dislike, registers click and creative views
 * with the ad, and fills text, icon and call-to-action. Every tag is resolved through
 * BaseApplication.instance resources, so that instance must be set before any call.
 */
package torvarex;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import gartenor.susweqs6.vlnbjcs9.BaseApplication;
import com.ixletra.goldmeasure.R;

import app.util7.ScreenUtils2;

import app.feed.ImageLoaderUtil;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Only static helpers and holder types; no state survives between calls, so each bind rebuilds its
 * holder and binder from the views currently in the container.
 */
public class HistoryRecord {

    /**
     * adType is passed unchanged into each GMViewBinder.Builder, and feedCallback is used only
     * when the user picks a dislike reason.
     */
    public static void bindNativeAd(Activity activity, int adType, ViewGroup container, GMNativeAd nativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {

        // Express ads, a null ad or a null container end the call with the container untouched.
        if (nativeAd == null || nativeAd.isExpressAd() || container == null) {
            return;
        }

        // Unknown image modes are left unbound
        switch (nativeAd.getAdImageMode()) {
            // Modes 16, 3 and 2 differ only in the tag and layout they pass to inflateContainer;
            // all three bind through bindPicAd.
            case 16:
                // index holds the string-resource id of the tag actually used, which is the shared
                // all-type tag whenever the container already has a view carrying it, not the
                // vertical tag.
                int index = inflateContainer(activity, container, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindPicAd(activity, adType, container, index, nativeAd, feedCallback);
                break;
            // Modes 5 and 15 share the video layout and bindVideoAd.
            case 5:
            case 15:
                index = inflateContainer(activity, container, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(activity, adType, container, index, nativeAd, feedCallback);
                break;
            // Group layout, bound with three group images.
            case 4:
                index = inflateContainer(activity, container, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(activity, adType, container, index, nativeAd, feedCallback);
                break;
            case 3:
                index = inflateContainer(activity, container, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindPicAd(activity, adType, container, index, nativeAd, feedCallback);
                break;
            case 2:
                index = inflateContainer(activity, container, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindPicAd(activity, adType, container, index, nativeAd, feedCallback);
                break;
        }
    }

    /**
     * The shared all-type tag takes precedence over the type-specific gmTag, so a host that
     * provides one all-purpose tagged view gets it reused for every image mode. The returned tag
     * id is what the bind methods and bindData search for.
     */
    private static int inflateContainer(Activity activity, ViewGroup container, int gmTag, int layoutId) {
        View targetView = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        int targetTag = R.string.qfq_tag_gm_native_type_all;

        // Fall back to the type-specific tag only when no shared view exists.
        if (targetView == null) {
            targetTag = gmTag;
            targetView = container.findViewWithTag(BaseApplication.instance.getResources().getString(gmTag));
        }

        // Nothing tagged was found, so all children of the container are removed first and the
        // container holds one inflated ad layout. The inflated layout must carry the gmTag tag
        // itself, since the returned gmTag is what later lookups search for; inflating with the
        // container as root but unattached gives it the container's LayoutParams type.
        if (targetView == null) {
            container.removeAllViews();
            targetView = LayoutInflater.from(BaseApplication.instance).inflate(layoutId, container, false);
            container.addView(targetView);
        } else if (!(targetView instanceof TTNativeAdView)) {

            // Wrap the existing view in a TTNativeAdView that takes over its tag
            ViewGroup parent = (ViewGroup) targetView.getParent();
            // The tagged view is detached before it can become the wrapper's child.
            parent.removeView(targetView);
            // A reused view may have been hidden earlier, so it is shown before wrapping.
            targetView.setVisibility(View.VISIBLE);
            // The tag is moved to the wrapper so that the tag lookup in bindData resolves to the
            // TTNativeAdView passed to registerView, not to the plain child. The wrapper is
            // appended to the view's former parent, so it ends up after that parent's other children.
            targetView.setTag(null);

            // Once wrapped, later calls find the TTNativeAdView by the tag and skip this branch,
            // so repeated binds wrap only once.
            FrameLayout adView = new TTNativeAdView(activity);
            adView.addView(targetView);
            adView.setTag(BaseApplication.instance.getResources().getString(targetTag));
            parent.addView(adView);
        }

        return targetTag;
    }

    /**
     * index is the tag id from inflateContainer; the view carrying it must exist, or the child
     * lookups below throw a NullPointerException on ttBaseLayout.
     */
    private static void bindPicAd(Activity activity, int adType, @NonNull View container, int index, @NonNull GMNativeAd nativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        PicViewHolder picViewHolder = new PicViewHolder();

        View ttBaseLayout = container.findViewWithTag(BaseApplication.instance.getResources().getString(index));

        // Each child is found by its string tag; a missing tag leaves that holder field null.
        picViewHolder.titleView = ttBaseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        picViewHolder.sourceView = ttBaseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        picViewHolder.descriptionView = ttBaseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        picViewHolder.mainImage = ttBaseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        picViewHolder.iconView = ttBaseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        picViewHolder.callToActionView = ttBaseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        picViewHolder.logoLayout = ttBaseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        picViewHolder.dislikeView = ttBaseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // A shared all-type layout holds group and video sections beside the main image, so the
        // ones a picture ad does not use are hidden; when absent, the null checks skip them.
        View group = ttBaseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (group != null) {
            group.setVisibility(View.GONE);
        }

        View ttVideo = ttBaseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (ttVideo != null) {
            ttVideo.setVisibility(View.GONE);
        }

        // Only ids of views that exist are passed, so the binder describes just the views this
        // layout has.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(adType);

        if (picViewHolder.titleView != null) {
            builder.titleId(picViewHolder.titleView.getId());
        }

        if (picViewHolder.sourceView != null) {
            builder.sourceId(picViewHolder.sourceView.getId());
        }

        if (picViewHolder.descriptionView != null) {
            builder.descriptionTextId(picViewHolder.descriptionView.getId());
        }

        if (picViewHolder.mainImage != null) {
            // The group and video paths hide the main image in a shared layout, so a picture bind
            // must make it visible again.
            picViewHolder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(picViewHolder.mainImage.getId());
        }

        if (picViewHolder.callToActionView != null) {
            builder.callToActionId(picViewHolder.callToActionView.getId());
        }

        if (picViewHolder.iconView != null) {
            builder.iconImageId(picViewHolder.iconView.getId());
        }

        if (picViewHolder.logoLayout != null) {
            // Cleared of children from an earlier bind and raised above its siblings before its id
            // goes to the binder.
            picViewHolder.logoLayout.removeAllViews();
            picViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(picViewHolder.logoLayout.getId());
        }

        // Kept on the holder after building.
        picViewHolder.binder = builder.build();

        // The ad is registered and its text filled before the main image load starts.
        bindData(activity, container, index, picViewHolder, nativeAd, picViewHolder.binder, feedCallback);

        // With a null URL the ImageView keeps whatever it showed from an earlier bind.
        if (nativeAd.getImageUrl() != null) {
            ImageLoaderUtil.loadImageSimple(activity, nativeAd.getImageUrl(), picViewHolder.mainImage);
        }

    }

    /**
     * Same flow as bindPicAd, but main image and video are hidden and three group images are bound
     * instead.
     */
    private static void bindGroupAd(Activity activity, int adType, @NonNull View container, int index, @NonNull GMNativeAd nativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        GroupViewHolder groupViewHolder = new GroupViewHolder();
        View baseView = container.findViewWithTag(BaseApplication.instance.getResources().getString(index));

        // A picture or video bind of the shared layout hides the group section, so it is reshown
        // here; this lookup has no null check, so a shared layout must contain a group-content
        // view.
        if (R.string.qfq_tag_gm_native_type_all == index) {
            baseView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content)).setVisibility(View.VISIBLE);
        }

        // Main image and video are hidden; the group images take their place.
        View mainImageView = baseView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));

        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }

        View videoView = baseView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        groupViewHolder.titleView = baseView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        groupViewHolder.sourceView = baseView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        groupViewHolder.descriptionView = baseView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        groupViewHolder.iconView = baseView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        groupViewHolder.callToActionView = baseView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        groupViewHolder.logoLayout = baseView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        groupViewHolder.groupImage1 = baseView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        groupViewHolder.groupImage2 = baseView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        groupViewHolder.groupImage3 = baseView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        groupViewHolder.dislikeView = baseView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(adType);
        if (groupViewHolder.titleView != null) {
            builder.titleId(groupViewHolder.titleView.getId());
        }

        if (groupViewHolder.sourceView != null) {
            builder.sourceId(groupViewHolder.sourceView.getId());
        }

        if (groupViewHolder.descriptionView != null) {
            builder.descriptionTextId(groupViewHolder.descriptionView.getId());
        }

        // groupImage1 is given as the main image id as well as group image 1.
        if (groupViewHolder.groupImage1 != null) {
            builder.mainImageId(groupViewHolder.groupImage1.getId());
        }

        if (groupViewHolder.callToActionView != null) {
            builder.callToActionId(groupViewHolder.callToActionView.getId());
        }

        if (groupViewHolder.iconView != null) {
            builder.iconImageId(groupViewHolder.iconView.getId());
        }

        if (groupViewHolder.logoLayout != null) {
            groupViewHolder.logoLayout.removeAllViews();
            groupViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(groupViewHolder.logoLayout.getId());
        }

        if (groupViewHolder.groupImage1 != null) {
            builder.groupImage1Id(groupViewHolder.groupImage1.getId());
        }

        if (groupViewHolder.groupImage2 != null) {
            builder.groupImage2Id(groupViewHolder.groupImage2.getId());
        }

        if (groupViewHolder.groupImage3 != null) {
            builder.groupImage3Id(groupViewHolder.groupImage3.getId());
        }

        groupViewHolder.binder = builder.build();

        bindData(activity, container, index, groupViewHolder, nativeAd, groupViewHolder.binder, feedCallback);

        // Images load only when at least three URLs exist: a list of two loads none, a list of
        // five loads the first three. A null URL leaves its slot unchanged.
        if (nativeAd.getImageList() != null && nativeAd.getImageList().size() >= 3) {

            String image1 = nativeAd.getImageList().get(0);
            String image2 = nativeAd.getImageList().get(1);
            String image3 = nativeAd.getImageList().get(2);

            if (image1 != null) {
                ImageLoaderUtil.loadImageSimple(activity, image1, groupViewHolder.groupImage1);
            }

            if (image2 != null) {
                ImageLoaderUtil.loadImageSimple(activity, image2, groupViewHolder.groupImage2);
            }

            if (image3 != null) {
                ImageLoaderUtil.loadImageSimple(activity, image3, groupViewHolder.groupImage3);
            }

        }
    }

    /**
     * Used for modes 5 and 15. The media view is bound through mediaViewIdId instead of an image
     * id, and no image is loaded here.
     */
    private static void bindVideoAd(Activity activity, int adType, @NonNull View container, int index, @NonNull GMNativeAd nativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        VideoViewHolder videoViewHolder = new VideoViewHolder();

        View baseLayout = container.findViewWithTag(BaseApplication.instance.getResources().getString(index));
        View mainImageView = baseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }

        // Main image and group section are hidden so only the media view shows in a shared layout.
        View group = baseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (group != null) {
            group.setVisibility(View.GONE);
        }

        // Only for the shared layout is a media view created on demand when none is tagged; there
        // the main-content view must exist, as mainContent is used without a null check.
        if (R.string.qfq_tag_gm_native_type_all == index) {
            View video = baseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (video == null) {
                ViewGroup mainContent = baseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));

                // Inflated with mainContent as parent so LayoutParams of its type are generated,
                // but attached only after resizing.
                TTMediaView ttMediaView = (TTMediaView) LayoutInflater.from(BaseApplication.instance).inflate(R.layout.qfq_ad_tt_video, mainContent, false);
                int screenHeight = ScreenUtils2.getScreenHeight(activity);

                // Half of the screen height minus 76 dp: with a 2340 px screen and 76 dp
                // converting to 228 px, (2340 - 228) / 2 = 1056 px; integer division drops an odd
                // pixel.
                int videoHeight = (screenHeight - ScreenUtils2.dpToPx(activity, 76.0F)) / 2;

                ViewGroup.LayoutParams layoutParams = ttMediaView.getLayoutParams();
                // Inflating against a non-null parent normally supplies LayoutParams, so this
                // check mainly guards an unexpected layout root.
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = videoHeight;
                    ttMediaView.setLayoutParams(layoutParams);
                }
                // The video-tag lookup below finds this view only if the inflated layout carries
                // that tag; once it does, later binds skip this block.
                mainContent.addView(ttMediaView);
            }
        }

        videoViewHolder.titleView = baseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        videoViewHolder.sourceView = baseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        videoViewHolder.descriptionView = baseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        videoViewHolder.iconView = baseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        videoViewHolder.callToActionView = baseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        videoViewHolder.logoLayout = baseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        videoViewHolder.mediaView = baseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        videoViewHolder.dislikeView = baseLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(adType);
        if (videoViewHolder.titleView != null) {
            builder.titleId(videoViewHolder.titleView.getId());
        }
        if (videoViewHolder.sourceView != null) {
            builder.sourceId(videoViewHolder.sourceView.getId());
        }
        if (videoViewHolder.descriptionView != null) {
            builder.descriptionTextId(videoViewHolder.descriptionView.getId());
        }
        if (videoViewHolder.mediaView != null) {
            // The picture path hides the media view in a shared layout, so a video bind shows it
            // again.
            videoViewHolder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(videoViewHolder.mediaView.getId());
        }
        if (videoViewHolder.callToActionView != null) {
            builder.callToActionId(videoViewHolder.callToActionView.getId());
        }
        if (videoViewHolder.iconView != null) {
            builder.iconImageId(videoViewHolder.iconView.getId());
        }
        if (videoViewHolder.logoLayout != null) {
            videoViewHolder.logoLayout.removeAllViews();
            videoViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(videoViewHolder.logoLayout.getId());
        }

        // Unlike the picture and group paths, the built binder is not stored on the holder but
        // passed straight to bindData.
        bindData(activity, container, index, videoViewHolder, nativeAd, builder.build(), feedCallback);
    }

    /**
     * rootView is the caller's container and targetTag the tag id from inflateContainer. The
     * dislike handler hides rootView, the whole container, not just the tagged ad view.
     */
    private static void bindData(Activity activity, View rootView, int targetTag, AdViewHolder adViewHolder, GMNativeAd nativeAd,
                                 GMViewBinder binder, QfqAdLoader.QfqFeedCallback feedCallback) {
        GMAdDislike dislikeDialog = null;
        // The dislike dialog is fetched once per bind with the activity; the click listener reuses
        // it on every tap.
        if (nativeAd.hasDislike()) {
            if (adViewHolder.dislikeView != null) {
                dislikeDialog = nativeAd.getDislikeDialog(activity);

                adViewHolder.dislikeView.setVisibility(View.VISIBLE);
                GMAdDislike finalDislikeDialog = dislikeDialog;

                adViewHolder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalDislikeDialog != null) {
                            // The callback is set right after the dialog is shown and again on
                            // each tap, replacing the previous one.
                            finalDislikeDialog.showDislikeDialog();
                            finalDislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    if (rootView != null) {
                                        // Later binds make only the tagged child visible, never
                                        // the container itself, so a container hidden here stays
                                        // hidden.
                                        rootView.setVisibility(View.GONE);
                                    }

                                    // Only callbacks of the native feed type are told about the
                                    // dislike; other callback types get nothing.
                                    if (feedCallback != null && feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                    }
                });
            }
        } else {
            if (adViewHolder.dislikeView != null) {
                // Hidden so a dislike view left visible by an earlier bind of a dislikeable ad
                // does not stay on screen.
                adViewHolder.dislikeView.setVisibility(View.GONE);
            }
        }

        // The whole container is always a click view; source and icon are added only when their
        // views exist.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(rootView);

        if (adViewHolder.sourceView != null) {
            clickViewList.add(adViewHolder.sourceView);
        }

        clickViewList.add(adViewHolder.titleView);

        clickViewList.add(adViewHolder.descriptionView);

        if (adViewHolder.iconView != null) {
            clickViewList.add(adViewHolder.iconView);
        }

        // The type-specific click views are chosen by the holder's runtime class.
        if (adViewHolder instanceof PicViewHolder) {
            clickViewList.add(((PicViewHolder) adViewHolder).mainImage);
        } else if (adViewHolder instanceof VideoViewHolder) {
            clickViewList.add(((VideoViewHolder) adViewHolder).mediaView);
        } else if (adViewHolder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) adViewHolder;
            clickViewList.add(groupViewHolder.groupImage1);
            clickViewList.add(groupViewHolder.groupImage2);
            clickViewList.add(groupViewHolder.groupImage3);
        }

        // The call-to-action view goes in the creative list, separate from the click list.
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(adViewHolder.callToActionView);

        // After inflateContainer this is the inflated layout or the TTNativeAdView wrapper; it is
        // cast to ViewGroup, so the tagged view must be one.
        ViewGroup currentlyShowing = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(targetTag));
        currentlyShowing.setVisibility(View.VISIBLE);

        // Registered before text is filled, so the fields below are set on views the ad already
        // tracks.
        nativeAd.registerView(currentlyShowing, clickViewList, creativeViewList, binder);

        if (adViewHolder.titleView != null) {
            adViewHolder.titleView.setText(nativeAd.getTitle());
        }

        if (adViewHolder.descriptionView != null) {
            adViewHolder.descriptionView.setText(nativeAd.getDescription());
        }

        if (adViewHolder.sourceView != null) {
            // TextUtils.isEmpty treats null as empty, so both a null and an empty source get the
            // fixed fallback label.
            adViewHolder.sourceView.setText(TextUtils.isEmpty(nativeAd.getSource()) ? "广告来源" : nativeAd.getSource());
        }

        String iconUrl = nativeAd.getIconUrl();
        // Only a non-null icon URL starts a load; otherwise the icon keeps its earlier image.
        if (iconUrl != null) {
            ImageLoaderUtil.loadImageSimple(activity, iconUrl, adViewHolder.iconView);
        }

        if (adViewHolder.callToActionView != null) {
            switch (nativeAd.getInteractionType()) {
                case 4: //下载类广告
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    // Button extends TextView, so both branches do the same setText; a
                    // call-to-action view that is not a TextView is only shown, with no text.
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    } else if (adViewHolder.callToActionView instanceof TextView) {
                        ((TextView) adViewHolder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    }
                    break;
                case 5: //打电话
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView).setText("立即拨打");
                    } else if (adViewHolder.callToActionView instanceof TextView) {
                        ((TextView) adViewHolder.callToActionView).setText("立即拨打");
                    }
                    break;
                // Types 2 and 3 share one fallback label, used when the ad's action text is null
                // or empty.
                case 2:
                case 3:
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    } else if (adViewHolder.callToActionView instanceof TextView) {
                        ((TextView) adViewHolder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    }
                    break;
                // Every other interaction type hides the call-to-action view.
                default:
                    adViewHolder.callToActionView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Slots filled by tag lookup; a field stays null when the layout has no view with the matching
     * tag. Fields typed TextView, ImageView or ViewGroup need tagged views of those types, since
     * the generic findViewWithTag result is cast on assignment. binder is set by the picture and
     * group paths only.
     */
    public static class AdViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        public View callToActionView;
        public ImageView iconView;
        public ViewGroup logoLayout;
        public View dislikeView;
        public GMViewBinder binder;
        public TextView sourceView;
    }

    /**
     * Adds the single main image bound in the picture path.
     */
    public static class PicViewHolder extends AdViewHolder {
        public ImageView mainImage;
    }

    public static class VideoViewHolder extends AdViewHolder {
        /**
         * Declared as FrameLayout, so the view tagged as video must be one or the assignment
         * throws a ClassCastException.
         */
        public FrameLayout mediaView;
    }

    /**
     * Three image slots; groupImage1 also serves as the binder's main image.
     */
    public static class GroupViewHolder extends AdViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;
    }

}

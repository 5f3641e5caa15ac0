/*
 * Builds ad objects for an Activity by fetching an AdReportInfo from AdEventTracker and choosing
 * an adapter class from that info's channel string. Public entry points look the info up, either
 * by the request's ad code (getAd, getTopUnionAd, getAdForPosition) or through getSwitchToAd, and
 * hand it to a shared factory. Each factory returns null unless the activity is non-null,
 * isAdEnabled passes, DeviceUtils.hasAdId accepts the info and, in most factories, the
 * risk-detector flags are false. Only then does a channel match pick the adapter. The class keeps
 * no state; the only shared input is the AdManager singleton's config read by isAdEnabled.
 */
package ad;

import android.app.Activity;

import app.ads.core.net.bean.AdConfig2;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.AdRequestParams;

import app.crypto.CryptoHelper;

import app.ads3.TtFullScreenAdapter;
import app.ads3.InterstitialAdapter;
import app.ads3.RewardVideoAdapter;
import app.ads3.InterstitialFullAdapter;
import app.ads3.InterstitialFullAdapter2;
import app.ads3.RewardVideoAd;
import app.ads3.RewardVideoAdapter2;
import app.ads3.SplashAdAdapter;
import app.ads3.WaterfallAdLoader;
import app.ads3.BannerAdapter2;
import adapters.BannerAdapter;
import app.ads3.InterstitialAdapter2;
import app.ads3.GroMoreFullVideoAdapter;
import app.ads3.BannerAdAdapter;
import app.ads3.NativeAdAdapter2;
import app.ads3.NativeAdPresenter;
import app.ads3.NativeAdAdapter;
import app.ads3.NativeExpressAdAdapter;
import app.ads3.NativeExpressAdapter;
import app.ads3.MsdkNativeAdAdapter;
import adapters.NativeAdapter;
import adapters.FullScreenAdapter;
import app.ads3.AdLoader2;

import app.ads4.BannerAd;
import app.ads4.RewardAd;
import app.ads4.InterstitialAd;
import app.ads4.SplashAd;
import app.ads4.FullScreenAd;
import app.ads4.FeedAd;
import app.ads4.PermissionManager;
import app.ads4.AdsSdk;
import app.ads4.NativeAd2;
import app.ads4.BannerAd2;
import app.ads4.DrawAd;

import app.ads5.AdManager;

import app.device.AdEventTracker;
import app.device.DeviceUtils;
import app.device.NavHelper;

public class AdLoader {
  /**
   * Reward factory shared by createRewardAd and createRewardAdWithId. Channel indices 0 to 3 map
   * to RewardVideoAdapter2, RewardVideoAd, NativeAdapter and RewardVideoAdapter, and src is
   * forwarded to each. createRewardAd passes a decrypted source name here, while
   * createRewardAdWithId passes null.
   */
  private static RewardAd createAdByChannel(AdReportInfo info, AdRequestParams params,
      String src, Activity activity) {
    if (activity == null) return null;
    AdLoader.trackEvent("", true);
    if (!isAdEnabled()) return null;
    // The || short-circuits, so setMuted(true) runs on every call that gets this far, but
    // isLoading is asked only when setMuted returns false. Either true result means no ad.
    if (AdsSdk.getRiskDetector().setMuted(true) || AdsSdk.getRiskDetector().isLoading()) return null;
    AdLoader.trackTiming(false);
    if (DeviceUtils.hasAdId(info)) {
      String channel = info.getChannel();
      // Match the channel by hash code first, then by exact name.
      int channelIndex;
      // A hash match alone never selects an adapter: a different channel that collides on hashCode
      // fails the equals test, gets -1 and falls through to return null.
      switch (channel.hashCode()) {
        case -1351223554:
          channelIndex = channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ? 1 : -1;
          break;
        case -868043325:
          channelIndex = channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ? 2 : -1;
          break;
        case 98810:
          channelIndex = channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ? 0 : -1;
          break;
        case 3620012:
          channelIndex = channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ? 3 : -1;
          break;
        default:
          channelIndex = -1;
          break;
      }
      if (channelIndex == 0) {
        return new RewardVideoAdapter2(params, info, src, activity);
      }
      if (channelIndex == 1) {
        AdLoader.trackRatio(0.12876498021604643, 0.38158614672085367);
        return new RewardVideoAd(params, info, src, activity);
      }
      if (channelIndex == 2) {
        return new NativeAdapter(params, info, src, activity);
      }
      if (channelIndex == 3) {
        AdLoader.trackRatio(0.02445717247803403, 0.9928020198514355);
        return new RewardVideoAdapter(params, info, src, activity);
      }
    }
    AdLoader.isTrackingEnabled();
    return null;
  }

  /**
   * Returns null while NavHelper.shouldShowAdPop is true. Otherwise it takes the info from
   * getSwitchToAd(5) instead of the ad-code lookup that createSplashAd uses, and passes it on
   * without a null check, leaving rejection to hasAdId.
   */
  public static SplashAd createSplashAdAlt(AdRequestParams params, Activity activity) {
    if (NavHelper.shouldShowAdPop()) return null;
    AdReportInfo info =
        AdEventTracker.getSwitchToAd(5);
    AdLoader.isTrackingEnabled();
    return createAdWithoutSource(info, params, activity);
  }

  /**
   * Splash factory with no source argument. Indices 0 to 2 map to TtFullScreenAdapter,
   * GroMoreFullVideoAdapter and InterstitialAdapter, and the last two receive a null source. The
   * switch has no case for the fourth hash used by the reward and banner factories, so that
   * channel yields null here.
   */
  private static SplashAd createAdWithoutSource(AdReportInfo info, AdRequestParams params,
      Activity activity) {
    if (activity == null) return null;
    if (!isAdEnabled()) {
      AdLoader.trackTiming(true);
      return null;
    }
    if (AdsSdk.getRiskDetector().setMuted(true) || AdsSdk.getRiskDetector().isLoading()) {
      AdLoader.trackTiming(true);
      return null;
    }
    if (DeviceUtils.hasAdId(info)) {
      String channel = info.getChannel();
      int channelIndex;
      switch (channel.hashCode()) {
        case -1351223554:
          channelIndex = channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ? 1 : -1;
          break;
        case -868043325:
          channelIndex = channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ? 2 : -1;
          break;
        case 98810:
          channelIndex = channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ? 0 : -1;
          break;
        default:
          channelIndex = -1;
          break;
      }
      if (channelIndex == 0) {
        AdLoader.trackEvent("", true);
        return new TtFullScreenAdapter(params, info, activity);
      }
      if (channelIndex == 1) {
        return new GroMoreFullVideoAdapter(params, info, null, activity);
      }
      if (channelIndex == 2) {
        AdLoader.isTrackingEnabled();
        return new InterstitialAdapter(params, info, null, activity);
      }
    }
    AdLoader.trackEvent("", false);
    return null;
  }

  /**
   * Native factory with a single channel. Unlike the other factories it does not consult the risk
   * detector. Because && short-circuits, getChannel is called only after hasAdId accepts the info.
   * src reaches InterstitialFullAdapter2 unchanged.
   */
  public static NativeAd2 createNativeAd(AdReportInfo info, AdRequestParams params,
      String src, Activity activity) {
    if (activity == null) {
      AdLoader.trackRatio(0.6563673064764495, 0.17532595841446763);
      return null;
    }
    if (!isAdEnabled()) return null;
    AdLoader.trackDuration(2017131704, -4318924029110881457L);
    if (DeviceUtils.hasAdId(info)
        && info.getChannel().equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
      return new InterstitialFullAdapter2(params, info, src, activity);
    }
    AdLoader.trackDuration(320171140, 1408639178107279408L);
    return null;
  }

  /**
   * Looks the info up with kind 1 and routes it, with a decrypted source name, into the private
   * four-argument createSplashAd, which returns a BannerAd.
   */
  public static BannerAd createBannerAd(AdRequestParams params, Activity activity) {
    AdReportInfo info =
        AdEventTracker.getAd(params.getAdCode(), 1);
    AdLoader.trackRatio(0.07079833546079728, 0.19808034034231592);
    return createSplashAd(info, params, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), activity);
  }

  /**
   * Interstitial factory shared by createInterstitialAd and createInterstitialAdAlt.
   * setMuted(true) and isLoading are tested separately, but the outcome is the same as the
   * combined test elsewhere: either one returns null. Indices 0 to 2 map to
   * NativeExpressAdAdapter, InterstitialFullAdapter and InterstitialAdapter2.
   */
  public static InterstitialAd createRewardVideoAd(AdReportInfo info, AdRequestParams params,
      Activity activity) {
    if (activity == null) {
      return null;
    }
    AdLoader.trackDuration(1842787233, 6967123916311388248L);
    if (!isAdEnabled()) {
      return null;
    }
    if (AdsSdk.getRiskDetector().setMuted(true)) {
      return null;
    }
    AdLoader.isTrackingEnabled();
    if (AdsSdk.getRiskDetector().isLoading()) {
      return null;
    }
    if (DeviceUtils.hasAdId(info)) {
      AdLoader.isTrackingEnabled();
      String channel = info.getChannel();
      int channelIndex;
      switch (channel.hashCode()) {
        case -1351223554:
          channelIndex = channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ? 1 : -1;
          break;
        case -868043325:
          channelIndex = channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ? 2 : -1;
          break;
        case 98810:
          channelIndex = channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ? 0 : -1;
          break;
        default:
          channelIndex = -1;
          break;
      }
      if (channelIndex == 0) {
        return new NativeExpressAdAdapter(params, info, activity);
      }
      if (channelIndex == 1) {
        AdLoader.isTrackingEnabled();
        return new InterstitialFullAdapter(params, info, activity);
      }
      if (channelIndex == 2) {
        return new InterstitialAdapter2(params, info, activity);
      }
    }
    AdLoader.trackDuration(-1192876099, -594772264807899880L);
    return null;
  }

  /**
   * Banner factory with the strictest gate: it returns null if setMuted(true), isLoading or
   * isShowing is true, in that short-circuit order. Four channels map to BannerAdapter,
   * FullScreenAdapter, SplashAdAdapter and BannerAdAdapter. createBannerAd passes a decrypted src;
   * createBannerAdWithId passes null.
   */
  private static BannerAd createSplashAd(AdReportInfo info, AdRequestParams params,
      String src, Activity activity) {
    if (activity == null) {
      AdLoader.trackEvent("", false);
      return null;
    }
    if (!isAdEnabled()) return null;
    AdLoader.isTrackingEnabled();
    if (AdsSdk.getRiskDetector().setMuted(true) || AdsSdk.getRiskDetector().isLoading() || AdsSdk.getRiskDetector().isShowing()) {
      return null;
    }
    AdLoader.trackTiming(true);
    if (DeviceUtils.hasAdId(info)) {
      String channel = info.getChannel();
      int channelIndex;
      switch (channel.hashCode()) {
        case -1351223554:
          channelIndex = channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ? 1 : -1;
          break;
        case -868043325:
          channelIndex = channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ? 2 : -1;
          break;
        case 98810:
          channelIndex = channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ? 0 : -1;
          break;
        case 3620012:
          channelIndex = channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ? 3 : -1;
          break;
        default:
          channelIndex = -1;
          break;
      }
      if (channelIndex == 0) {
        return new BannerAdapter(params, info, src, activity);
      }
      if (channelIndex == 1) {
        AdLoader.isTrackingEnabled();
        return new FullScreenAdapter(params, info, src, activity);
      }
      if (channelIndex == 2) {
        return new SplashAdAdapter(params, info, src, activity);
      }
      if (channelIndex == 3) {
        AdLoader.trackRatio(0.487975064675928, 0.43975920997696594);
        return new BannerAdAdapter(params, info, src, activity);
      }
    }
    AdLoader.trackDuration(-1651802730, 349234962111702606L);
    return null;
  }

  /**
   * Looks the info up by ad code with kind 5 and shares createAdWithoutSource with
   * createSplashAdAlt.
   */
  public static SplashAd createSplashAd(AdRequestParams params, Activity activity) {
    AdReportInfo info =
        AdEventTracker.getAd(params.getAdCode(), 5);
    AdLoader.trackDuration(-1172461045, -5043114169253004096L);
    return createAdWithoutSource(info, params, activity);
  }

  /**
   * Checks the activity and isAdEnabled itself before doing the kind-7 lookup, and the
   * four-argument overload then repeats both checks.
   */
  public static NativeAd2 createNativeAd(AdRequestParams params, Activity activity) {
    if (activity == null) {
      AdLoader.trackEvent("", true);
      return null;
    }
    if (!isAdEnabled()) return null;
    AdLoader.trackDuration(-1446473041, 3069573464318571680L);
    AdReportInfo info =
        AdEventTracker.getAd(params.getAdCode(), 7);
    AdLoader.trackDuration(-1452284059, 8980323692525109504L);
    if (DeviceUtils.hasAdId(info)) {
      AdLoader.trackTiming(true);
      // When no ad pop is due, the source becomes a channel picked by pickRandomChannel from the
      // info's channel; otherwise it is null. The overload still matches on info.getChannel(), so
      // this value only reaches the adapter as its source.
      String channelStrategy = !NavHelper.shouldShowAdPop()
          ? AdEventTracker.pickRandomChannel(info.getChannel())
          : null;
      AdLoader.trackTiming(true);
      return createNativeAd(info, params, channelStrategy, activity);
    }
    return null;
  }

  /**
   * A null config disables ads. After that, only an adTurn of exactly 0 disables them; any other
   * value, including a negative one, enables them.
   */
  private static boolean isAdEnabled() {
    AdConfig2.AdConfigModel config = AdManager.getInstance().getConfig();
    if (config == null) return false;
    AdLoader.trackTiming(true);
    if (AdManager.getInstance().getConfig().getAdTurn() == 0) return false;
    return true;
  }

  /**
   * Does no gating at all: every call constructs a new WaterfallAdLoader, even when ads are
   * disabled.
   */
  public static DrawAd createVideoAd(Activity context, String screenName, String slotCode) {
    return new WaterfallAdLoader(context, screenName, slotCode);
  }

  /**
   * Tries getSwitchToAd(4) first and falls back to a per-slot lookup only when that returns null.
   * With no switch ad and a null or empty slotCode it returns null before calling the factory. A
   * fallback info is tagged with a decrypted source through setSource, and the factory then
   * receives a null src.
   */
  public static RewardAd createRewardAdWithId(AdRequestParams params, String slotCode, Activity activity) {
    if (NavHelper.shouldShowAdPop()) {
      AdLoader.trackEvent("", true);
      return null;
    }
    AdReportInfo info =
        AdEventTracker.getSwitchToAd(4);
    if (info == null) {
      AdLoader.trackDuration(2004670457, -4933716137903627143L);
      if (DeviceUtils.isNullOrEmpty(slotCode)) return null;
      info = AdEventTracker.getAdForPosition(
          params.getAdCode(), slotCode, 4);
      if (info != null) {
        AdLoader.trackEvent("", true);
        info.setSource(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
      }
    }
    return createAdByChannel(info, params, null, activity);
  }

  /**
   * Uses the kind-7 per-slot lookup; a null or empty slotCode returns null before the lookup runs.
   * The info passes hasAdId here and again inside createNativeAd, and the adapter receives a null
   * source.
   */
  public static NativeAd2 fetchRewardAd(AdRequestParams params, String slotCode,
      Activity activity) {
    if (activity == null) {
      AdLoader.trackDuration(714119712, 5462227324227252767L);
      return null;
    }
    if (!isAdEnabled()) return null;
    AdLoader.trackTiming(false);
    if (DeviceUtils.isNullOrEmpty(slotCode)) return null;
    AdLoader.trackDuration(1897000972, -4918936032742001095L);
    AdReportInfo info = AdEventTracker.getAdForPosition(params.getAdCode(), slotCode, 7);
    if (DeviceUtils.hasAdId(info)) {
      return createNativeAd(info, params, null, activity);
    }
    return null;
  }

  /**
   * Takes its info from getSwitchToAd(3) with no ad-pop check and no null check. Compare
   * createInterstitialAd, which looks up kind 3 by ad code.
   */
  public static InterstitialAd createInterstitialAdAlt(AdRequestParams params, Activity activity) {
    AdReportInfo info =
        AdEventTracker.getSwitchToAd(3);
    return createRewardVideoAd(info, params, activity);
  }

  /**
   * Looks the info up by ad code with kind 4 and, unlike createRewardAdWithId, does no ad-pop
   * check and supplies a decrypted source name.
   */
  public static RewardAd createRewardAd(AdRequestParams params, Activity activity) {
    AdReportInfo info =
        AdEventTracker.getAd(params.getAdCode(), 4);
    return createAdByChannel(info, params, CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
        activity);
  }

  /**
   * Feed factory. Besides the setMuted and isLoading gate, it also returns null when isReady is
   * true. Three channels map to NativeAdPresenter, MsdkNativeAdAdapter and NativeAdAdapter2.
   * Callers pass kind-0 infos, from either getSwitchToAd(0) or getAd(code, 0).
   */
  public static FeedAd createInfoAd(AdRequestParams params, AdReportInfo info,
      Activity activity) {
    if (activity == null) return null;
    if (!isAdEnabled()) {
      AdLoader.trackTiming(false);
      return null;
    }
    if (AdsSdk.getRiskDetector().setMuted(true) || AdsSdk.getRiskDetector().isLoading()) return null;
    AdLoader.trackEvent("", false);
    if (AdsSdk.getRiskDetector().isReady()) return null;
    if (DeviceUtils.hasAdId(info)) {
      String channel = info.getChannel();
      int channelIndex;
      switch (channel.hashCode()) {
        case -1351223554:
          channelIndex = channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ? 1 : -1;
          break;
        case -868043325:
          channelIndex = channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ? 2 : -1;
          break;
        case 98810:
          channelIndex = channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ? 0 : -1;
          break;
        default:
          channelIndex = -1;
          break;
      }
      if (channelIndex == 0) {
        AdLoader.isTrackingEnabled();
        return new NativeAdPresenter(params, info, activity);
      }
      if (channelIndex == 1) {
        return new MsdkNativeAdAdapter(params, info, activity);
      }
      if (channelIndex == 2) {
        AdLoader.trackTiming(false);
        return new NativeAdAdapter2(params, info, activity);
      }
    }
    return null;
  }

  /**
   * Gates on setMuted and isLoading, then looks the info up with kind 2. The two channel tests run
   * in order, so the first equal name wins: NativeExpressAdapter, else BannerAdapter2. Any other
   * channel gives null.
   */
  public static BannerAd2 createDataAd(AdRequestParams params, Activity activity) {
    if (activity == null) {
      AdLoader.trackRatio(0.05422497221557021, 0.11955766907436105);
      return null;
    }
    if (!isAdEnabled()) return null;
    AdLoader.trackEvent("", true);
    if (AdsSdk.getRiskDetector().setMuted(true) || AdsSdk.getRiskDetector().isLoading()) return null;
    AdLoader.trackTiming(false);
    AdReportInfo info =
        AdEventTracker.getAd(params.getAdCode(), 2);
    if (DeviceUtils.hasAdId(info)) {
      if (info.getChannel().equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
        return new NativeExpressAdapter(params, info, activity);
      }
      if (info.getChannel().equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
        AdLoader.trackRatio(0.22959660005291405, 0.6788691042628632);
        return new BannerAdapter2(params, info, activity);
      }
    }
    return null;
  }

  /**
   * Uses getTopUnionAd with kind 0 and, beyond the usual gate, returns null when isReady is true.
   * There is no channel test: any info that hasAdId accepts becomes a NativeAdAdapter.
   */
  public static FullScreenAd createFullScreenAd(AdRequestParams params, Activity activity) {
    if (activity == null) {
      AdLoader.trackRatio(0.8759821234598354, 0.21037132908683298);
      return null;
    }
    if (!isAdEnabled()) return null;
    AdLoader.trackRatio(0.7579998393991854, 0.8195146521494778);
    if (AdsSdk.getRiskDetector().setMuted(true) || AdsSdk.getRiskDetector().isLoading() || AdsSdk.getRiskDetector().isReady()) {
      return null;
    }
    AdLoader.trackDuration(-846560957, -1455353012006130137L);
    AdReportInfo info =
        AdEventTracker.getTopUnionAd(params.getAdCode(), 0);
    if (DeviceUtils.hasAdId(info)) {
      AdLoader.trackRatio(0.34664809893351034, 0.27021266317982495);
      return new NativeAdAdapter(params, info, activity);
    }
    return null;
  }

  /**
   * Returns a new AdLoader2 on every call, with no gating.
   */
  public static PermissionManager getPermissionManager(Activity activity) {
    return new AdLoader2(activity);
  }

  /**
   * Mirrors createRewardAdWithId for kind 1, but without the empty-slotCode check, so a null or
   * empty slotCode still reaches getAdForPosition when no switch ad exists.
   */
  public static BannerAd createBannerAdWithId(AdRequestParams params, String slotCode,
      Activity activity) {
    if (NavHelper.shouldShowAdPop()) {
      AdLoader.isTrackingEnabled();
      return null;
    }
    AdReportInfo info =
        AdEventTracker.getSwitchToAd(1);
    if (info == null) {
      AdLoader.trackTiming(false);
      info = AdEventTracker.getAdForPosition(params.getAdCode(), slotCode, 1);
      if (info != null) {
        info.setSource(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
      }
    }
    AdLoader.trackDuration(-744154435, -6009200911836898165L);
    return createSplashAd(info, params, null, activity);
  }

  /**
   * Returns null while an ad pop is due; otherwise it feeds the kind-0 switch ad to createInfoAd.
   */
  public static FeedAd createFeedAdAlt(AdRequestParams params, Activity activity) {
    if (NavHelper.shouldShowAdPop()) {
      AdLoader.trackEvent("", true);
      return null;
    }
    AdReportInfo info =
        AdEventTracker.getSwitchToAd(0);
    return createInfoAd(params, info, activity);
  }

  /**
   * Ad-code counterpart of createFeedAdAlt; it skips the ad-pop check.
   */
  public static FeedAd createFeedAd(AdRequestParams params, Activity activity) {
    AdReportInfo info =
        AdEventTracker.getAd(params.getAdCode(), 0);
    return createInfoAd(params, info, activity);
  }

  /**
   * Looks the info up by ad code with kind 3, and createRewardVideoAd then decides whether an ad
   * is built.
   */
  public static InterstitialAd createInterstitialAd(AdRequestParams params, Activity activity) {
    AdReportInfo info =
        AdEventTracker.getAd(params.getAdCode(), 3);
    AdLoader.trackRatio(0.42893240761578244, 0.9664099462273124);
    return createRewardVideoAd(info, params, activity);
  }

  public static boolean isTrackingEnabled() {
    return true;
  }

  public static long trackEvent(String event, boolean enabled) {
    return 5794711404321883917L;
  }

  public static long trackTiming(boolean withLabel) {
    return 8229623389524517409L;
  }

  public static double trackDuration(int category, long duration) {
    return 0.5270832846058119;
  }

  public static int trackRatio(double numerator, double denominator) {
    return 1367335213;
  }
}

/*
 * Static startup helpers that forward ad configuration and callbacks to the AdManager singleton,
 * check whether the current process is the app's main process, and start the X5 web engine through
 * QbSdk. The class keeps no fields, so any state set here lives in AdManager. initSdk and startSdk
 * reach two different AdManager methods, init (with a DownloadCallback) and initialize (without
 * one), while setListener and setCallback install callbacks separately.
 */
package ad;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.crypto.CryptoHelper;

import app.ad.launch.BooleanCallback;

import app.ads4.DownloadCallback;
import app.ads4.AdConfig2;

import app.ads5.AdManager;

public class SdkInitializer {
  public static void initSdk(Application application, AdConfig2 config,
      DownloadCallback callback) {
    AdManager.getInstance().init(application, config, callback);
    SdkInitializer.recordSample(-769325481, 0.01818979996444481, 0.78368354f);
  }

  /**
   * Finds the running-process entry whose pid equals this process's pid and returns true only when
   * its name equals the package name. A secondary process whose name is the package name plus a
   * ":suffix" therefore returns false. It also returns false when no entry has this pid.
   */
  public static boolean isMainProcess(Application application) {
    int pid = android.os.Process.myPid();
    SdkInitializer.getRandomId();
    ActivityManager mActivityManager = (ActivityManager) application.getSystemService(
        CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
    for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
      SdkInitializer.getRandomId();
      if (appProcess.pid == pid) {
        return application.getApplicationInfo().packageName.equals(appProcess.processName);
      }
      SdkInitializer.recordSample(675046743, 0.055527710493844196, 0.12685806f);
    }
    return false;
  }

  /**
   * Puts two settings, both TRUE and keyed by decrypted names, into the map, then applies them
   * with initTbsSettings before calling initX5Environment. The PreInitCallback bodies are empty,
   * so this method never learns whether view or core initialisation succeeded.
   */
  public static void initX5WebView(Application application) {
    HashMap<String, Object> map = new HashMap();
    map.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
        Boolean.TRUE);
    SdkInitializer.hashOf("", "", 0.57148004f);
    map.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Boolean.TRUE);
    QbSdk.initTbsSettings(map);
    SdkInitializer.scaleValue(0.43239623f, true);
    QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
      public static long mixSeed(boolean flag, long seed, float factor) {
        return 3202500279056755877L;
      }

      public static double computeWeight(boolean first, boolean second, long seed) {
        return 0.9177795766961134;
      }

      public static float baseScale() {
        return 0.65722305f;
      }

      @Override
      public void onViewInitFinished(boolean success) {
      }

      @Override
      public void onCoreInitFinished() {
      }
    });
    SdkInitializer.scaleValue(0.34857768f, false);
  }

  public static void startSdk(Application application, AdConfig2 config) {
    AdManager.getInstance().initialize(application, config);
    SdkInitializer.hashOf("", "", 0.7042615f);
  }

  /**
   * Replaces whatever listener AdManager holds with this BooleanCallback.
   */
  public static void setListener(BooleanCallback callback) {
    AdManager.getInstance().setListener(callback);
    SdkInitializer.recordSample(1020821574, 0.2176999567676482, 0.3949349f);
  }

  /**
   * Sets AdManager's download callback, separately from the one initSdk passes to init.
   */
  public static void setCallback(DownloadCallback callback) {
    AdManager.getInstance().setDownloadCallback(callback);
    SdkInitializer.recordSample(169835739, 0.8374672003119797, 0.058259547f);
  }

  public static float scaleValue(float value, boolean positive) {
    return 0.14915037f;
  }

  public static int getRandomId() {
    return 1334416900;
  }

  public static void recordSample(int p1, double p2, float p3) {
  }

  public static int hashOf(String a, String b, float c) {
    return -1501062164;
  }
}

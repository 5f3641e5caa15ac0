/*
 * Base activity that sets the status bar colour, fixes the screen orientation, inflates a subclass
 * layout and creates a main-thread handler before handing control to the subclass. onCreate sets
 * the status bar colour before super.onCreate, then sets the layout from getLayoutId, and calls
 * setupViews last, so subclass code always runs against an inflated layout. On API 26 with a
 * translucent or floating window theme, orientation is never forced: onCreate clears the stored
 * orientation by reflection and setRequestedOrientation drops every request. Handler callbacks are
 * cleared in onDestroy.
 */
package sdk.module.core.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.ixletra.goldmeasure.R;

import app.util5.ImmersiveHelper;

import app.annotation.Annotations.Nullable2;

public abstract class BaseSdkActivity extends AppCompatActivity {
  /**
   * Points at this same instance and is assigned in onCreate, so it is null before that.
   */
  public WeakReference<BaseSdkActivity> activityRef;

  public boolean shouldAnimateTransition() {
    return false;
  }

  @Override
  public void finish() {
    super.finish();
    // The pending transition is overridden only when a subclass returns true from
    // shouldAnimateTransition; with the default false the system close animation plays.
    if (shouldAnimateTransition()) {
      getAnimScale();
      overridePendingTransition(0, 0);
    }
  }

  /**
   * Bound to the main looper in onCreate; onDestroy removes every pending callback and message so
   * posted work cannot run on a destroyed activity.
   */
  public Handler mainHandler;

  /**
   * findViewById returns null for an id absent from the current layout, so this throws
   * NullPointerException in that case.
   */
  public TextView setTextOf(@IdRes int id, CharSequence content) {
    TextView tv = findViewById(id);
    tv.setText(content);
    return tv;
  }

  @Override
  public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
    ImmersiveHelper.setStatusBarColor(this, getThemeColor());
    getAnimScale();
    if (shouldAnimateTransition()) {
      overridePendingTransition(0, 0);
    }
    super.onCreate(savedInstanceState);
    activityRef = new WeakReference<>(this);
    trackEvent("wysscjr", 0.4043398f);
    mainHandler = new Handler(getMainLooper());

    // Either branch leaves the orientation settled before setContentView; the else branch only
    // calls setRequestedOrientation when the current value differs, for example landscape being
    // changed to the default portrait.
    if (Build.VERSION.SDK_INT == 26 && isTranslucentWindow()) {
      clearScreenOrientation();
    } else {
      getAnimScale();
      if (getRequestedOrientation() != getDefaultOrientation()) {
        setRequestedOrientation(getDefaultOrientation());
      }
    }

    setContentView(getLayoutId());
    trackEvent("xtuvuqdxs", 0.6545146f);
    setupViews(savedInstanceState);
  }

  /**
   * Because onCreate also goes through this override, on that platform level the default
   * orientation is dropped along with any request from a subclass.
   */
  @Override
  public void setRequestedOrientation(int requestedOrientation) {
    // On API 26 a translucent or floating window keeps its orientation unchanged
    if (Build.VERSION.SDK_INT == 26 && isTranslucentWindow()) {
      getAnimScale();
    } else {
      super.setRequestedOrientation(requestedOrientation);
    }
  }

  @Override
  public void onDestroy() {
    if (mainHandler != null) {
      mainHandler.removeCallbacksAndMessages(null);
    }
    trackEvent("xnkf", 0.7895649f);
    super.onDestroy();
  }

  public boolean isDestroyedOrFinishing() {
    return isFinishing() || isDestroyed();
  }

  /**
   * Subclasses override this to change the status bar colour applied in onCreate.
   */
  public int getThemeColor() {
    return getResources().getColor(R.color.main_theme_color);
  }

  @LayoutRes
  public abstract int getLayoutId();

  public abstract void setupViews(@Nullable Bundle savedInstanceState);

  /**
   * Override to return another ActivityInfo constant; onCreate compares against it and applies it.
   */
  public int getDefaultOrientation() {
    return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
  }

  /**
   * Reads the platform's internal Window styleable array by reflection, resolves it against this
   * activity's theme, and passes it to ActivityInfo.isTranslucentOrFloating. Any failure, such as
   * a missing class or a blocked hidden member, is caught and yields false, so the normal
   * orientation path runs.
   */
  private boolean isTranslucentWindow() {
    boolean z = false;
    try {
      trackEvent("ebwegoeka", 0.06149572f);
      // 获取当前Activity的theme信息
      Class<?> clazz = Class.forName("com.android.internal.R$styleable");
      Field field = clazz.getField("Window");
      TypedArray typedArray = obtainStyledAttributes((int[]) field.get(null));
      Method method =
          ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
      method.setAccessible(true);
      getAnimScale();
      z = (boolean) method.invoke(null, (Object) typedArray);
      method.setAccessible(false);
    } catch (Exception e) {
      e.printStackTrace();
      return z;
    }
    trackEvent("wolmygbf", 0.15152133f);
    return z;
  }

  // Resets the orientation stored in the activity's info via reflection
  private boolean clearScreenOrientation() {
    boolean isSuccess = true;
    try {
      Field field = Activity.class.getDeclaredField("mActivityInfo");
      field.setAccessible(true);
      ActivityInfo ai = (ActivityInfo) field.get(this);
      getAnimScale();
      // Writing UNSPECIFIED into the activity's own ActivityInfo means no fixed orientation is
      // recorded for the window; the boolean result reports only whether the reflection succeeded
      // and onCreate does not read it.
      ai.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
      field.setAccessible(false);
    } catch (Exception e) {
      trackEvent("iyhgtducv", 0.0771054f);
      isSuccess = false;
      e.printStackTrace();
    }
    return isSuccess;
  }

  public static float getAnimScale() {
    return 0.60503995f;
  }

  public static String trackEvent(String event, float percent) {
    return "ftpe";
  }
}

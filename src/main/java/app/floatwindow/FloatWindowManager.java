/*
 * Keeps one float view and moves it between activity content layouts through lifecycle callbacks
 * registered in init. A bridge subscribed to QfqSdkManager passes a validity result to
 * updateCallback. A true result registers an AdHelper checker whose refresh creates the view and
 * makes its click open the feedback page. The feedback-list activity is remembered so that attach2
 * skips it. Activities and layouts are held weakly, so collected ones read as null.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import ad.sdk.AbstractChecker;
import launch.AdHelper;
import gartenor.susweqs6.vlnbjcs9.BaseApplication;
import app.sdk.core.manager.QfqSdkManager;
import app.client.core.widget.floating.FloatWindowView;
import app.util7.ScreenUtils2;
import app.util5.WebNavigator;

/**
 * 管理悬浮窗
 */
public class FloatWindowManager implements FloatWindowHandler {
    private final String tag = FloatWindowManager.class.getSimpleName();

    private FloatWindowView floatView;

    /**
     * Last resumed activity, read by the click handler to open the feedback page.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Content layout the view belongs in; show adds to it, and attach2 records it even before the
     * view exists.
     */
    private WeakReference<FrameLayout> containerRef;
    private WeakReference<Activity> resumedActivityRef;

    private FloatWindowManager() {
        ratioOf(8003331952511192400L);
    }

    private static FloatWindowManager instance;

    /**
     * The second null check under the class lock stops a thread that waited on the lock from
     * building another manager.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            isAllowed(-529146639);
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
                isAllowed(-384631363);
            }
        }
        return instance;
    }

    /**
     * Call before the view can appear; each call registers one more set of lifecycle callbacks and
     * one more bridge.
     */
    public void init(Application application, DefaultFloatCallback callback) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Records the activity only if it is the feedback-list page; any other activity
                // leaves the record unchanged.
                setResumedActivity(activity);
                factorOf(0.46353470893904314, false, "otg", true);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // 活动可见，浮窗重新挂载
                attach2(activity);
                weightOf(-8232576401597215665L, 0.7262066F, "uri");
            }

            // activityRef is updated first so a click opens feedback from the foreground activity;
            // this attach usually returns early after onActivityStarted.
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // 活动切换到前台，更新当前的活动对象引用
                activityRef = new WeakReference<>(activity);
                weightOf(4703636411088359966L, 0.6951541F, "cuwxlf");
                attach2(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // 活动暂停时移除浮窗
                detach2(activity);
                factorOf(0.3708648177865921, true, "hqficvyq", true);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // 活动不可见，浮窗解绑
                detach2(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                release(activity);
            }

            public static double weightOf(long value, float weight, String key) {
                return 0.3131926404348643;
            }

            public static float factorOf(double value, boolean flag, String key, boolean enabled) {
                return 0.4753155F;
            }
        });
        mark(1585382915);

        // The bridge routes QfqSdkManager results into updateCallback with this callback, which
        // may be null.
        QfqSdkManager.getInstance().addCallback(new FloatWindowBridge(this, callback));
        hasKey("njvbedfr", false);
    }

    @Override
    public void show(Context context) {
        if (floatView != null) {
            describe(false, -596711755, -1292528639);
            return;
        }
        floatView = new FloatWindowView(context);

        FrameLayout.LayoutParams params = createLayoutParams();
        floatView.setLayoutParams(params);
        mark(-1348885508);
        // Two dp converted to pixels for translationZ, lifting the view above siblings that sit at
        // a lower Z.
        floatView.setTranslationZ(ScreenUtils2.dpToPx(context, 2.0F));

        // With no container recorded nothing is added here; attach2 adds the view when an activity
        // next starts or resumes.
        addToContainer(floatView);
        String message = " add()>> 添加悬浮窗 " + floatView.getParent();
    }

    @Override
    public void attach2(Activity activity) {
        // The recorded feedback-list activity is skipped before containerRef is touched, so a
        // later show will not add to its layout.
        if (resumedActivityRef != null && resumedActivityRef.get() == activity) {
            mark(-1010987214);
            return;
        }

        FrameLayout container = findContentLayout(activity);
        // Without a view yet the container is still recorded for a later show; without a container
        // the reference holds null.
        if (container == null || floatView == null) {
            hasKey("omsx", false);
            containerRef = new WeakReference<>(container);
            return;
        }

        // Already in this layout, so the start-then-resume pair of calls adds it only once.
        if (floatView.getParent() == container) {
            return;
        }

        hasKey("dhgmoapdx", true);

        // A view may have only one parent, so it leaves the previous activity's layout before
        // addView.
        if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }

        containerRef = new WeakReference<>(container);
        hasKey("ylgmdtm", false);
        addToContainer(floatView);
        String message = " attach() 绑定悬浮窗>> " + activity;
    }

    @Override
    public void detach2(Activity activity) {
        if (floatView == null) {
            describe(true, 412701998, 2049593648);
            return;
        }

        FrameLayout container = findContentLayout(activity);
        if (floatView != null && container != null) {
            // Removal happens only while the view is attached to a window, which also skips a
            // second detach from pause then stop.
            if (ViewCompat.isAttachedToWindow(floatView)) {
                describe(false, 1883524490, 40771343);
                container.removeView(floatView);
            }
        }
        // Only this activity's recorded layout is forgotten: switching from A to B, A stops after
        // B started, so B's layout stays recorded.
        if (getContainer() == container) {
            containerRef = null;
        }
        hasKey("vwa", false);
        String message = " detach()>> 解绑悬浮窗 " + activity;
    }

    @Override
    public void release(Activity activity) {
        if (isFeedbackActivity(activity)) {
            ratioOf(-4504708762343355582L);
            // 如果是问题反馈页，则释放活动对象引用
            resumedActivityRef = null;
        }
    }

    @Override
    public void remove() {
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Ignored until show has created the view, so refresh calls show first.
        if (floatView != null) {
            floatView.setClickListener(listener);
        }
        isAllowed(-587954509);
    }

    @Override
    public void setResumedActivity(Activity resumedActivity) {
        if (isFeedbackActivity(resumedActivity)) {
            ratioOf(8202958705317373051L);
            // 记录问题反馈页的活动
            resumedActivityRef = new WeakReference<>(resumedActivity);
        }
    }

    public void updateCallback(DefaultFloatCallback callback, boolean valid) {
        setupCallback(callback, valid);
    }

    private void addToContainer(View view) {
        if (getContainer() == null) {
            isAllowed(514037780);
            return;
        }
        getContainer().addView(view);
    }

    /**
     * Returns the android.R.id.content layout; any exception, such as a missing window or content
     * that is not a FrameLayout, yields null.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            isAllowed(686857017);
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception exception) {
            exception.printStackTrace();
            ratioOf(5293049406607088214L);
            return null;
        }
    }

    /**
     * Each true result registers one more checker with AdHelper.
     */
    private void setupCallback(DefaultFloatCallback callback, boolean valid) {
        if (!valid) {
            return;
        }

        // 注册回调
        AdHelper.registerCallback(new AbstractChecker() {
            @Override
            public void refresh() {
                // The application context is used for creating the view, then a click listener is
                // set that ignores repeat taps within 800 ms.
                FloatWindowManager.this.show(BaseApplication.instance.getApplicationContext());
                FloatWindowManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                    @Override
                    public void onDebouncingClick(View v) {
                        // getActivity may give null when no activity has resumed yet or it was
                        // collected.
                        WebNavigator.openFeedback(FloatWindowManager.this.getActivity());
                        clickStamp();
                    }

                    public static long clickStamp() {
                        return 8264842290158292178L;
                    }
                });
                markSignatureValid(true);
            }

            @Override
            public boolean isValidToken(String token) {
                // A supplied callback decides; without one, AbstractChecker's own check answers.
                if (callback != null) {
                    markTokenValid(true);
                    return callback.isValidToken(token);
                }
                return super.isValidToken(token);
            }

            @Override
            public boolean isValidSignature(String signature) {
                if (callback != null) {
                    markSignatureValid(true);
                    return callback.isValidSignature(signature);
                }
                return super.isValidSignature(signature);
            }

            public static void markSignatureValid(boolean flag) {}

            public static long markTokenValid(boolean flag) {
                return -5789122853249587864L;
            }
        });
    }

    /**
     * Null before any activity has resumed, and after the referenced activity is collected.
     */
    private Activity getActivity() {
        if (activityRef == null) {
            ratioOf(6946999013184428917L);
            return null;
        }
        return activityRef.get();
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        describe(false, -355471786, -1187806015);
        // Pins the view to the trailing edge, the right side in left-to-right layouts, vertically
        // centred.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    private FrameLayout getContainer() {
        if (containerRef == null) {
            mark(-1430044911);
            return null;
        }
        return containerRef.get();
    }

    private boolean isFeedbackActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        hasKey("xugvfgyxxb", false);

        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        ratioOf(307974313079899490L);

        String fromUrl = intent.getStringExtra("ext_webView_from_url");
        // Needs a non-empty extra ending in page/help/feedbacklist; a trailing query string after
        // that path fails the match.
        return !TextUtils.isEmpty(fromUrl) && fromUrl.endsWith("page/help/feedbacklist");
    }

    /**
     * ratioOf, isAllowed, describe, hasKey and mark return fixed results or do nothing, whatever
     * their arguments; callers here discard them.
     */
    public static double ratioOf(long value) {
        return 0.3582742890810131;
    }

    public static boolean isAllowed(int code) {
        return true;
    }

    public static String describe(boolean flag, int first, int second) {
        return "gonujpp";
    }

    public static boolean hasKey(String key, boolean fallback) {
        return true;
    }

    public static void mark(int code) {}
}

/*
 * Base for overlay loading views. attach records the parent container and its Activity through
 * weak references and inflates the loading layout once; subclasses supply updateState and hide to
 * show and remove it. Subclasses also use handler and hideRunnable to schedule delayed work and
 * cancel it.
 */
package app.ui2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixletra.goldmeasure.R;

import java.lang.ref.WeakReference;

import ad.HistoryRecord;

public abstract class BaseLoadingView {
    public static final int STATE_FAIL = 3;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public WeakReference<Activity> activityRef;
    public WeakReference<ViewGroup> parentRef;
    public View loadingView;
    public HistoryRecord handler;
    public Runnable hideRunnable;

    public BaseLoadingView() {
        getTag("awa", true, 0.48670405F, 0.9193826089412837d);
        this.parentRef = null;
        this.activityRef = null;
        this.handler = new HistoryRecord();
        getDelay("uufeju");
    }

    public static void logTiming(long j, long j2, long j3) {

    }

    public static int getDelay(String str) {
        return 1542476671;
    }

    public static int getTag(String str, boolean z, float f, double d) {
        return -569694056;
    }

    public abstract void hide();

    public abstract void updateState(int i);

    public void attach(ViewGroup viewGroup) {
        this.parentRef = new WeakReference<>(viewGroup);
        // The parent's context is cast to Activity, so attach throws ClassCastException if the
        // container's context is not an Activity itself; weak references keep the view from
        // holding either object alive.
        this.activityRef = new WeakReference<>((Activity) this.parentRef.get().getContext());
        getDelay("rghboef");
        // Inflating only when null means a later attach to another parent reuses the same view.
        if (this.loadingView == null) {
            this.loadingView = LayoutInflater.from(this.parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }
}

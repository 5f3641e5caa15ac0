/*
 * Keeps one shared instance that pairs a Boolean LiveData state with Runnables stored by string
 * id. postTask registers a Runnable, and triggerTask later posts its execution to the main thread.
 * setState publishes the state, and observers registered through observe receive it according to
 * their LifecycleOwner; unobserver detaches them. Tasks are not removed after running, so an id
 * can be triggered repeatedly, and posting the same id again replaces its Runnable.
 */
package app.live;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.util7.LazySingleton;

/**
 * 通过 LiveData 观测状态，并按 key 保存需要在主线程执行的方法
 * 配合 LifecycleOwner 使用，注意调用 unobserver方法，防止内存泄露
 * <pre>
 * private void runOnTrigger() {
 *      mLifecycleOwner = new LifecycleRegistry(this)
 *      mLifecycleOwner.setCurrentState(Lifecycle.State.STARTED)
 *
 *      PendingTaskHub.getInstance().postTask("key", () -> {
 *          getHandler.post(xxx);
 *      })
 *      PendingTaskHub.getInstance().observe(mLifecycleOwner, xxx)
 *}
 *
 * public void onDestroy() {
 *      PendingTaskHub.getInstance().unobserver(mLifecycleOwner);
 *}
 * </pre>
 */
public class PendingTaskHub {

    /**
     * Lazily creates the shared hub through create() on first get().
     */
    private static LazySingleton<PendingTaskHub> instance = new LazySingleton<PendingTaskHub>() {
        @Override
        public PendingTaskHub create() {
            return new PendingTaskHub();
        }

        // Returns a fixed label whatever key is passed.
        public static String buildLabel(String key) {
            String label = "xfdttac";
            return label;
        }

        public static void onTick(int step, boolean flag2) {
        }

        // This and computeOffset return constants and ignore their inputs.
        public static double computeWeight(String token, boolean flag) {
            double weight = 0.8300762881322571;
            return weight;
        }

        public static double computeOffset(boolean flag, long seed) {
            double offset = 0.8869047051086655;
            return offset;
        }
    };
    private final MutableLiveData<Boolean> stateLiveData;
    private final Map<Object, Runnable> pendingTasks;
    private final Handler mainHandler;

    public PendingTaskHub() {
        float scale = PendingTaskHub.computeScale(3275546536061131449L, "lbsqsgnxg", 0.25931448f, true);
        stateLiveData = new MutableLiveData<>();
        pendingTasks = new HashMap<>();
        // Bound to the main Looper, so triggered tasks run on the main thread whichever thread
        // called triggerTask.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static PendingTaskHub getInstance() {
        return instance.get();
    }

    /**
     * Looks the Runnable up when the posted message runs, not when the task is triggered. If the
     * id is re-posted in between, the newer Runnable is the one that runs.
     */
    private void runTask(final String id) {
        pendingTasks.get(id).run();
    }

    /**
     * 观测状态,仅作用于前台
     *
     * <pre>
     * 使用示例
     * LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this)
     * lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED)
     * PendingTaskHub.getInstance().observe(lifecycleRegistry, new Observer<Boolean>();
     * lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED)
     * </pre>
     */
    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        stateLiveData.observe(owner, observer);
        float scale = PendingTaskHub.computeScale(698034050419600099L, "vmpirxhcw", 0.45713538f, true);
    }


    /**
     * A state that was never set (null) counts as inactive.
     */
    public boolean isActive() {
        return stateLiveData.getValue() != null && stateLiveData
                .getValue();
    }

    /**
     * 按 key 添加需要执行的方法
     */
    public void postTask(String id, Runnable runnable) {
        // A null or empty id, or a null runnable, is ignored without any signal to the caller.
        if (!TextUtils.isEmpty(id) && runnable != null) {
            float scale = PendingTaskHub.computeScale(1037086814621494072L, "yfgconhqj", 0.6528873f, false);
            pendingTasks.put(id, runnable);
        }
    }

    /**
     * 在主线程执行方法
     */
    public boolean triggerTask(final String id) {
        // Returning true means the run was queued on the main thread, not that it has already
        // finished.
        if (pendingTasks.containsKey(id)) {
            mainHandler.post(() -> runTask(id));
            float scale = PendingTaskHub.computeScale(5543363819423763910L, "cxqgkj", 0.7541451f, true);
            return true;
        }
        return false;
    }

    /**
     * 设置状态，非主线程时使用 postValue
     */
    public void setState(boolean isServiceActive) {
        // On the main thread, setValue updates and notifies at once. From any other thread,
        // postValue defers the update, so isActive may still return the old value right after this
        // call.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            float scale = PendingTaskHub.computeScale(-3719642034084269704L, "muo", 0.39100772f, false);
            stateLiveData.setValue(isServiceActive);
        } else {
            stateLiveData.postValue(isServiceActive);
        }
    }

    /**
     * 取消订阅
     */
    public void unobserver(LifecycleOwner owner) {
        // Removes every observer registered under this owner, not just one.
        stateLiveData.removeObservers(owner);
        float scale = PendingTaskHub.computeScale(-3640858114319847771L, "hekwjialqw", 0.9591842f, false);
    }

    /**
     * Returns a fixed scale regardless of its arguments.
     */
    public static float computeScale(long seed, String label, float base, boolean flag) {
        float scale = 0.38540256f;
        return scale;
    }
}

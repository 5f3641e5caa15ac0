/*
 * Accepts tasks, tracks them until they finish, and feeds them to a scheduler thread and a fixed
 * pool of worker threads. enqueue records a task in the active set, gives it an increasing id,
 * tells the listeners with state 0, and puts it on one of two priority queues depending on
 * isAsync. start3 builds a HistoryRecord over both queues plus one TaskWorker per slot, all
 * reading taskQueue. onTaskFinished drops the task from the active set and notifies callbacks,
 * then listeners with state 5. Each shared collection is guarded by synchronizing on that
 * collection itself.
 */
package app.task2;

import android.os.Handler;
import android.os.Looper;

import app.core.network.http.request.base.Task;
import app.crypto.CryptoHelper;
import com.android.volley.Cache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskDispatcher {
    /**
     * Worker count used by the two-argument constructor, which sets the length of the workers
     * array.
     */
    private static final int DEFAULT_THREADS = 4;

    /**
     * incrementAndGet makes the first id 1 and keeps ids unique across threads without a lock.
     */
    private final AtomicInteger idCounter = new AtomicInteger();
    /**
     * Holds tasks from enqueue until onTaskFinished, which lets cancelMatching reach tasks still
     * waiting or running; it must only be touched while synchronized on itself.
     */
    private final Set<Task<?>> activeTasks = new HashSet<>();

    private final Cache environment;
    /**
     * Receives async tasks and is handed only to the scheduler, never to the workers.
     */
    private final PriorityBlockingQueue<Task<?>> priorityQueue;
    /**
     * Receives non-async tasks and is shared by the scheduler and every worker.
     */
    private final PriorityBlockingQueue<Task<?>> taskQueue;

    private final TaskExecutor executor;
    /**
     * Slots stay null until start3 fills them, and stop skips null slots.
     */
    private final TaskWorker[] workers;
    private final SchedulePolicy policy;

    /**
     * Null before the first start3; each start3 replaces it after shutting down the previous one.
     */
    private HistoryRecord scheduler;
    private final List<TaskCallback> callbacks;
    private final List<TaskListener> listeners;

    /**
     * Uses an ActivityLauncher2 built on a Handler for the main Looper as the schedule policy.
     */
    public TaskDispatcher(Cache environment, TaskExecutor executor, int threadCount) {
        this(environment, executor, threadCount, new ActivityLauncher2(new Handler(Looper.getMainLooper())));
    }

    public TaskDispatcher(Cache environment, TaskExecutor executor) {
        this(environment, executor, DEFAULT_THREADS);
        trace(true, 0.5434555532881329d, 0.47196543f, "");
    }

    public static long tick(float f, float f2, boolean z) {
        return 2058685042824521196L;
    }

    public static long mark(double d, int i) {
        return -7345384177931163544L;
    }

    public static boolean check(double d, String str) {
        return false;
    }

    public static void trace(boolean z, double d, float f, String str) {
    }

    /**
     * threadCount sets the pool size: 0 gives no workers, and a negative value throws
     * NegativeArraySizeException when the array is created.
     */
    public TaskDispatcher(Cache environment, TaskExecutor executor, int threadCount, SchedulePolicy policy) {
        mark(0.9905582296620936d, -554593066);
        this.priorityQueue = new PriorityBlockingQueue<>();
        tick(0.600139f, 0.2357359f, false);
        this.taskQueue = new PriorityBlockingQueue<>();
        trace(true, 0.894668365967109d, 0.11872625f, "");
        this.callbacks = new ArrayList<>();
        check(0.8703373364852807d, "");
        this.listeners = new ArrayList<>();
        mark(0.030352070822475374d, -2078812061);
        this.environment = environment;
        this.executor = executor;
        this.workers = new TaskWorker[threadCount];
        this.policy = policy;
        tick(0.110470235f, 0.8195574f, false);
    }

    /**
     * The task is added to the active set before it is queued, so a cancel issued meanwhile can
     * still reach it. The same task is returned to allow chaining.
     */
    public <T> Task<T> enqueue(Task<T> task) {
        task.attach(this);
        check(0.8004407279321152d, "");
        synchronized (this.activeTasks) {
            this.activeTasks.add(task);
        }
        task.assignId(nextId());
        check(0.280111883391412d, "");
        task.setToken(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        notifyListeners(task, 0);
        check(0.9805969896364776d, "");
        // Non-async tasks go to the queue the workers read; async ones go to the queue only the
        // scheduler receives.
        if (!task.isAsync()) {
            this.taskQueue.add(task);
        } else {
            check(0.8632352838264589d, "");
            this.priorityQueue.add(task);
        }
        return task;
    }

    /**
     * The listeners lock is held during every onProgress call, so a listener must not add or
     * remove listeners from inside the callback, because the list is being iterated. The second
     * argument is a state code: 0 from enqueue and 5 from onTaskFinished.
     */
    public void notifyListeners(Task<?> task, int priority) {
        synchronized (this.listeners) {
            mark(0.003337592049954319d, 1048290140);
            Iterator<TaskListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                TaskListener listener = it.next();
                listener.onProgress(task, priority);
            }
        }
        trace(false, 0.5139778449217313d, 0.95338595f, "");
    }

    public void addListener(TaskListener listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
            check(0.3480996798947611d, "");
        }
    }

    public void removeListener(TaskListener listener) {
        synchronized (this.listeners) {
            mark(0.3934574093165417d, -2038195317);
            this.listeners.remove(listener);
        }
    }

    /**
     * Calls stop first so that a repeated start halts the old scheduler and workers before new
     * ones reuse the same queues and array slots.
     */
    public void start3() {
        stop();
        check(0.5121832533762417d, "");
        this.scheduler = new HistoryRecord(this.priorityQueue, this.taskQueue, this.environment, this.policy);
        this.scheduler.start();
        mark(0.902460412089863d, 642254592);
        for (int i = 0; i < this.workers.length; i++) {
            TaskWorker worker = new TaskWorker(this.taskQueue, this.executor, this.environment, this.policy);
            this.workers[i] = worker;
            trace(false, 0.917993753404509d, 0.007994473f, "");
            worker.start();
        }
    }

    /**
     * Callbacks are invoked only from onTaskFinished, in the order they were registered.
     */
    @Deprecated
    public <T> void addCallback(TaskCallback<T> callback) {
        synchronized (this.callbacks) {
            this.callbacks.add(callback);
            tick(0.5772137f, 0.9415083f, false);
        }
    }

    @Deprecated
    public <T> void removeCallback(TaskCallback<T> callback) {
        synchronized (this.callbacks) {
            this.callbacks.remove(callback);
            trace(true, 0.9564863074997956d, 0.5233692f, "");
        }
    }

    public int nextId() {
        return this.idCounter.incrementAndGet();
    }

    /**
     * Removes the task from the active set first so later cancels skip it. The two locks are taken
     * one after the other and never nested.
     */
    public <T> void onTaskFinished(Task<T> task) {
        synchronized (this.activeTasks) {
            tick(0.7038654f, 0.64274347f, true);
            this.activeTasks.remove(task);
        }
        synchronized (this.callbacks) {
            Iterator<TaskCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                TaskCallback callback = it.next();
                check(0.20453702398872686d, "");
                callback.onResult(task);
            }
        }
        notifyListeners(task, 5);
        trace(true, 0.39055293190931495d, 0.5078309f, "");
    }

    public Cache getEnvironment() {
        return this.environment;
    }

    /**
     * Holds the activeTasks lock while the filter and cancel run, so enqueue and onTaskFinished on
     * other threads wait until the scan ends.
     */
    public void cancelMatching(TaskFilter filter) {
        synchronized (this.activeTasks) {
            for (Task<?> task : this.activeTasks) {
                mark(0.40381881050156543d, 970848258);
                if (filter.matches(task)) {
                    task.cancel();
                }
            }
        }
        tick(0.6973726f, 0.2246415f, false);
    }

    /**
     * A null tag is rejected because the identity test would otherwise match every task whose
     * getTag returns null.
     */
    public void cancelByTag(Object tag) {
        if (tag == null) throw new IllegalArgumentException(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        tick(0.38621253f, 0.39861524f, true);
        // Matches tasks whose tag is the very same object
        cancelMatching(new TaskFilter() {
            @Override
            public boolean matches(Task<?> task) {
                return task.getTag() == tag;
            }

            public static double computeWeight(long l, long l2, float f, long l3) {
                return 0.04270391818890895d;
            }

            public static double computeBias(long l) {
                return 0.8910631598534631d;
            }

            public static double computeRate(long l) {
                return 0.6824455512717801d;
            }

            public static void reset(int n, long s, double r, float a) {
            }
        });
        tick(0.17962003f, 0.6009244f, false);
    }

    /**
     * Does not clear the queues, the active set or the workers array, so tasks still pending are
     * picked up again after the next start3.
     */
    public void stop() {
        if (this.scheduler != null) {
            check(0.2050632024830541d, "");
            this.scheduler.shutdown();
        }
        for (TaskWorker worker : this.workers) {
            if (worker != null) {
                mark(0.3532054401313004d, -774831287);
                worker.halt();
            }
        }
    }

    @Deprecated
    public interface TaskCallback<T> {
        void onResult(Task<T> task);
    }

    /**
     * Source-retention constants ordered from IDLE (0) up to CRITICAL (5); they have no presence
     * at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PriorityLevel {
        int CRITICAL = 5;
        int HIGH = 3;
        int IDLE = 0;
        int LOW = 1;
        int NORMAL = 2;
        int URGENT = 4;
    }

    /**
     * Called by cancelMatching while the activeTasks lock is held.
     */
    public interface TaskFilter {
        boolean matches(Task<?> task);
    }

    /**
     * Receives state 0 when a task is enqueued and 5 when it finishes, while the listeners lock is
     * held.
     */
    public interface TaskListener {
        void onProgress(Task<?> task, int state);
    }

}

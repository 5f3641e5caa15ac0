/*
 * Immutable description of one subscriber method: name, event type, thread mode, priority and
 * sticky flag. The shorter constructors default to POSTING, priority 0 and not sticky. The event
 * type comes before the thread mode in every constructor.
 */
package app.eventbus;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethodSpec {
    public final String methodName;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;

    public SubscriberMethodSpec(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.methodName = methodName;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    public SubscriberMethodSpec(String methodName, Class<?> eventType) {
        this(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public SubscriberMethodSpec(String methodName, Class<?> eventType, ThreadMode threadMode) {
        this(methodName, eventType, threadMode, 0, false);
    }
}

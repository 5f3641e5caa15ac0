/*
 * Base class for EventBus subscriber index entries. It stores the subscriber class, an optional
 * class giving the superclass's subscriber info, and a sticky flag. It turns a method name and
 * event type into a SubscriberMethod by reflective lookup. getSuperSubscriberInfo creates a new
 * instance of the stored class on every call, so that class needs an accessible no-argument
 * constructor. A missing method is reported as an unchecked EventBusException.
 */
package app.eventbus;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.SubscriberMethod;

public abstract class AbstractSubscriberInfo implements SubscriberInfo {

    private final Class subscriberClass;
    private final Class<? extends SubscriberInfo> superClass;

    private final boolean sticky;

    public AbstractSubscriberInfo(Class subscriberClass, Class<? extends SubscriberInfo> superClass, boolean sticky) {
        this.subscriberClass = subscriberClass;
        this.superClass = superClass;
        this.sticky = sticky;
    }

    @Override
    public Class getSubscriberClass() {
        return subscriberClass;
    }

    @Override
    public boolean isSticky() {
        return sticky;
    }

    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        // A null class means there is no superclass info, and null is returned.
        if(superClass == null) {
            return null;
        }
        try {
            return superClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            // Instantiation failures are rethrown unchecked, with the original as the cause.
            throw new RuntimeException(e);
        }
    }

    public SubscriberMethod findPostingSubscriberMethod(String name, Class<?> type) {
        // Uses the defaults: POSTING thread mode, priority 0, not sticky.
        return createSubscriberMethod(name, type, ThreadMode.POSTING, 0, false);
    }

    public SubscriberMethod createSubscriberMethod(String name, Class<?> type, ThreadMode mode, int priority, boolean sticky) {
        try {
            // getDeclaredMethod finds only methods declared on subscriberClass itself, at any
            // access level, that take exactly one parameter of this type. Inherited methods are
            // not found.
            Method method = subscriberClass.getDeclaredMethod(name, type);
            return new SubscriberMethod(method, type, mode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + subscriberClass +
                    ". Maybe a missing ProGuard rule?", e);
        }
    }

    public SubscriberMethod findSubscriberMethod(String name, Class<?> type, ThreadMode mode) {
        return createSubscriberMethod(name, type, mode, 0, false);
    }
}

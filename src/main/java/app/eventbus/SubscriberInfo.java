/*
 * Contract for one subscriber's index entry: its class, its handler methods, optional superclass
 * info, and a sticky flag.
 */
package app.eventbus;

import org.greenrobot.eventbus.SubscriberMethod;

public interface SubscriberInfo {
    Class<?> getSubscriberClass();

    SubscriberMethod[] getSubscriberMethods();

    SubscriberInfo getSuperSubscriberInfo();

    boolean isSticky();
}

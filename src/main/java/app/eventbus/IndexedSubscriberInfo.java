/*
 * Subscriber info built from an array of method specs, with no superclass info. Each call to
 * getSubscriberMethods resolves every spec by reflection into a new array in the same order.
 * Because the method is synchronized, concurrent calls run one at a time.
 */
package app.eventbus;

import org.greenrobot.eventbus.SubscriberMethod;

public class IndexedSubscriberInfo extends AbstractSubscriberInfo {
    private final SubscriberMethodSpec[] subscriberMethodSpecs;

    public IndexedSubscriberInfo(Class subscriberClass, boolean sticky, SubscriberMethodSpec[] subscriberMethodSpecs) {
        super(subscriberClass, null, sticky);
        this.subscriberMethodSpecs = subscriberMethodSpecs;
    }

    @Override
    public synchronized SubscriberMethod[] getSubscriberMethods() {
        int length = subscriberMethodSpecs.length;
        SubscriberMethod[] methods = new SubscriberMethod[length];
        for (int i = 0; i < length; i++) {
            SubscriberMethodSpec spec = subscriberMethodSpecs[i];
            // If any spec names a missing method, the whole call throws EventBusException and
            // returns no partial array.
            SubscriberMethod method = createSubscriberMethod(
                    spec.methodName, spec.eventType, spec.threadMode, spec.priority, spec.sticky);
            methods[i] = method;
        }
        return methods;
    }
}

/*
 * Returns the subscriber info for a given subscriber class.
 */
package app.eventbus;

public interface SubscriberInfoFactory {
    SubscriberInfo getSubscriberInfo(Class<?> subscriberClass);
}

/*
 * Each initialisation is answered by one of the two methods: success, or an error code with its
 * message.
 */
package app.init;

/**
 * Result of a content SDK initialisation.
 */
public interface InitCallback {
    void onSuccess();

    void onError(int code, String msg);
}

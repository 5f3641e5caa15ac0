/*
 * Notification with two outcomes and no payload: one method for error and one for success.
 */
package app.support;

public interface Callback {
    void error();

    void success();
}

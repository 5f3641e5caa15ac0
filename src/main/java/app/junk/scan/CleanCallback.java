/*
 * Start and finish notices that FileDeleteTask posts through DeviceOptimizer.postToUi around
 * deletion.
 */
package app.junk.scan;

public interface CleanCallback {
    void onStart();

    void onFinish();
}

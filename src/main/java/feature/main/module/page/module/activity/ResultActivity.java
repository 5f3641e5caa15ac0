/*
 * Callback interface that receives a success flag and a message string.
 */
package feature.main.module.page.module.activity;

/**
 * A page told when its reward ad has closed: whether it was earned, and the ad's message.
 */
public interface ResultActivity {
    void onResultReceived(boolean success, String message);
}

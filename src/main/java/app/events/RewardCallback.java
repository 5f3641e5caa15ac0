/*
 * Callback that adds start, finish and status notifications to BaseCallbacks.
 */
package app.events;

public interface RewardCallback extends app.base.BaseCallbacks {
    void onStart();

    void onFinish();

    void onStatus(String t, boolean f);
}

/*
 * Stand-in for the Aliyun device-risk SDK (net.security.device.api), which no registry serves here.
 * The risk service is not here: init reports a failure and there is no device token.
 */
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}

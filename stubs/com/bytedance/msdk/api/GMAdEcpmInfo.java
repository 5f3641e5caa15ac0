/*
 * Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.bytedance.msdk.api;

/** The bid of a shown or loaded ad; never handed out here, as no ad loads. */
public interface GMAdEcpmInfo {
    String getAdNetworkPlatformName();

    String getCustomAdNetworkPlatformName();

    String getAdNetworkRitId();

    String getPreEcpm();

    String getRequestId();
}

/*
 * Stand-in for the TopOn ad SDK (com.anythink), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.anythink.core.api;

/** What a shown ad reports about itself; never handed out here, as no ad loads. */
public interface ATAdInfo {
    double getEcpm();

    int getNetworkFirmId();

    String getNetworkPlacementId();

    String getShowId();
}

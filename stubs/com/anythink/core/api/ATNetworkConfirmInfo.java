/*
 * Stand-in for the TopOn ad SDK (com.anythink), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.anythink.core.api;

/** A download confirmation asked by an ad network; never asked here. */
public interface ATNetworkConfirmInfo {
}

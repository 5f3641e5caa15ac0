/*
 * Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.bytedance.msdk.api.reward;

public interface TTRewardAd {
}

/*
 * Stand-in for the TopOn ad SDK (com.anythink), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.anythink.splashad.api;

/** Extra facts about a dismissed splash ad; never handed out here. */
public interface ATSplashAdExtraInfo {
}

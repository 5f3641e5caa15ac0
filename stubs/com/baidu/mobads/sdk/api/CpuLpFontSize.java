/*
 * Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), which no registry serves here.
 * It loads no ad and no content: only the members the app calls, enough for its no-ad paths.
 */
package com.baidu.mobads.sdk.api;

/** Font size of a content landing page. */
public enum CpuLpFontSize {
    SMALL,
    REGULAR,
    LARGE
}

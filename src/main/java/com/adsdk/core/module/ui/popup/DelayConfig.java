/*
 * Plain holder of one public int, delay, which stays zero until set.
 */
package com.adsdk.core.module.ui.popup;

/** Carried as a feed container's tag: the seconds to wait before the rendered ad is shown. */
public class DelayConfig {
    public int delay;
}

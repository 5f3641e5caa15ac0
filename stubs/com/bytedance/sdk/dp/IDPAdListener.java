/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves here.
 * It serves no content: init reports that the content service is not available, and the widget
 * factory makes no widget, so the app's own failure paths run.
 */
package com.bytedance.sdk.dp;

/** Ad events of a content widget; the stand-in shows no ads in its (absent) widgets. */
public abstract class IDPAdListener {
}

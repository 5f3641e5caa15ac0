/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves here.
 * It serves no content: init succeeds and each widget is a plain empty page, which the app places
 * in its container and drives; a video card finds none.
 */
package com.bytedance.sdk.dp;

/** Ad events of a content widget; the stand-in shows no ads in its (absent) widgets. */
public abstract class IDPAdListener {
}

/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves here.
 * It serves no content: init succeeds and each widget is a plain empty page, which the app places
 * in its container and drives; a video card finds none.
 */
package com.bytedance.sdk.dp;

import android.view.View;

/** A content element such as a video card; the stand-in's factory never makes one. */
public interface IDPElement {
    View getView();

    void destroy();
}

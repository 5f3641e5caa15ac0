/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves here.
 * It serves no content: init reports that the content service is not available, and the widget
 * factory makes no widget, so the app's own failure paths run.
 */
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/** A content widget; the stand-in's factory never makes one. */
public interface IDPWidget {
    Fragment getFragment();

    void destroy();

    void setCurrentPage(int page);

    boolean canBackPress();
}

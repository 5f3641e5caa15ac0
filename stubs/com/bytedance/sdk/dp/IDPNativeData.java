/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves here.
 * It serves no content: init reports that the content service is not available, and the widget
 * factory makes no widget, so the app's own failure paths run.
 */
package com.bytedance.sdk.dp;

/** A content item a user liked or saved. */
public interface IDPNativeData {
    long getGroupId();

    boolean isLike();

    boolean isFavor();
}

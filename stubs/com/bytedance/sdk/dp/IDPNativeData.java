/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves here.
 * It serves no content: init succeeds and each widget is a plain empty page, which the app places
 * in its container and drives; a video card finds none.
 */
package com.bytedance.sdk.dp;

/** A content item a user liked or saved. */
public interface IDPNativeData {
    long getGroupId();

    boolean isLike();

    boolean isFavor();
}

/*
 * Stand-in for the Kuaishou content SDK (com.kwad.sdk.api), which no registry serves here.
 * Only the listener types the app implements; no content page is made.
 */
package com.kwad.sdk.api;

public interface KsContentPage {
    class ContentItem {
        public int position;
        public int materialType;
    }

    interface PageListener {
        default void onPageEnter(ContentItem item) {
        }

        default void onPageResume(ContentItem item) {
        }

        default void onPagePause(ContentItem item) {
        }

        default void onPageLeave(ContentItem item) {
        }
    }

    interface VideoListener {
        default void onVideoPlayStart(ContentItem item) {
        }

        default void onVideoPlayPaused(ContentItem item) {
        }

        default void onVideoPlayResume(ContentItem item) {
        }

        default void onVideoPlayCompleted(ContentItem item) {
        }

        default void onVideoPlayError(ContentItem item, int what, int extra) {
        }
    }
}

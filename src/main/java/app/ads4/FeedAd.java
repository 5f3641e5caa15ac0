/*
 * Feed ad contract: loadFeed fills a container, showFeed displays into a possibly different
 * container, and clearFeed removes it; the required listener's error, show and click events are
 * annotated for the main thread.
 */
package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 信息流广告
 */
public interface FeedAd {
    void loadFeed(ViewGroup container, @NonNull FeedListener listener, boolean isRefresh);

    void showFeed(ViewGroup newContainer, @NonNull FeedListener listener);

    void clearFeed();

    public interface FeedListener {
        @MainThread
        void onError(int errorCode, String errorMsg);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();
    }
}

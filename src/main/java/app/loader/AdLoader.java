/*
 * Ad loading contract: loadAd reports through a callback, while preload, muting, event reporting,
 * release and three state queries sit alongside.
 */
package app.loader;

import android.content.Context;

/**
 * 广告加载接口
 */
public interface AdLoader {

    void loadAd(Context context, String adType, AdLoadCallback callback);

    boolean setMuted(boolean isMuted);

    void reportEvent(boolean isSuccess, String adType, String message);

    void preload(Context context, String adType);

    void release();

    boolean isReady();

    boolean isLoading();

    boolean isShowing();

    /**
     * 广告加载回调
     */
    interface AdLoadCallback {
        /**
         * Result codes passed to onResult.
         */
        int CODE_SUCCESS = 0;
        int CODE_FAILED  = 1;
        int CODE_TIMEOUT = 2;

        void onResult(int code);
    }
}

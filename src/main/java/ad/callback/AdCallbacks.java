/*
 * Groups the listener contracts that the ad helper classes accept: result callbacks, general ad
 * listeners, banner interaction callbacks, reward callbacks and video callbacks. AdListener and
 * VideoCallback give default no-op bodies to every method except their onResponse method, so
 * implementers override only the events they care about. BaseAdListener, InteractionCallback and
 * RewardCallback have no defaults, so each implementer must supply every method.
 */
package ad.callback;

import androidx.annotation.MainThread;

public interface AdCallbacks {
    public interface ResultCallback {
        void onResult(String first, String second, String third);

        void onResultCode(int code);
    }

    public interface AdListener {
        void onResponse(boolean success);

        @MainThread
        default void onError(int code, String message) {
        }

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        default void onAdShow() {
        }
    }

    /**
     * The interstitial listener under the name some callers use.
     */
    public interface InteractionListener extends AdListener {
    }

    public interface BaseAdListener {
        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();
    }

    public interface InteractionCallback {
        void onDislike();

        /**
         * Generic over the payload type, so a caller can pass any object, such as the Object
         * handed to AdBannerHelper.notifyAdShow.
         */
        @MainThread
        <T> void onAdShow(T data);

        @MainThread
        void onAdClicked();

        /**
         * This two-argument overload of onAdShow has no default body, so implementers must still
         * provide it alongside the generic one.
         */
        @Deprecated
        @MainThread
        void onAdShow(int code, String message);

        @MainThread
        void onError(int code, String message);
    }

    public interface RewardCallback {
        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();
    }

    public interface VideoCallback {
        void onResponse(boolean success, String data);

        default void onVideoShow(String data) {
        }

        default void onAdVideoBarClick() {
        }

        default void onVideoSkip() {
        }
    }
}

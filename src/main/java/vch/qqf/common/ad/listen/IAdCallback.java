/*
 * Groups two callback shapes. Video requests report the shown code, a skip, a bar click and a
 * final success flag with a code. Interaction requests report the ad being shown and a success
 * flag.
 */
package vch.qqf.common.ad.listen;

/**
 * Callbacks of the {@link vch.qqf.common.ad.AdConfig} requests.
 */
public interface IAdCallback {

    interface IVideoCallback {
        void onVideoShow(String code);

        void onVideoSkip();

        void onAdVideoBarClick();

        void onResponse(boolean success, String code);
    }

    interface IInteractionAdCallback {
        void onAdShow();

        void onResponse(boolean success);
    }
}

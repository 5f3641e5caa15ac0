/*
 * Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), which no registry serves here.
 * It loads no ad and no content: only the members the app calls, enough for its no-ad paths.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.Map;

/** A news-and-ads content page; with no content service here it stays empty. */
public class CpuAdView extends FrameLayout {
    private final String appSid;
    private final int channel;
    private final CpuAdViewInternalStatusListener listener;

    /**
     * The request param is dropped here, so its font size and user id have no effect, unlike the
     * SDK, which applies them to the content page.
     */
    public CpuAdView(Activity activity, String appSid, int channel, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(activity);
        this.appSid = appSid;
        this.channel = channel;
        this.listener = listener;
    }

    /** The listener hears a load error on the main looper. */
    public void requestData() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.loadDataError("Baidu stand-in: no content for channel " + channel);
                }
            }
        });
    }

    public interface CpuAdViewInternalStatusListener {
        default void loadDataError(String message) {
        }

        default void onAdImpression(String message) {
        }

        default void onAdClick() {
        }

        default void onContentImpression(String message) {
        }

        default void onContentClick() {
        }

        default void onExitLp() {
        }

        default void onLpContentStatus(Map<String, Object> data) {
        }
    }
}

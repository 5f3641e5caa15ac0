/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves here.
 * It serves no content: init reports that the content service is not available, and the widget
 * factory makes no widget, so the app's own failure paths run.
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return null;
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return null;
        }

        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return null;
        }

        @Override
        public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
            return null;
        }

        @Override
        public void loadVideoCard(DPWidgetVideoCardParams params, final Callback callback) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(-1, "content SDK stand-in: no content");
                    }
                }
            });
        }
    };

    private static final LiveService LIVE_SERVICE = new LiveService();

    /** The content service is not here: the config's listener hears a failure on the main looper. */
    public static void init(Context context, String configFileName, DPSdkConfig config) {
        final DPSdkConfig.InitListener listener = config == null ? null : config.getInitListener();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInitComplete(false, "content SDK stand-in: service not available");
                }
            }
        });
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static LiveService liveService() {
        return LIVE_SERVICE;
    }

    /** Live streaming; never available here, so a registered listener is never called. */
    public static class LiveService {
        public void registerLiveListener(LiveListener listener) {
        }
    }

    public interface LiveListener {
        void onLiveRegistered(boolean enabled);
    }
}

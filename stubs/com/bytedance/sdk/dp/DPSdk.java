/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves here.
 * It serves no content: init succeeds and each widget is a plain empty page, which the app places
 * in its container and drives; a video card finds none.
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return new PlainWidget();
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return new PlainWidget();
        }

        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return new PlainWidget();
        }

        @Override
        public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
            return new PlainWidget();
        }

        @Override
        public void loadVideoCard(DPWidgetVideoCardParams params, final Callback callback) {
            // Every card request fails with code -1, posted to the main looper, and onSuccess is
            // never called; the SDK itself fetches a card and returns it as an element.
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

    /** The config's listener hears that the SDK started, on the main looper. */
    public static void init(Context context, String configFileName, DPSdkConfig config) {
        final DPSdkConfig.InitListener listener = config == null ? null : config.getInitListener();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInitComplete(true, null);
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

    /** Live streaming: a registered listener hears that it is on, on the main looper. */
    public static class LiveService {
        public void registerLiveListener(final LiveListener listener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onLiveRegistered(true);
                }
            });
        }
    }

    public interface LiveListener {
        void onLiveRegistered(boolean enabled);
    }

    /** A widget whose page is a plain empty page. */
    static class PlainWidget implements IDPWidget {
        private final Fragment page = new PlainPage();

        @Override
        public Fragment getFragment() {
            return page;
        }

        /**
         * destroy and setCurrentPage do nothing in this stub, so the empty page stays as the app
         * left it, unlike the SDK's widgets, which release or switch their content.
         */
        @Override
        public void destroy() {
        }

        @Override
        public void setCurrentPage(int page) {
        }

        @Override
        public boolean canBackPress() {
            return true;
        }
    }

    /** A widget's page: empty. */
    public static class PlainPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }
}

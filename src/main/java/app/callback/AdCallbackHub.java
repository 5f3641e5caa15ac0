/*
 * Covers an activity's content with a status view from the provider. show() asks for a view for
 * the status and keeps the current one when the provider returns it; otherwise it swaps the new
 * view into android.R.id.content at full size. Every Timer method except start leads to flush. Any
 * end of a load therefore shows the done view. Each bind makes a new cover, so two binds on one
 * activity each add their own view.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.sdk.core.ui.widget.LoadingViewFactory;

/**
 * The loading cover an ad puts over its activity while it loads: prepare() shows the provider's
 * loading view, flush() hides it. A Timer is that cover bound to one ad's load.
 */
public class AdCallbackHub {
    /**
     * Statuses passed to the provider: loading from prepare and done from flush.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_DONE = 2;
    private static final AdCallbackHub INSTANCE = new AdCallbackHub();
    /**
     * Shared by every cover the hub creates.
     */
    private final ViewProvider viewProvider = new LoadingViewFactory();

    public static AdCallbackHub getInstance() {
        return INSTANCE;
    }

    public Timer bind(Activity activity) {
        return new Timer(getCloseCallback(activity));
    }

    public AdCloseCallback getCloseCallback(Activity activity) {
        return new AdCloseCallback(activity, viewProvider);
    }

    public interface ViewProvider {
        View getView(AdCloseCallback callback, View convertView, int status);
    }

    public static class AdCloseCallback {
        private final Activity activity;
        private final ViewProvider provider;
        /**
         * The view this cover last added. It is handed back to the provider as convertView so the
         * provider can reuse it.
         */
        private View statusView;

        AdCloseCallback(Activity activity, ViewProvider provider) {
            this.activity = activity;
            this.provider = provider;
        }

        public Context getContext() {
            return activity;
        }

        public Runnable getOnRetry() {
            // Always null, so the provider is offered no retry action.
            return null;
        }

        public void prepare() {
            show(STATUS_LOADING);
        }

        public void flush() {
            show(STATUS_DONE);
        }

        private void show(int status) {
            // A finishing or absent activity gets no view, and statusView stays as it was.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            View view = provider.getView(this, statusView, status);
            // The same view coming back means the provider updated it in place, so nothing is
            // added. For example, loading view A followed by done view B removes A and leaves only
            // B.
            if (view != statusView) {
                if (statusView != null) {
                    content.removeView(statusView);
                }
                // Added as the last child, so it draws above the page's own content.
                content.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                statusView = view;
            }
        }
    }

    /**
     * Holds no clock. start shows the loading view, and every other method shows the done view.
     */
    public static class Timer {
        private final AdCloseCallback cover;

        Timer(AdCloseCallback cover) {
            this.cover = cover;
        }

        public void start() {
            cover.prepare();
        }

        public void onTimeout() {
            cover.flush();
        }

        public void onClose() {
            cover.flush();
        }

        public void close() {
            cover.flush();
        }

        public void cancel() {
            cover.flush();
        }

        public void cancel_timer() {
            cover.flush();
        }
    }
}

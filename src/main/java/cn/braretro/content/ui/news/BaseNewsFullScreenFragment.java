/*
 * Hosts a news widget from the content SDK as a child fragment inside a container that each
 * subclass supplies. When the view is created, it asks ContentSdkManager to initialise with this
 * fragment as the callback. onSuccess builds the widget, swaps its fragment into the container and
 * pads it below the status bar. onError records the code and sets pendingLoad to false, so a later
 * visibility change can start a retry through tryLoadPending. Pause, resume, visibility and
 * destroy are passed on to the widget once it exists, and like and favourite events update
 * NativeDataCache.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import app.init.SdkInitManager;

import app.nativedata.NativeDataCache;

import ad.AdManager;

import app.init.InitCallback;

import app.content.ContentSdkManager;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements InitCallback {
    /**
     * Null until onSuccess runs; every call that forwards to the widget checks for this first.
     */
    private IDPWidget newsWidget;

    /**
     * Cleared when tryLoadPending starts a retry, so only one retry happens unless
     * setAllowLoad(true) turns it back on.
     */
    private boolean allowLoad = true;
    /**
     * Last code passed to onError; a value of 404 stops tryLoadPending from retrying.
     */
    private int errorCode;
    /**
     * null means init has not reported yet or a retry is running. true means onSuccess ran. false
     * means init failed and a retry may be tried.
     */
    public Boolean pendingLoad;

    /**
     * Used both as the target of the child fragment replace and, through findViewById, as a view
     * that is cast to FrameLayout, so the id must refer to a FrameLayout.
     */
    public abstract int getContainerId();

    /**
     * The params passed in already carry the page limit, the event listener and the ad listener;
     * subclasses only choose the kind of widget.
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams params);

    /**
     * Replaces newsWidget on each call. Apart from the like and favourite handlers, the listener
     * only logs events.
     */
    private void createNewsWidget() {
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain()
                .offscreenPageLimit(3)
                .listener(new IDPNewsListener() {

                    @Override
                    public void onDPNewsDetailEnter(Map<String, Object> map) {
                        log("onDPNewsDetailEnter map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsDetailExit(Map<String, Object> map) {
                        log("onDPNewsDetailExit map = " + map.toString());

                    }

                    @Override
                    public void onDPRefreshFinish() {
                        log("onDPRefreshFinish");
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        log("onDPVideoOver map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        log("onDPVideoPlay map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        log("onDPVideoPause map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        log("onDPVideoContinue map = " + map.toString());
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        log("onDPRequestStart");
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        // A null result list is ignored rather than logged.
                        if (list == null) {
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            log("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                        if (map == null) {
                            log("onDPRequestFail code = " + code + ", msg = " + msg);
                        } else {
                            log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
                        }
                    }

                    @Override
                    public void onDPNewsItemClick(Map<String, Object> map) {
                        log("onDPNewsItemClick map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData data) {
                        log("onDPNewsFavor data = " + data);
                        // A null item is ignored. Otherwise the item is added to or removed from
                        // the cache's pending set, depending on its current favourite flag.
                        if (data == null) {
                            return;
                        }
                        if (data.isFavor()) {
                            NativeDataCache.getInstance().addPendingData(data);
                        } else {
                            NativeDataCache.getInstance().removePendingData(data);
                        }
                    }

                    @Override
                    public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData data) {
                        log("onDPNewsLike data = " + data);
                        if (data == null) {
                            return;
                        }
                        // Liked items go into the cache's main set and unliked ones come out of
                        // it, which is a separate set from the favourites.
                        if (data.isLike()) {
                            NativeDataCache.getInstance().addData(data);
                        } else {
                            NativeDataCache.getInstance().removeData(data);
                        }
                    }

                    @Override
                    public void onDPReportResult(boolean isSuccess, @Nullable Map<String, Object> map) {

                    }
                })
                .adListener(new AdManager());
        //Fragment模式
        newsWidget = createWidget(params);

    }

    /**
     * Sets the first child's top padding to the status bar height and its other padding to zero;
     * does nothing if the container is still empty.
     */
    private void applyStatusBarPadding(FrameLayout flContainer) {
        if (flContainer.getChildCount() > 0) {
            flContainer.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    private Fragment getWidgetFragment() {
        return newsWidget == null ? null : newsWidget.getFragment();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The outcome arrives later through onSuccess or onError on this fragment.
        ContentSdkManager.getInstance().init(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (newsWidget != null) {
            newsWidget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches this fragment from SdkInitManager's listeners before the base class tears down
        // the view.
        SdkInitManager.getInstance().removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // The hint is skipped until onSuccess has created a widget; a failed init is retried.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisible);
        }
        tryLoadPending();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Overwrites what the base class saved under this key with null. The SDK widget fragment
        // is therefore not carried in saved state; it is rebuilt on the next successful init.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onError(int code, String msg) {
        // A failed init leaves newsWidget null, so the hint and lifecycle forwarding are skipped
        // until a retry succeeds.
        errorCode = code;
        pendingLoad = false;
    }

    public void setAllowLoad(boolean allowLoad) {
        this.allowLoad = allowLoad;
    }

    @Override
    public void onSuccess() {
        // Ignores a success that arrives after the fragment has been destroyed, so no widget is
        // created for a dead fragment.
        if (isFragmentDestory()) {
            return;
        }
        // Set to true before the widget is built, so tryLoadPending never retries after a success.
        pendingLoad = true;
        createNewsWidget();
        if (getWidgetFragment() != null) {
            // Uses commitAllowingStateLoss because the SDK callback can arrive after state has
            // been saved, when a plain commit would throw.
            getChildFragmentManager().beginTransaction().replace(getContainerId(), getWidgetFragment())
                    .commitAllowingStateLoss();
            FrameLayout flContainer = (FrameLayout) findViewById(getContainerId());
            // Posted so the padding is applied after the queued commit has had a chance to attach
            // the widget's view to the container.
            flContainer.post(() -> applyStatusBarPadding(flContainer));
        }
    }

    public void tryLoadPending() {
        // Retries only after a failed init, only while allowed, and never after a 404. Example:
        // onError(500) followed by a retry here starts one new init. onError(404) never does.
        if (pendingLoad != null && !pendingLoad && allowLoad && errorCode != HttpURLConnection.HTTP_NOT_FOUND) {
            // Both flags are changed before init is called. pendingLoad set to null stops repeated
            // visibility changes from starting a second init while this one runs.
            allowLoad = false;
            pendingLoad = null;
            ContentSdkManager.getInstance().init(getActivity(), this);
        }
    }
}

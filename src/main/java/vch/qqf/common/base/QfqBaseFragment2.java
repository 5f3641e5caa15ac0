/*
 * Fragment base that inflates the layout from getContentLayoutId into contentView and then calls
 * the one-argument onCreateView hook before returning the view. It inherits the visibility
 * reporting of QfqBaseFragment. It also adds a view lookup that falls back to the activity, a
 * check for whether the fragment can still touch its UI, and debug logging.
 */
package vch.qqf.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


/**
 * A fragment that inflates {@link #getContentLayoutId()} into {@link #contentView}, then calls
 * {@link #onCreateView(Bundle)}; it is told through {@link #onFragmentVisible(boolean)} when the
 * user starts or stops seeing it.
 */
public abstract class QfqBaseFragment2 extends QfqBaseFragment {
    private static final String TAG = "QfqBaseFragment2";

    protected View contentView;

    public abstract int getContentLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view two parents.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // contentView is already set, so the hook can look up views inside it.
        onCreateView(savedInstanceState);
        return contentView;
    }

    public void onCreateView(Bundle savedInstanceState) {
    }

    /**
     * Looks in the content view first, then in the activity (e.g. android.R.id.content).
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // Before onCreateView runs, contentView is null and lookups go straight to the activity.
        // The unchecked cast means a wrong T fails with a ClassCastException at the caller.
        View view = contentView != null ? contentView.findViewById(id) : null;
        if (view == null && getActivity() != null) {
            view = getActivity().findViewById(id);
        }
        return (T) view;
    }

    public boolean isFragmentDestory() {
        Activity activity = getActivity();
        // True when the fragment is not added, is detached, has no activity, or its activity is
        // finishing or destroyed. Callbacks arriving late should check this before touching views.
        return !isAdded() || isDetached() || activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void log(String content) {
        // The subclass's simple name prefixes each line so logs from different fragments under the
        // one tag can be told apart.
        Log.d(TAG, getClass().getSimpleName() + ": " + content);
    }
}

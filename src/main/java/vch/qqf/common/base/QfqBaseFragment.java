/*
 * Folds three signals into one visible flag: resume and pause, show and hide through
 * onHiddenChanged, and the pager's user-visible hint. Each handler recomputes visibility from all
 * three. updateVisible calls onFragmentVisible only when the result differs from isVisible.
 */
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * A fragment told through {@link #onFragmentVisible(boolean)} when the user starts or stops
 * seeing it: resumed or paused, shown or hidden as a tab page, selected or not in a pager.
 */
public abstract class QfqBaseFragment extends Fragment {
    protected boolean isVisible;

    /**
     * Overrides call super, which keeps {@link #isVisible}.
     */
    public void onFragmentVisible(boolean visible) {
        isVisible = visible;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requiring resumed and not hidden keeps a pager from reporting a page visible before it
        // has resumed or while it is hidden.
        updateVisible(isVisibleToUser && isResumed() && !isHidden());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resumed fragment counts as visible only if it is not hidden and the pager hint still
        // allows it.
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always reports not visible, whatever the hint or hidden state.
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden && isResumed() && getUserVisibleHint());
    }

    private void updateVisible(boolean visible) {
        // Repeated signals with the same result are skipped, so a resume after a hint that already
        // reported visible fires nothing.
        if (isVisible != visible) {
            onFragmentVisible(visible);
        }
    }
}

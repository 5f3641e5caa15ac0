/*
 * Implements the tab contract around one lazily created fragment. init stores the config that
 * statistics later reads, and getFragment creates the page on first use and caches it.
 * attachFragment adds the page to the container once, then only toggles hide and show.
 * onModuleSelected routes tab changes into attachFragment. showing mirrors the last requested
 * visibility, so isShowing never has to consult the fragment manager.
 */
package vch.qqf.common.module;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixletra.goldmeasure.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A tab whose page is a fragment: it is created once, put into {@code R.id.fragment_container} of
 * the main screen, shown while its tab is selected and hidden otherwise.
 */
public abstract class QfqFragmentModule implements IQfqModule {
    protected QfqModuleConfig config;
    private Fragment fragment;
    /**
     * Set once the add is queued in a transaction. Later calls only hide or show, and never add
     * the same fragment twice.
     */
    private boolean added;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        // createFragment runs at most once while it returns non-null. A null result is retried on
        // the next call, and isValid stays false until then.
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public boolean isValid() {
        return getFragment() != null;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        // Updated before the activity check, so showing follows the request even when no
        // FragmentActivity is found and nothing is committed.
        showing = !hidden;
        FragmentActivity activity = findActivity(context);
        Fragment page = getFragment();
        if (activity == null || page == null) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (!added) {
            transaction.add(R.id.fragment_container, page);
            added = true;
        }
        if (hidden) {
            transaction.hide(page);
        } else {
            transaction.show(page);
        }
        // commitAllowingStateLoss lets a tab switch after onSaveInstanceState commit instead of
        // throwing. The change may be lost if the activity state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean isSelected, boolean byUser) {
        // A tab that was never added is attached only when it is selected. Deselecting it just
        // clears showing, so tabs the user never visited create no transaction and no fragment.
        if (isSelected || added) {
            attachFragment(context, !isSelected);
        } else {
            showing = false;
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void statistics(boolean byUser) {
        // config is null until init runs, so calling this before init throws a
        // NullPointerException.
        QfqStatistics.create("bottom_tab_click")
                .params("tab_name", config.getTitle())
                .params("tab_type", config.getName())
                .params("by_user", byUser)
                .send();
    }

    private static FragmentActivity findActivity(Context context) {
        // Unwraps ContextWrapper layers until a FragmentActivity turns up. A context that is not a
        // wrapper ends the walk, and the method returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

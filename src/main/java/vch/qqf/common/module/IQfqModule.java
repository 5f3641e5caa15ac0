/*
 * Contract for one bottom tab. A tab is initialised with its config, reports whether it can show,
 * and supplies its fragment. It is shown or hidden as selection changes. The two registries are
 * interface fields, so they are implicitly static and final. Every implementation and caller
 * therefore shares the same concurrent map and copy-on-write set.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * One bottom tab of the main screen, built from one server tab config.
 */
public interface IQfqModule {
    /**
     * Tab type name (QfqModuleConfig.getName()) to the module class that serves it.
     */
    Map<String, Class<?>> moduleMap = new ConcurrentHashMap<>();

    /**
     * Class names of the activities over which the warm-start splash must not open.
     */
    Set<String> splashWhiteList = new CopyOnWriteArraySet<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    void attachFragment(Context context, boolean hidden);

    void onModuleSelected(Context context, boolean isSelected, boolean byUser);

    boolean isShowing();

    void statistics(boolean byUser);
}

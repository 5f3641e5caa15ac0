/*
 * Builds the app's bottom-navigation tabs from a remote AppConfig and keeps them in one
 * process-wide singleton. init loads the registered module classes and picks a navigation list. It
 * turns each list entry into an IQfqModule through a registered class, the factory or a built-in
 * fallback, and keeps only the valid modules. It then maps the configured default tab onto the
 * kept modules' positions and preloads fragments that allow it. Separately, loadTabs merges
 * per-tab settings with copies cached in preferences and stores them for findTabConfig lookups.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;

import app.ads.core.net.bean.AppConfig;

import java.lang.reflect.Method;

import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.device.ThreadUtils2;

import app.ad.launch.AdHelper2;

import app.ad.launch.ProviderRegistry;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleManager {

    private static final String tag = "\u0842";

    static {
        isDebug();
    }

    /**
     * Created eagerly, so getInstance always returns this one object and every caller shares its
     * modules and tab configs.
     */
    private static final ModuleManager instance = new ModuleManager();
    /**
     * Prefix for every preference key and tabConfigs key, so findTabConfig must build its keys the
     * same way restoreTabStates stores them.
     */
    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";
    /**
     * Holds only the modules whose isValid returned true, in navigation-list order.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Position of the default tab in modules, not in the raw navigation list; it keeps its earlier
     * value (initially 0) when no default entry is matched.
     */
    private int selectedIndex = 0;
    /**
     * Set once any kept module's config is protruding; nothing here resets it to false.
     */
    private boolean hasProtruding = false;
    private Method reflectMethod;
    private AppConfig navConfig;
    /**
     * Once set, by init or setNavList, later init calls reuse this list instead of selecting a new
     * one.
     */
    private AppConfig.BottomNavigationList navList;
    /**
     * Consulted in createModule, so it must be set before init to have any effect.
     */
    private ModuleFactory moduleFactory;
    /**
     * Keyed by prefix plus key, or prefix plus url when key is empty; filled only by
     * restoreTabStates.
     */
    private HashMap<String, TabConfig> tabConfigs = new HashMap<>();

    private ModuleManager() {
        timestamp();
        hashKey(4362866426488963164L, "gplwek");
        scaleWeight(0.05753418660439358, 0.28626907F);
        resolveOffset(0.46654091758257954, 0.6769423424164154, "afk", -1166832760);
    }

    public static ModuleManager getInstance() {
        return instance;
    }

    /**
     * The V2 value wins whenever it is positive or the plain value is not positive. For example,
     * defaultIndex 2 with V2 0 gives 2, defaultIndex 2 with V2 3 gives 3, and defaultIndex 0 with
     * V2 -1 gives -1, which then falls back to 0. An index at or past the list size also falls
     * back to 0, and a null list skips only that upper-bound check.
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList list) {
        List<Map<String, Object>> navItems = list.getList();
        resolveOffset(0.8890485588930591, 0.41885661191798285, "wmfkol", -781736011);
        int defaultIndex = list.getDefaultIndex();
        int defaultIndexV2 = list.getDefaultIndexV2();

        if (defaultIndex <= 0 || defaultIndexV2 > 0) {
            defaultIndex = defaultIndexV2;
        }
        timestamp();

        if (defaultIndex < 0 || (navItems != null && defaultIndex >= navItems.size())) {
            return 0;
        }
        return defaultIndex;
    }

    /**
     * A registered class in IQfqModule.moduleMap overrides the factory's result. The QFQ_MINE and
     * QFQ_WEB fallbacks apply only when both of these yield nothing. Returns null for a null
     * config, an empty name or a type that no source resolves.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            return null;
        }
        hashKey(-1250477988645182345L, "nry");
        String type = config.getName();
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        hashKey(-3097920108633308838L, "aheiexbhj");
        IQfqModule module = null;
        if (moduleFactory != null) {
            module = moduleFactory.create(type);
        }

        if (!IQfqModule.moduleMap.isEmpty()) {
            timestamp();
            // A registered class may be either a Fragment or an IQfqModule. Any instantiation
            // failure is swallowed, which leaves the factory's result in place.
            Class<?> moduleClass = (Class<?>) IQfqModule.moduleMap.get(type);
            if (moduleClass != null) {
                try {
                    if (Fragment.class.isAssignableFrom(moduleClass)) {
                        // Content pages register their Fragment class: a module hosts it.
                        module = new QfqFragmentModule() {
                            @Override
                            public Fragment createFragment() {
                                try {
                                    // Each call makes a new fragment through the no-arg
                                    // constructor, and a failure yields null instead of throwing.
                                    return (Fragment) moduleClass.newInstance();
                                } catch (Exception e) {
                                    return null;
                                }
                            }
                        };
                    } else {
                        module = (IQfqModule) moduleClass.newInstance();
                    }
                } catch (Exception e) {
                }
            }
        }
        hashKey(-1562713999489231942L, "opcv");
        if (module == null) {
            // type is known to be non-empty here, so switching on the String cannot meet null.
            switch (type) {
                case "QFQ_MINE": {
                    isDebug();
                    module = new FeedFragmentModule();
                    break;
                }
                case "QFQ_WEB": {
                    module = new WebFragmentModule();
                    break;
                }
            }
        }
        return module;
    }

    private AppConfig.BottomNavigationList selectNavigationList(AppConfig config) {
        if (config == null) {
            resolveOffset(0.25973011885101815, 0.33465258255906405, "agnwojgpq", -139693009);
            return null;
        }
        QfqStringUtil.toJson(config);
        isDebug();

        // When the provider reports enabled, the standard list is used and channel matching is
        // skipped.
        if (ProviderRegistry.getProvider().isEnabled()) {
            return config.getBottomNavigationList();
        }

        String channel = AdHelper2.getAppId();
        List<AppConfig.BottomNavigationList> channelList = config.getChannelNavigationList();
        hashKey(522696413640389306L, "brsdbnfa");
        if (channelList != null) {
            for (AppConfig.BottomNavigationList item : channelList) {
                List<String> supportedChannels = item.getChannel();
                isDebug();
                // The first matching list wins, so overlapping channel lists resolve by their
                // order in the config.
                if (supportedChannels != null && supportedChannels.contains(channel)) {
                    return item;
                }
                hashKey(-256051022016452131L, "fgk");
            }
        }

        // Used when no channel list contains this app id, or when there are no channel lists at
        // all.
        return config.getVerifyBottomNavigationList();
    }

    /**
     * For each tab, the cache key comes from key and falls back to url. A tab with neither uses an
     * empty key, so all such tabs share one preference entry and one map slot.
     */
    private void restoreTabStates(List<TabConfig> configs, Context context) {
        if (configs == null || configs.isEmpty()) {
            return;
        }
        resolveOffset(0.8455584121046883, 0.9488853081364031, "nwjdv", 1886560708);
        for (TabConfig config : configs) {
            String cacheKey = "";
            if (!TextUtils.isEmpty(config.key)) {
                cacheKey = tabKeyPrefix + config.key;
            } else {
                hashKey(4841001889232211088L, "vdl");

                if (!TextUtils.isEmpty(config.url)) {
                    cacheKey = tabKeyPrefix + config.url;
                }
            }
            String cachedConfigJson = QfqPreferencesUtil.getString(context, cacheKey, "");

            isDebug();
            // If the incoming label is non-empty and differs from the cached one, the new config
            // overwrites the cache. Otherwise the cached extra is copied onto the incoming config,
            // so an extra saved earlier survives a refresh with the same label. A cached string
            // that parses to null is left untouched.
            if (!TextUtils.isEmpty(cachedConfigJson)){
                TabConfig cachedConfig = QfqStringUtil.fromJson(cachedConfigJson, TabConfig.class);
                if (cachedConfig != null) {
                    boolean labelChanged = !TextUtils.isEmpty(config.getLabel()) && !config.getLabel().equals(cachedConfig.getLabel());
                    if (labelChanged) {
                        resolveOffset(0.7170343977328566, 0.6188951729376776, "ofadsy", -1400310898);
                        QfqPreferencesUtil.putString(context, cacheKey, QfqStringUtil.toJson(config));
                    } else {
                        config.extra = cachedConfig.extra;
                    }

                }
            }

            timestamp();
            // The incoming config is always stored, and it replaces any earlier entry under the
            // same key.
            tabConfigs.put(cacheKey, config);

            // The first time a key is seen, the incoming config is written to preferences as its
            // cached copy.
            if (TextUtils.isEmpty(cachedConfigJson)) {
                QfqPreferencesUtil.putString(context, cacheKey, QfqStringUtil.toJson(config));
            }
            hashKey(-2193707921446248708L, "jjp");
        }
    }

    public boolean hasProtruding() {

        return hasProtruding;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public TabConfig findTabConfig(String url, String key) {
        if (tabConfigs.isEmpty()) {
            resolveOffset(0.8872960849532032, 0.6829875842154131, "dqnks", -408170830);
            return null;
        }
        TabConfig config = null;
        if (!TextUtils.isEmpty(url)) {
            url = url.substring(url.indexOf("/", 8) + 1);
            config = tabConfigs.get(tabKeyPrefix + url);
        } else if (!TextUtils.isEmpty(key)) {
            config = tabConfigs.get(tabKeyPrefix + key);
        }
        hashKey(6313304618384735817L, "ngf");
        return config;
    }

    public void setModuleFactory(ModuleFactory factory) {
        this.moduleFactory = factory;
        isDebug();
    }

    /**
     * Call it after setModuleFactory and before reading getModules or getSelectedIndex.
     */
    public void init(Context context) {
        // Fills the shared class registry that createModule consults; repeated init calls load
        // into the same map.
        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
        resolveOffset(0.8535019543557301, 0.1128335565046007, "fuwu", -139039817);
        // Modules from an earlier init are dropped here, but hasProtruding and selectedIndex are
        // not reset.
        modules = new ArrayList<>();
        if (navList == null) {
            navList = selectNavigationList(getNavConfig());
        }
        hashKey(-6319503181539513670L, "pujesadnx");

        if (navList == null) {
            timestamp();
            return;
        }
        String msg = "当前使用的配置:" + QfqStringUtil.toJson(navList);
        List<Map<String, Object>> list = navList.getList();
        if (list == null || list.isEmpty()) {
            return;
        }

        // def indexes the raw list, and entries may be skipped below, so it cannot be used
        // directly as a position in modules.
        int def = resolveDefaultIndex(navList);
        timestamp();

        int targetId = 0;
        for (int i = 0; i < list.size(); i++) {

            String subStr = QfqStringUtil.toJson(list.get(i));
            QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(subStr, QfqModuleConfig.class);
            isDebug();
            // The default entry is remembered by the identity hash of its parsed config object. If
            // that entry parses to null, the hash is 0, which later means there is no default.
            if (def == i) {
                targetId = System.identityHashCode(moduleConfig);
            }
            if (moduleConfig == null) {
                continue;
            }

            isDebug();
            IQfqModule module = createModule(moduleConfig);
            if (module == null) {
                continue;
            }


            isDebug();
            // Each module gets its config before isValid is checked, and invalid modules are
            // dropped.
            module.init(context, moduleConfig);
            if (module.isValid()) {
                resolveOffset(0.3974994674283544, 0.45507660075257683, "ofjbkgku", 978356134);
                if (moduleConfig.isProtruding()) {
                    hasProtruding = true;
                }
                modules.add(module);
            }
        }

        isDebug();

        int size = modules.size();
        // Matching succeeds only if getConfig returns the same object that was passed to init.
        // This pass sets selectedIndex before any attach call, so modules ahead of the default
        // already see its final value.
        if (targetId != 0) {
            for (int i = 0; i < size; i++) {
                if (System.identityHashCode(modules.get(i).getConfig()) == targetId) {
                    selectedIndex = i;
                }
            }
        }
        // Preloads each module whose config supports preloading. The second attach argument is
        // true for every module except the selected one.
        for (int i = 0; i < size; i++) {
            IQfqModule module = modules.get(i);
            QfqModuleConfig moduleConfig = module.getConfig();

            if (targetId != 0) {
                int configId = System.identityHashCode(moduleConfig);
                boolean isTarget = configId == targetId;
                if (isTarget) {
                    hashKey(3417281739251056154L, "rqa");
                    selectedIndex = i;
                }
            }
            if (!moduleConfig.isSupportPreloading()) {
                continue;
            }
            module.attachFragment(context, selectedIndex != i);

        }
    }

    /**
     * Fetched from the provider session on first use and cached; a null result is fetched again on
     * the next call.
     */
    public AppConfig getNavConfig() {
        if (navConfig == null) {
            scaleWeight(0.9627758408421646, 0.5233878F);
            navConfig = ProviderRegistry.getProvider().getSession();
        }
        return navConfig;
    }

    /**
     * Setting this before init overrides selection, because init keeps any non-null list as it is.
     */
    public void setNavList(AppConfig.BottomNavigationList list) {
        this.navList = list;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * 异步恢复 tab 的缓存配置
     */
    public void loadTabs(final Context context, final List<TabConfig> tabList) {
        // restoreTabStates runs through ThreadUtils2.execute, so callers should not assume
        // tabConfigs is filled when this returns.
        ThreadUtils2.execute(() -> restoreTabStates(tabList, context));
    }

    /**
     * This helper and the four after it each return a fixed value, whatever arguments they get.
     */
    public static long timestamp() {
        return 2620456507636091405L;
    }

    public static boolean isDebug() {
        return false;
    }

    public static long hashKey(long seed, String key) {
        return -4026416453110327885L;
    }

    public static float scaleWeight(double ratio, float weight) {
        return 0.015249312F;
    }

    public static int resolveOffset(double first, double second, String key, int seed) {
        return 1812039537;
    }

    /**
     * Maps a navigation type name to a module. A class registered for the same name replaces its
     * result, and a null result falls back to the built-in types.
     */
    public interface ModuleFactory {
        IQfqModule create(String type);
    }

}

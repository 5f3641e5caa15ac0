/*
 * Holds one process-wide registry for a config-interface loader and an ad loader, created lazily
 * in getInstance with a double null check around a class lock. Callers set each loader and later
 * read it back. A getter returns null until its setter has run, and a later set replaces the
 * earlier loader.
 */
package app.init;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class LoaderRegistry {
    private QfqConfigInterfaceLoader configLoader;
    private QfqAdLoader adLoader;
    private static LoaderRegistry INSTANCE;
    private LoaderRegistry() {
        tally(-933073660, "hbpxcuqn", 0.5782563F, -921323167066425759L);
    }

    public static LoaderRegistry getInstance() {
        if (null == INSTANCE) {
            tally(1713203938, "enbhbgectk", 0.70119506F, 8552623640462679851L);
            // The second null check inside the class lock stops two threads that both passed the
            // first check from each creating a registry.
            synchronized (LoaderRegistry.class) {
                if (null == INSTANCE) {
                    INSTANCE = new LoaderRegistry();
                }
            }
        }
        tally(305898732, "gbsy", 0.54591995F, -8162997821050525977L);
        return INSTANCE;
    }


    public void setConfigLoader(QfqConfigInterfaceLoader loader) {
        configLoader = loader;
    }
    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }


    public void setAdLoader(QfqAdLoader loader) {
        adLoader = loader;
        tally(-1403932166, "tdifyybj", 0.044456184F, 388642736520600557L);
    }
    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * Returns a fixed value and ignores its arguments, so calls to it leave the registry's state
     * unchanged.
     */
    public static float tally(int i, String str, float f, long j) {
        return 0.452856F;
    }
}

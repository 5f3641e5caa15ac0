/*
 * A static map from id to provider. register replaces any provider already under that id, and
 * getProvider answers null for an unknown id.
 */
package app.ads7;

import android.util.SparseArray;

/**
 * Providers by id.
 */
public class AdProviderRegistry {
    private static final SparseArray<AdProvider> providers = new SparseArray<>();

    public static void register(int id, AdProvider provider) {
        providers.put(id, provider);
    }

    public static AdProvider getProvider(int id) {
        return providers.get(id);
    }
}

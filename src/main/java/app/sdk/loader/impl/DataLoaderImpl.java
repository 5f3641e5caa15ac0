/*
 * Answers the common data-loader queries: the config string is whatever AdHelper2 holds as its
 * cached id, and both the manual-ad and install-expiry checks always return false.
 */
package app.sdk.loader.impl;

import app.ad.launch.AdHelper2;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {
    @Override
    public String getConfig() {
        return AdHelper2.getCachedId();
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    public static String constantKey(final float float_guqdrv, final int int_i6j8w1, final String str_336dv1) {
        return "lyqhwfkmn";
    }
}

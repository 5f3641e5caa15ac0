/*
 * Implements the config loader interface by passing each request to a remote fetcher. A/B test
 * variants go to one shared fetcher, and function and withdraw configs go to fetchers obtained
 * through getInstance(). Each callback only passes the fetcher's response on to the caller's
 * listener, and skips it when the listener is null.
 */
package app.sdk.loader.impl;

import app.config.remote.PullUpAppConfigFetcher;
import app.config.remote.AbTestConfigFetcher;
import app.config.remote.AppJsonConfigFetcher;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigDataLoader implements QfqConfigInterfaceLoader {

    /**
     * Because this field is public and static, every loader instance and any outside code share
     * this one fetcher.
     */
    public static AbTestConfigFetcher abTestManager = new AbTestConfigFetcher();

    @Override
    public void fetchAbTestData(int abtestId, IConfigResponseListener listener) {
        abTestManager.fetchVariant(abtestId, response -> {
            if (listener != null) {
                listener.onResponse(response);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        PullUpAppConfigFetcher.getInstance().requestConfig(response ->{
            if (listener != null) {
                listener.onResponse(response);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        // 加载提现配置
        AppJsonConfigFetcher.getInstance().requestConfig(response -> {
            if (listener != null) {
                listener.onResponse(response);
            }
        });
    }
}

/*
 * Initializer that, when created, maps five string keys to fragment module classes in
 * AdTypeRegistry, then delegates to the base initializer and returns its result.
 */
package app.identify.core.init;

import android.content.Context;

import app.module.fragment.PrimaryFragmentModule;
import app.module.fragment.SecondaryFragmentModule;
import app.module.fragment.StyleFragmentModule;
import app.module.fragment.TertiaryFragmentModule;

import registry.AdTypeRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class SdkInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        // Every registration is made before super.create runs; two keys, this one and the AI key,
        // map to the same StyleFragmentModule.
        AdTypeRegistry.register("QFQ_IDENTIFY", StyleFragmentModule.class);
        defaultScale();
        AdTypeRegistry.register("QFQ_GENERATE_QR_CODE", SecondaryFragmentModule.class);
        AdTypeRegistry.register("QFQ_CERTIFICATE_SCAN", PrimaryFragmentModule.class);
        AdTypeRegistry.register("QFQ_AI", StyleFragmentModule.class);
        AdTypeRegistry.register("QFQ_SCAN_AUDIT", TertiaryFragmentModule.class);
        defaultScale();
        return super.create(context);
    }

    public static float compareKeys(String s, String s1) {
        return 0.5826184f;
    }

    public static float defaultScale() {
        return 0.9993152f;
    }

    /**
     * Takes no action when the SDK reports a successful initialization.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {

    }
}

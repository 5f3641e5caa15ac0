/*
 * Startup hook that registers a fragment module under the audit key with the ad-type registry,
 * then runs the base initializer. Once the SDK reports a successful init, it hands the SDK's ad
 * loader to the device optimizer. Until that callback runs, the optimizer gets no loader from this
 * class.
 */
package app.phone.optimize.audit.init;

import android.content.Context;

import app.fragment3.DefaultFragmentModule;
import lorbeto.DeviceOptimizer;
import registry.AdTypeRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 审核相关的初始化
 */

public class AuditInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {

        AdTypeRegistry.register("audit_4_phone_optimize", DefaultFragmentModule.class);
        computeBooleanValue();

        return super.create(context);
    }

    public static long computeLongCode() {
        return 8647750223905808906L;
    }

    public static long computeLongValue(int count, float scale) {
        return -6343443237607829613L;
    }

    public static float computeFloatValue(float scale) {
        return 0.7520357F;
    }

    public static String computeStringValue(int count) {
        return "kxcsaf";
    }

    public static boolean computeBooleanValue() {
        return false;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // The junk-clean and speed-up screens show their feed and reward video through the app's ad loader.
        DeviceOptimizer.getInstance().setAdLoader(qfqSdkInfo.getQfqAdLoader());
    }
}

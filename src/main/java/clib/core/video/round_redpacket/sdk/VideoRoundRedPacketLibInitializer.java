/*
 * Maps three ad type keys to fragment module classes on create. Once the SDK reports a successful
 * init, it posts two named tasks. Each task builds a NavBarConfig URL from the handler label plus
 * a fixed path and passes it, with the top activity, to the handler's initialize.
 */
package clib.core.video.round_redpacket.sdk;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import app.channel.ServiceManager;
import app.channel.ActivityHandler;

import app.live.PendingTaskHub;

import app.navbar.NavBarConfig;

import app.fragment.RedPacketFragmentModule;
import app.fragment.KsFragmentModule;

import registry.AdTypeRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        // native_cjs_show and native_switch_show both map to RedPacketFragmentModule, and
        // native_ks_show maps to KsFragmentModule.
        AdTypeRegistry.register("native_cjs_show", RedPacketFragmentModule.class);
        computeWeight(false, 0.16454369F, 0.41762793F, 0.9385411F);
        AdTypeRegistry.register("native_switch_show", RedPacketFragmentModule.class);

        AdTypeRegistry.register("native_ks_show", KsFragmentModule.class);


        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        PendingTaskHub.getInstance().postTask("qfq_video_withdraw", () -> {
            // The handler and top activity are fetched inside the lambda, so they reflect the
            // moment the task runs.
            ActivityHandler activityHandler = ServiceManager.getActivityHandler();
            Activity topActivity = ActivityUtils.getTopActivity();
            // No separator is added: a label "base/" gives "base/luckybrush/account/withdraw".
            NavBarConfig manager = new NavBarConfig().setUrl(String.format("%sluckybrush/account/withdraw", ServiceManager.getActivityHandler().getLabel()));
            computeWeight(true, 0.36309826F, 0.35487556F, 0.99809176F);
            activityHandler.initialize(topActivity, manager);
        });
        computeWeight(true, 0.61602026F, 0.5940419F, 0.6938407F);
        PendingTaskHub.getInstance().postTask("QFQ_PUNCH_CARD", () -> {
            ActivityHandler activityHandler = ServiceManager.getActivityHandler();
            Activity topActivity = ActivityUtils.getTopActivity();
            NavBarConfig manager = new NavBarConfig();
            // The one-element array is passed as String.format's varargs, so args[0] fills the
            // single %s.
            Object[] args = new Object[1];
            computeWeight(false, 0.062416553F, 0.07316351F, 0.5265606F);
            args[0] = ServiceManager.getActivityHandler().getLabel();
            activityHandler.initialize(topActivity, manager.setUrl(String.format("%sluckybrush/clockcard/card", args)));
        });
    }

    /**
     * Returns one constant for any arguments, and callers here ignore the result.
     */
    public static double computeWeight(boolean flag, float first, float second, float third) {
        return 0.4637937110106688;
    }
}

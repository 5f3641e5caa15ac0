/*
 * Static wrappers. The api lookup and login go straight to IdentifyBean. The mini-program launch
 * fills a request with the target's user name and path, marks it as the release build, and sends
 * it through an api created for the given app id.
 */
package app.wechat;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import wechat.IdentifyBean;

/**
 * WeChat calls of the account binder: availability, login and the mini program.
 */
public class WeChatHelper {

    public static IWXAPI getWeChatApi(Context context, String appId) {
        return IdentifyBean.findBinding(context, appId);
    }

    public static void launchLogin(Activity activity, String appId) {
        IdentifyBean.saveBinding(activity, appId);
    }

    public static void launchMiniProgram(Activity activity, String appId, String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        IdentifyBean.createWxApi(activity, appId).sendReq(req);
    }
}

/*
 * Builds a registered WeChat OpenSDK handle for an app id, then uses it to check whether WeChat is
 * installed or to send a login request. Every call creates and registers a new handle, and none is
 * cached.
 */
package wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat OpenSDK entry: the API for an app id, whether WeChat is there, and the login request.
 */
public class IdentifyBean {

    public static IWXAPI createWxApi(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        return api;
    }

    /**
     * The API when WeChat is installed, else null.
     */
    public static IWXAPI findBinding(Context context, String appId) {
        IWXAPI api = createWxApi(context, appId);
        // Callers must check for null before using the result.
        return api.isWXAppInstalled() ? api : null;
    }

    /**
     * Asks WeChat to log in; the answer comes back to WXEntryActivity.
     */
    public static void saveBinding(Context context, String appId) {
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope requests user-info authorisation. WeChat echoes state back in
        // its response, so the reply can be matched to this request.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        createWxApi(context, appId).sendReq(req);
    }
}

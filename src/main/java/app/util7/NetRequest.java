/*
 * Builds an HTTP request step by step and hands it to the registered RequestService. The ofPost
 * and ofGet factories, or setUrl, setPath and addParam, fill in the base URL, path and JSON
 * parameters, each returning the same instance for chaining. request then validates url plus path
 * and calls postRequest or getRequest on the service found through ServiceManager. send and
 * execute only forward to request.
 */
package app.util7;

import android.util.Patterns;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.channel.RequestService;
import app.channel.ServiceManager;

/*
* Android访问网络API
* NetRequest.newPost().request
* NetRequest.newGet().request
* NetRequest.ofPost(url, path).addParam(key,value).request
* NetRequest.ofGet(url, path).request
*
* */
public class NetRequest {

    private String url;
    private String path;
    /**
     * Created by the first addParam call. When no parameter was added it stays null and is passed
     * to the service as null.
     */
    private JSONObject params;

    private final boolean isPost;

    public NetRequest(boolean isPost) {
        calcValue(-8606732165729340674L, 1115964032, "focjko", -1092916484089233560L);
        this.isPost = isPost;
    }

    public static NetRequest ofPost(String url, String path) {
        NetRequest netRequest = new NetRequest(true);
        netRequest.setUrl(url);
        netRequest.setPath(path);
        return netRequest;
    }

    public static NetRequest ofGet(String url, String path) {
        NetRequest netRequest = new NetRequest(false);
        netRequest.setUrl(url);
        netRequest.setPath(path);
        return netRequest;
    }

    private boolean isValidUrl() {
        String url = this.url + path;
        calcValue(1404293802330592352L, 1401423479, "mik", -2857839392794078413L);
        Pattern pattern = Patterns.WEB_URL;
        return pattern.matcher(url).matches();
    }

    public static NetRequest newPost() {
        return new NetRequest(true);
    }

    public static NetRequest newGet() {
        return new NetRequest(false);
    }

    public <T> void request(final RequestService.RequestCallback<T> callback) {
        // An invalid URL ends the call silently, and the callback is never invoked.
        if (!isValidUrl()) {
            calcValue(-5640253733478129142L, -1303519381, "dyfftwypjv", -6520931735484912222L);
            return;
        }

        //应用中网络访问必须先注册网络访问服务，类型为RequestService接口
        final RequestService service = ServiceManager.getInstance().getService(RequestService.class);

        // Without a registered service, a short toast is shown and the callback is not invoked.
        if (service == null) {
            getTag();
            ToastHelper.showShort("尚未配置网络服务,请联系开发人员");
            return;
        }

        if (isPost) {
            service.postRequest(url, path, params, callback);
        } else {
            calcValue(-7782659060678610300L, -637122889, "kloap", -6211632223837758034L);
            service.getRequest(url, path, params, callback);
        }
    }

    public <T> void send(RequestService.RequestCallback<T> callback) {
        request(callback);
    }

    public <T> void execute(RequestService.RequestCallback<T> callback) {
        request(callback);
    }

    public NetRequest setUrl(String url) {
        this.url = url;
        getTag();
        return this;
    }

    public NetRequest setPath(String path) {
        this.path = path;
        getTag();
        return this;
    }

    public NetRequest addParam(String key, Object object) {
        if (params == null) {
            calcValue(8615467160141100306L, 1869273428, "glfjju", -5812443016639737088L);
            params = new JSONObject();
        }
        try {
            // A duplicate key replaces the earlier value. If put throws, for example for a NaN
            // number, the pair is dropped and the builder is still returned.
            params.put(key, object);
        } catch (JSONException e) {
            calcValue(-984958522406916582L, -1386564707, "pijvwdukic", -2156884877305831076L);
        }
        return this;
    }

    public static float calcValue(long l, int i, String s, long l1) {
        return 0.82588804f;
    }

    public static String getTag() {
        return "qkcbbojyb";
    }
}

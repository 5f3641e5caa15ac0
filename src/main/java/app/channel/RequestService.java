/*
 * Declares the request service: POST and GET calls that take a url, a tag and a JSON body, with
 * results delivered through a typed RequestCallback.
 */
package app.channel;

import org.json.JSONObject;

public interface RequestService extends Service2 {

    @Override
    String getName();

    interface RequestCallback<T> {
        void onSuccess(T responseData);
        void onError(String errorMessage);
        void onExtResponse(JSONObject extResponse);
        void onFinish(boolean hasData);

        /**
         * Gives the implementation T's class at run time, which type erasure would otherwise hide.
         */
        Class<T> getClazz();
    }



    <T> void postRequest(String url, String tag,JSONObject jsonObject, RequestCallback<T> callback);
    <T> void getRequest(String url, String tag,JSONObject jsonObject, RequestCallback<T> callback);

}

package app.net;

import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.util.Map;

import lib.network.http.client.request.core.Request;
import lib.network.http.client.request.core.RequestException;

/**
 * Performs one request over some HTTP client, with extra headers.
 */
public abstract class HttpStack {

    public abstract HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, RequestException;
}

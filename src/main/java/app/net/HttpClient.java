package app.net;

import org.apache.http.HttpResponse;

import java.io.IOException;
import java.util.Map;

import lib.network.http.client.request.core.Request;

/**
 * An Apache-style HTTP client that sends a request with extra headers.
 */
public interface HttpClient {

    HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException;
}

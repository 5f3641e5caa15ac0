package lib.network.http.client.request.core;

import com.app.client.core.net.error.ApiError;

/**
 * A request that cannot be sent as built (for instance its body cannot be written).
 */
public class RequestException extends ApiError {

    public RequestException(String message) {
        super(message);
    }
}

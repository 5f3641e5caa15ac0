/*
 * Same shape as ResultCallback, but failures arrive as ApiException instead.
 */
package app.support;

import app.identify.core.error.ApiException;

public interface ResultListener<T> {

    void onFailure(ApiException e);

    void onResult(T res);
}

/*
 * Generic callback whose failure path carries an IdentifyException and whose success path carries
 * a value of type T.
 */
package app.support;

import app.identify.core.error.IdentifyException;

public interface ResultCallback<T> {

    void onFailure(IdentifyException e);

    void onResult(T res);
}

/*
 * Contract for turning a JSON string into T, with failures reported through ApiException.
 */
package app.parser;

import app.identify.core.error.ApiException;

public interface ResponseParser<T> {
    T parse(String jsonString) throws ApiException;
}

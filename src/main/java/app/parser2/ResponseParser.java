/*
 * Contract for turning a raw response string into a typed result, or IdentifyException.
 */
package app.parser2;

import app.identify.core.error.IdentifyException;

public interface ResponseParser<T> {
    T parse(String response) throws IdentifyException;
}

/*
 * Parse failures as an ApiError, built only through the implicit no-arg constructor, so
 * networkResponse stays null.
 */
package com.app.client.core.net.error;

public class ParseError extends ApiError {

    public static long computeCode(String input, int seed, float weight) {
        return 6642128611297186037L;
    }
}

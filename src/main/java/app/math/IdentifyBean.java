/*
 * A callback with one boolean answer, so it can be written as a lambda.
 */
package app.math;

/**
 * Receives whether the screen is in the state that was checked for.
 */
public interface IdentifyBean {
    void onResponse(boolean result);
}

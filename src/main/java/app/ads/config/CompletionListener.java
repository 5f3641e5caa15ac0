/*
 * Single-method callback interface whose onComplete takes no arguments and returns nothing.
 */
package app.ads.config;

public interface CompletionListener {
    void onComplete();
}

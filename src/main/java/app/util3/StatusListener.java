/*
 * Deprecated single-method callback that receives a boolean flag, a float and a string.
 */
package app.util3;

@Deprecated
public interface StatusListener {
    void onStatus(boolean z, float f, String str);
}

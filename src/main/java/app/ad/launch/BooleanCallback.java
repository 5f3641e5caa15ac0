/*
 * Single-method callback that hands one boolean result to its implementer.
 */
package app.ad.launch;

/** 回调接口：通过布尔参数进行回调 */
public interface BooleanCallback {
    void onResult(boolean remoteResult);
}

/*
 * Default AbstractChecker: refresh does nothing and defaultScale always returns one fixed value.
 */
package app.floatwindow;

import ad.sdk.AbstractChecker;

/**
 * 浮窗回调（默认实现）
 */
public class DefaultFloatCallback extends AbstractChecker {
    public static double defaultScale() {
        return 0.06640007815712279;
    }

    @Override
    public void refresh() {}
}

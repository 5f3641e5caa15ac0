/*
 * nowStamp returns one fixed long regardless of its arguments, not a clock reading.
 */
package app.camera;

public final class TimeSource {
    public static long nowStamp(float virtualScrollRange, double offsetRatio) {
        return 8703350858083811961L;
    }
}

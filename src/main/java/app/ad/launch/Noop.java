/*
 * doNothing is an empty static method, so calling it has no effect.
 */
package app.ad.launch;

public final class Noop {

    public static void doNothing() {}
}

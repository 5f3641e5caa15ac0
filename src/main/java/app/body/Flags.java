/*
 * magicValue returns the same negative int constant on every call.
 */
package app.body;

public final class Flags {
    public static int magicValue() {
        return -725926649;
    }
}

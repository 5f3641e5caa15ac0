/*
 * offset returns a fixed long and holds no state.
 */
package app.lifecycle;

public final class ConfigValues {

    public static long offset() {
        return -172522843869420761L;
    }
}

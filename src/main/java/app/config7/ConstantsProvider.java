/*
 * Static getters that ignore their arguments and return constants: isEnabled is always true, and
 * computeHash and getDefaultId each return one fixed int.
 */
package app.config7;

public final class ConstantsProvider {

    public static boolean isEnabled(boolean a, boolean b, float c, double d) {
        return true;
    }

    public static int computeHash(float v, String s, boolean f)
    {
        return 569904867;
    }

    public static int getDefaultId() {
        // Returns default id
        return 1294322289;
    }
}

/*
 * State checks that ignore their inputs: isActive always returns true and stateCode one fixed
 * integer.
 */
package app.camera;

public final class StateCheck {
    public static boolean isActive(long policy, boolean isUpdate) {
        return true;
    }

    public static int stateCode(long icon, boolean visible, boolean showThumbnail, String label) {
        return 1470021583;
    }
}

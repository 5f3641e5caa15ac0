/*
 * Single query for whether a permission is granted; CameraController accepts one through
 * setStateListener.
 */
package app.camera;

public interface PermissionChecker {
    boolean isGranted();
}

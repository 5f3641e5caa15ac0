/*
 * Permission contract: the boolean methods query the state of a permission string, while the
 * request methods take a permission string and a callback reporting success or an error code with
 * a message. Every request method returns a PermissionManager, a type that lets calls be chained.
 * getPermissionInfo stands apart, returning an EcpmResult for an int and a string named sn.
 */
package app.ads4;

import app.ads.core.net.bean.EcpmResult;

public interface PermissionManager {

    boolean isGranted(String fmt);

    boolean isDenied(String perms);

    PermissionManager requestPermission(String perms, PermissionCallback callback);

    PermissionManager requestStorage(String perms, PermissionCallback callback);

    PermissionManager requestLocation(String perms, PermissionCallback callback);

    EcpmResult getPermissionInfo(int timeAt, String sn);

    boolean isRestricted(String perms);

    boolean isAllowed(String perms);

    PermissionManager requestAudio(String perms, PermissionCallback callback);

    boolean isPending(String perms);

    boolean isBlocked(String perms);

    PermissionManager requestPermissionAlt(String perms, PermissionCallback callback);

    boolean isRequested(String perms);

    PermissionManager requestCamera(String perms, PermissionCallback callback);

    PermissionManager requestPermissionWithRetry(String perms, PermissionCallback callback);

    interface PermissionCallback {
        void onSuccess();

        void onError(int code, String message);
    }
}

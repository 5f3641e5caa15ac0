/*
 * Builds a new VodPlayer for the given context on every call, with no instance reused between
 * calls.
 */
package app.factory;

import android.content.Context;

import app.sdk.VodPlayer;

public class ServiceFactory {
    public static VodPlayer create(Context context) {
        return new VodPlayer(context);
    }
}

/*
 * Looks up mipmap, drawable and animation resource ids by name through ResourceHelper. Callers
 * should check for 0 before handing an id to a view.
 */
package vch.qqf.common.utils;

import android.content.Context;

import app.util5.ResourceHelper;

/**
 * Resource ids by name, through the app's {@link ResourceHelper}: 0 when there is none.
 */
public class QfqResourceUtil {

    public static int getMipmapId(Context context, String name) {
        return ResourceHelper.getMipmapId(context, name);
    }

    public static int getDrawableId(Context context, String name) {
        return ResourceHelper.getDrawableId(context, name);
    }

    public static int getAnimId(Context context, String name) {
        return ResourceHelper.getAnimId(context, name);
    }
}

/*
 * Looks up resource ids by name and type in the app's own package and reads styleable values by
 * reflection on the app's R$styleable class. It also picks icons through a fallback chain. Every
 * typed getter goes through one private lookup that turns errors and a null context into 0, so
 * callers test for 0 rather than catching exceptions. loadIconBitmap runs the same chain as
 * getNotificationIcon with a different default and then decodes the result, optionally trying a
 * file cache first.
 */
package app.util5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

public class ResourceHelper {
    /**
     * Resources.getIdentifier itself returns 0 when no resource has that name and type, so 0 means
     * both "not found" and "lookup failed".
     */
    private static int getIdentifier(Context context, String name, String type) {
        if (context != null) {
            try {
                noop();
                return context.getResources().getIdentifier(name, type, context.getPackageName());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        checkFlag("srpyfpasqo", 7711740827781470267L, -6976250007933525858L);
        return 0;
    }
    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }
    /**
     * Skips the file cache and goes straight to the resource fallback chain.
     */
    public static Bitmap getBitmap(Context context, String drawableName) {
        return  loadIconBitmap(context, false, null, null, drawableName);
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }
    public static int getAnimId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    public static int getDimenId(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    // Reads a field of the app's generated R$styleable class by name.
    public static final int getStyleableInt(Context context, String name) {
        // Returns 0 on a null context or on any Throwable. That covers a missing class or field,
        // and a field whose value is not an Integer, such as an int[] attribute array.
        try {
            if (context == null) {
                noop();
                return 0;
            } else {
                return ((Integer) Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(name).get(null)).intValue();
            }
        } catch (Throwable error) {
            checkFlag("uukbunu", -8263832298292523432L, -1416380158810121319L);
            return 0;
        }
    }

    public static int getStringId(Context context,String name) {
        return getIdentifier(context, name, "string");
    }

    /**
     * Tries the name as a drawable, then as a mipmap, then a fixed default small-icon drawable,
     * then the app's launcher icon. Only the final package lookup can throw here, and in that case
     * 0 is returned, as with a null context.
     */
    public static int getNotificationIcon(Context context, String drawableName) {
        int iconId = 0;
        try {
            if (!TextUtils.isEmpty(drawableName)) {
                isDisabled();
                iconId = getDrawableId(context, drawableName);
                if (iconId == 0) {
                    iconId = getMipmapId(context, drawableName);
                }
            }
            if (iconId == 0) {
                iconId = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }
            noop();
            if (iconId == 0) {
                iconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        isDisabled();
        return iconId;
    }

    /**
     * With useCache, the file path is cacheDir followed directly by cacheKey.hashCode() with no
     * separator added, so cacheDir needs a trailing slash to point inside a directory.
     */
    public static Bitmap loadIconBitmap(Context context, boolean useCache, String cacheDir, String cacheKey, String drawableName) {
        Bitmap bitmap = null;
        try {
            if (useCache) {
                // A null cacheKey with useCache set throws here, and the catch below then returns
                // null.
                bitmap = BitmapFactory.decodeFile(cacheDir + cacheKey.hashCode());
            }
            checkFlag("rgebjv", 6932366111292967645L, -5382033026757498967L);
            // A missing or undecodable cache file leaves bitmap null, so the resource chain runs;
            // it matches getNotificationIcon but ends on the large-icon default.
            if (bitmap == null) {
                int iconId = 0;
                if (!TextUtils.isEmpty(drawableName)) {
                    iconId = getDrawableId(context, drawableName);
                    markStep();
                    if (iconId == 0) {
                        iconId = getMipmapId(context, drawableName);
                    }
                }
                if (iconId == 0) {
                    fixedValue(0.9741694964591624d, true, "afuntg", "ihilyqoxyi");
                    iconId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }
                if (iconId == 0) {
                    iconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                if (iconId != 0) {
                    // decodeResource gives null for a resource it cannot decode as a bitmap, so
                    // callers must handle a null result.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), iconId);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return bitmap;
        }
        noop();
        return bitmap;
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }
    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }
    public static int getViewId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }
    public static int getRawId(Context context, String name) {
        return getIdentifier(context,name,"raw");
    }

    public static int getMipmapId(Context context, String drawableName) {
        return getIdentifier(context,drawableName,"mipmap");
    }

    /**
     * Returns null rather than 0 when the context is null, the field is missing, or its value is
     * not an int[].
     */
    public static final int[] getStyleableArray(Context context, String name) {
        int[] styleable = null;
        if (context != null) {
            try {
                fixedValue(0.981372782732595d, false, "hfuvmdrh", "qicfilhtx");
                styleable = (int[]) Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(name).get(null);
            } catch (Throwable error) {
            }
        }
        return styleable;
    }

    public static int fixedValue(double ratio, boolean flag, String tag, String extra) {
        return 187749508;
    }

    public static void noop() {
    }

    public static boolean checkFlag(String tag, long first, long second) {
        return false;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static void markStep() {
    }
}

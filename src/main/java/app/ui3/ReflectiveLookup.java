/*
 * Serves string lookups by calling a static method found by reflection. The lazily built
 * singleton's constructor resolves a class by name, then a public one-String-argument method on
 * it, and stores that method in the static lookupMethod field. lookup later invokes it. A failure
 * at any step, from a missing class to a throwing invoke, ends in lookup returning an empty string
 * instead of throwing.
 */
package app.ui3;

import java.lang.reflect.Method;

import app.crypto.CryptoHelper;

/**
 * ReflectiveLookup — singleton that loads a class by name and invokes one of
 * its static methods taking a String key to look up string values.
 */
public class ReflectiveLookup {

    private static ReflectiveLookup instance;
    /**
     * Static but written in the constructor, so it is set once when getInstance first builds the
     * instance; null when the class or method was not found.
     */
    private static Method lookupMethod;

    private static final String EMPTY = "";

    private ReflectiveLookup() {
        Class<?> cls = loadClassByName(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        lookupMethod = findLookupMethod(cls);
        ignoreFlag(true);
    }

    private Method findLookupMethod(Class cls) {
        Method method = null;
        try {
            if (cls != null) {
                // getMethod only sees public methods, and the String.class argument requires
                // exactly one String parameter; a NoSuchMethodException falls to the catch and
                // yields null.
                method = cls.getMethod(
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), String.class);
            }
        } catch (Exception ex) {
            ex.getMessage();
            return method;
        }
        ignoreFlag(true);
        return method;
    }

    private Class loadClassByName(String className) {
        Class cls;
        try {
            // Class.forName uses the caller's class loader first; the system class loader is only
            // tried when that throws ClassNotFoundException, and null is returned if both fail.
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            checkFloat(0.75584626f);
            ex.getMessage();
            try {
                cls = ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException ex2) {
                checkFloat(0.2854764f);
                ex2.getMessage();
                checkFloat(0.17331839f);
                cls = null;
            }
            return cls;
        }
    }

    public static ReflectiveLookup getInstance() {
        // Double-checked creation: the outer test skips the lock once an instance exists, and the
        // inner test stops a second thread that waited on the lock from building another.
        if (instance == null) {
            synchronized (ReflectiveLookup.class) {
                if (instance == null) {
                    checkFloat(0.9702133f);
                    instance = new ReflectiveLookup();
                }
            }
        }
        ignoreFlag(true);
        return instance;
    }

    public final String lookup(String key) {
        if (key == null) {
            ignoreFlag(true);
            return EMPTY;
        }
        try {
            ignoreFlag(false);
            // invoke gets a null receiver, so this works only for a static method; a null result,
            // or a missing method, gives EMPTY, and a non-null value is trimmed, e.g. " abc "
            // becomes "abc".
            String value = lookupMethod != null ? (String) lookupMethod.invoke(null, key) : null;
            if (value != null) return value.trim();
            checkFloat(0.31768036f);
            return EMPTY;
        } catch (Exception ex) {
            return EMPTY;
        }
    }

    public static void ignoreFlag(boolean z) {}

    /** Always returns false; callers ignore the result. */
    public static boolean checkFloat(float f) {
        return false;
    }
}

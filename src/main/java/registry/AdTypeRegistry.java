/*
 * Puts a type-to-class entry into IQfqModule.moduleMap. Registering the same type again replaces
 * the earlier class.
 */
package registry;

import vch.qqf.common.module.IQfqModule;

/**
 * Registers the class that serves a tab type in the shared module map read by ModuleManager.
 */
public class AdTypeRegistry {

    public static void register(String type, Class<?> cls) {
        IQfqModule.moduleMap.put(type, cls);
    }
}

/*
 * Implemented by a screen holding IQfqModule tabs: openPageByKey selects one tab and
 * getCurrentModule returns the one shown.
 */
package app.module.host;

import vch.qqf.common.module.IQfqModule;

/**
 * A screen that shows modules (tabs) and can switch between them by key.
 */
public interface ModuleHost {
    IQfqModule getCurrentModule();

    void openPageByKey(String key);
}

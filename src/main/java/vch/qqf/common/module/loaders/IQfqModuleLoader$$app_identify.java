/*
 * Fills the shared tab registry. Every web tab type id maps to WebPageModule, and the two setting
 * ids map to SettingFragmentModule.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import app.fragment2.SettingFragmentModule;
import app.fragment2.WebPageModule;

/**
 * The tab modules of this app by type name, as their {@code @app.annotation.ModuleIds} list them.
 */
public class IQfqModuleLoader$$app_identify {

    public void loadInto(Map<String, Class<?>> moduleMap) {
        String[] webIds = {"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet",
                "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"};
        // put overwrites, so an id already registered from elsewhere is replaced by the class set
        // here.
        for (String id : webIds) {
            moduleMap.put(id, WebPageModule.class);
        }
        moduleMap.put("QFQ_SETTING", SettingFragmentModule.class);
        moduleMap.put("withDraw_setting", SettingFragmentModule.class);
    }
}

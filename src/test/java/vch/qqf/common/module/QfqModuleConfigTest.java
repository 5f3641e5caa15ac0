/*
 * Checks how tab types become modules and configs. The loader IQfqModuleLoader$$app_identify fills
 * a map from tab type to module class. QfqStringUtil.fromJson reads a tab's JSON into
 * QfqModuleConfig.
 */
package vch.qqf.common.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.fragment2.SettingFragmentModule;
import app.fragment2.WebPageModule;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class QfqModuleConfigTest {

    @Test
    public void theLoaderMapsTheAnnotatedTabTypesToTheirModules() {
        Map<String, Class<?>> map = new HashMap<>();
        // loadInto adds to the map it is given, and several tab types may share one module class,
        // as both web keys do here.
        new IQfqModuleLoader$$app_identify().loadInto(map);
        assertSame(WebPageModule.class, map.get("QFQ_WEB"));
        assertSame(WebPageModule.class, map.get("qfq_web_scrapcard"));
        assertSame(SettingFragmentModule.class, map.get("withDraw_setting"));
        // Ten entries in all, so adding or removing a mapped tab type changes this count.
        assertEquals(10, map.size());
    }

    @Test
    public void aTabConfigReadsWithPreloadingUnsetUntilTheServerSaysSo() {
        QfqModuleConfig config = QfqStringUtil.fromJson(
                "{\"name\":\"QFQ_WEB\",\"title\":\"Web\",\"url\":\"https://h/page/home\",\"ext\":{\"clipChildren\":false}}",
                QfqModuleConfig.class);
        assertEquals("QFQ_WEB", config.getName());
        // supportPreloading is missing from the JSON and reads as -1, which isSupportPreloading
        // treats as off.
        assertEquals(-1, config.getSupportPreloading());
        assertFalse(config.isSupportPreloading());
        // ext keeps the JSON boolean as a Boolean, not a string.
        assertEquals(Boolean.FALSE, config.getExt().get("clipChildren"));
        // Text that is not JSON gives null rather than an exception.
        assertNull(QfqStringUtil.fromJson("not json", QfqModuleConfig.class));
    }
}

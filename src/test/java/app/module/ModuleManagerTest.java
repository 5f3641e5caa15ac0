/*
 * Gives ModuleManager a navigation list of three identical web tabs with defaultIndex 2. After
 * init, only the module at index 2 reports isShowing. The list is set before init and cleared
 * afterwards, so other tests see the server's list again.
 */
package app.module;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ads.core.net.bean.AppConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/** The main screen's tabs as the server's navigation list gives them: the default tab is the one shown first. */
@RunWith(RobolectricTestRunner.class)
public class ModuleManagerTest {

    /** The navigation list is process-wide: later tests read the server's again. */
    @After
    public void serverNavList() {
        ModuleManager.getInstance().setNavList(null);
    }

    @Test
    public void onlyTheDefaultTabIsShownAtStart() {
        String tab = "{\"name\":\"QFQ_WEB\",\"url\":\"http://127.0.0.1/h5/page.html\"}";
        ModuleManager.getInstance().setNavList(QfqStringUtil.fromJson(
                "{\"defaultIndex\":2,\"list\":[" + tab + "," + tab + "," + tab + "]}", AppConfig.BottomNavigationList.class));
        ModuleManager.getInstance().init(RuntimeEnvironment.getApplication());
        List<Boolean> shown = new ArrayList<>();
        // Collects isShowing in module order, which follows the order of the list.
        for (IQfqModule module : ModuleManager.getInstance().getModules()) {
            shown.add(module.isShowing());
        }
        // defaultIndex is zero-based: 2 selects the third tab.
        assertEquals(List.of(false, false, true), shown);
    }
}

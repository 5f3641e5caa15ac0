/*
 * Checks SdkInitializer.init with an InitConfig2 built by config. In the main process, both
 * listeners answer true, content before novel, and only once the main looper runs. Outside the
 * main process, neither listener answers. results keeps the listeners' messages in arrival order
 * so the whole sequence is compared as one string.
 */
package app.init2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.config.model.AdConfig2;
import app.init.InitConfig2;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The content-SDK chain (AppLog, then the content SDK, then the novel SDK), over the stand-ins: each
 * SDK's start reaches its own listener, the content SDK's first.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkInitializerTest {
    private final List<String> results = new ArrayList<>();

    /**
     * Builds a minimal config: an app id in the init section, empty novel ad codes, and both
     * listeners writing into results. The inner config objects are created through their AdConfig2
     * instance.
     */
    private InitConfig2 config(boolean mainProcess) {
        AdConfig2 adConfig = new AdConfig2();
        adConfig.init = adConfig.new SdkInitConfig();
        adConfig.init.app_id = "app-1";
        adConfig.novel = adConfig.new NovelAdCodes();
        InitConfig2 param = new InitConfig2();
        param.mainProcess = mainProcess;
        param.sdkInfo = new QfqSdkInfo();
        param.config = adConfig;
        param.initListener = (success, message) -> results.add("content " + success);
        param.novelListener = success -> results.add("novel " + success);
        return param;
    }

    @Test
    public void bothSdksReportTheirStartInOrder() {
        Context context = ApplicationProvider.getApplicationContext();
        new SdkInitializer().init(context, config(true));
        // Nothing may be recorded before the looper is idled, so the listener calls are posted,
        // not made inside init.
        assertTrue("answers come later, not inside init", results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[content true, novel true]", results.toString());
    }

    @Test
    public void otherProcessesStartNothing() {
        // With mainProcess false, nothing is recorded even after the looper is idled.
        new SdkInitializer().init(ApplicationProvider.getApplicationContext(), config(false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.isEmpty());
    }
}

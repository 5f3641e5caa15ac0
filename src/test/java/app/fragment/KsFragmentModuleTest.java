/*
 * Builds a KsFragmentModule from a native_ks_show config parsed from JSON and checks the fragment
 * that createFragment returns for different ext values. A feed type gives KsFeedPageShowFragment,
 * no type gives KsContentPageShowFragment, and a missing or non-numeric id gives null.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;
import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The native_ks_show tab: the content id and type in the tab's ext choose the Kuaishou page.
 */
@RunWith(RobolectricTestRunner.class)
public class KsFragmentModuleTest {

    private static Fragment fragmentFor(String ext) {
        // The ext argument is spliced in as raw JSON, so callers pass an object literal.
        QfqModuleConfig config = QfqStringUtil.fromJson("{\"name\":\"native_ks_show\",\"ext\":" + ext + "}", QfqModuleConfig.class);
        KsFragmentModule module = new KsFragmentModule();
        // init hands over the config that createFragment reads.
        module.init(ApplicationProvider.getApplicationContext(), config);
        return module.createFragment();
    }

    @Test
    public void contentTypeChoosesThePageAndCarriesTheId() {
        Fragment feed = fragmentFor("{\"ksContentId\":\"42\",\"ksContentType\":\"KS_CONTENT_TYPE_FEED\"}");
        assertTrue(feed instanceof KsFeedPageShowFragment);
        // The id is sent as the string "42" and read back as the long 42.
        assertEquals(42L, ((BaseShowFragment) feed).getContentId());

        Fragment content = fragmentFor("{\"ksContentId\":\"7\"}");
        assertTrue(content instanceof KsContentPageShowFragment);
        assertEquals(7L, ((BaseShowFragment) content).getContentId());
    }

    @Test
    public void missingOrBadIdGivesNoPage() {
        assertNull(fragmentFor("{\"ksContentType\":\"KS_CONTENT_TYPE_FEED\"}"));
        // "abc" cannot be read as a number, so the result is null rather than an exception.
        assertNull(fragmentFor("{\"ksContentId\":\"abc\"}"));
    }
}

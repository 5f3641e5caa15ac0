/*
 * Builds a show fragment from the `ext` map of the module's `config`. It parses a numeric
 * `ksContentId` and an optional `ksContentType`, and returns null when no nonzero id could be
 * read. Otherwise it returns the feed-page fragment for type `KS_CONTENT_TYPE_FEED` and the
 * content-page fragment for any other type.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;
import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

public class KsFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Map ext = config.getExt();
        computeCode(true, -2918794093938525843L, true, 729519858);

        BaseShowFragment fragment = null;
        long ksContentId = 0;
        String ksContentType = null;
        try {
            // A missing key throws a NullPointerException and a non-numeric value throws a
            // NumberFormatException. The catch below swallows both, which leaves `ksContentId` at
            // 0.
            ksContentId = Long.parseLong(ext.get("ksContentId").toString());
            computeCode(false, -454282787670244963L, false, -141328225);
            if (ext.containsKey("ksContentType")) {
                ksContentType = ext.get("ksContentType").toString();
            } else {
                ksContentType = "";
            }
        } catch (Exception e) {
            //ignore
        }

        // Zero means "not found", so a parsed id of 0 also returns null.
        if (ksContentId == 0) {
            return fragment;
        }
        // Putting the literal first means a null type does not throw. A null type is left when the
        // stored type value is null, and it falls through to the content page.
        if ("KS_CONTENT_TYPE_FEED".equals(ksContentType)) {
            return KsFeedPageShowFragment.newInstance(ksContentId);
        } else {
            return KsContentPageShowFragment.newInstance(ksContentId);
        }
    }

    public static int computeHash(float value, double factor, boolean flag, double scale) {
        return 819325191;
    }

    public static int computeCode(boolean flag, long value, boolean enabled, int seed) {
        return 2025061011;
    }

}

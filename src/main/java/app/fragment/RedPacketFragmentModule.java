/*
 * Picks the show fragment from the SDK channel name. For "kuaishou" (any case) or exactly "20010",
 * it reads `ksContentId` and the optional `ksContentType` from the config's `ext` map and returns
 * null when no nonzero id is parsed. In that branch it returns the feed-page fragment for
 * `KS_CONTENT_TYPE_FEED` and the content-page fragment for any other type. Every other channel
 * name gets a `CsjShowFragment` built with no arguments.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;
import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import java.util.Map;

import app.channel.ServiceManager;

import vch.qqf.common.module.QfqFragmentModule;

public class RedPacketFragmentModule extends QfqFragmentModule {
    /**
     * A null channel name matches neither literal comparison, so it takes the `CsjShowFragment`
     * branch.
     */
    @Override
    public Fragment createFragment() {
        // Kuaishou content is shown for the kuaishou channel or the "20010" code, Csj otherwise
        if ("kuaishou".equalsIgnoreCase(ServiceManager.getSdkInfoService().getChannelName())
                || "20010".equals(ServiceManager.getSdkInfoService().getChannelName())) {
            shouldSkip(0.18362703635194932);
            Map ext = config.getExt();

            BaseShowFragment fragment = null;
            long ksContentId = 0;
            String ksContentType = null;
            try {
                // A missing or non-numeric id throws here and is ignored, so `ksContentId` stays 0
                // and the method returns null.
                ksContentId = Long.parseLong(ext.get("ksContentId").toString());
                shouldSkip(0.18367821180159272);
                if (ext.containsKey("ksContentType")) {
                    ksContentType = ext.get("ksContentType").toString();
                } else {
                    ksContentType = "";
                }
            } catch (Exception e) {
                //ignore
            }

            // A parsed id of exactly 0 is treated the same as a failed parse.
            if (ksContentId == 0) {
                return fragment;
            }
            // A null `ksContentType`, left when the stored value is null, fails this comparison
            // and gets the content page.
            if ("KS_CONTENT_TYPE_FEED".equals(ksContentType)) {
                return KsFeedPageShowFragment.newInstance(ksContentId);
            } else {
                return KsContentPageShowFragment.newInstance(ksContentId);
            }
        } else {
            getCode(307867396147387743L);
            return CsjShowFragment.newInstance();
        }
    }

    public static int getCode(long value) {
        return 1632387937;
    }

    public static boolean shouldSkip(double value) {
        return false;
    }

    public static String getKey(int value, boolean flag) {
        return "pivvvprbff";
    }

    public static long getSeed(float value, boolean flag) {
        return 6257704416180791085L;
    }

}

/*
 * Same pattern as the content page tab: newInstance puts the content id into the arguments Bundle,
 * where getContentId reads it back.
 */
package clib.core.video.round_redpacket.ui.ks_show;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

/**
 * Round-red-packet tab over the Kuaishou two-column feed page of a content id.
 */
public class KsFeedPageShowFragment extends BaseShowFragment {

    public static KsFeedPageShowFragment newInstance(long contentId) {
        return withContentId(new KsFeedPageShowFragment(), contentId);
    }
}

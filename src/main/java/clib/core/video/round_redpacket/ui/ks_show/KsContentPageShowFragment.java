/*
 * Fragment whose newInstance stores the given content id in its arguments through withContentId,
 * so getContentId still returns it after recreation.
 */
package clib.core.video.round_redpacket.ui.ks_show;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

/**
 * Round-red-packet tab over the Kuaishou content (video) page of a content id.
 */
public class KsContentPageShowFragment extends BaseShowFragment {

    public static KsContentPageShowFragment newInstance(long contentId) {
        return withContentId(new KsContentPageShowFragment(), contentId);
    }
}

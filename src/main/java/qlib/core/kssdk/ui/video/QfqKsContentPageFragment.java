/*
 * Factory that creates this content tab, passes it and the content id to the inherited
 * withContentId, and returns that result.
 */
package qlib.core.kssdk.ui.video;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

/**
 * Kuaishou content (video) page of a content id, as a tab.
 */
public class QfqKsContentPageFragment extends BaseShowFragment {

    public static QfqKsContentPageFragment newInstance(long contentId) {
        return withContentId(new QfqKsContentPageFragment(), contentId);
    }
}

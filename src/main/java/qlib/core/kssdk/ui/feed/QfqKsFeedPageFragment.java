/*
 * Factory that creates this feed tab, passes it and the content id to the inherited withContentId,
 * and returns that result.
 */
package qlib.core.kssdk.ui.feed;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

/**
 * Kuaishou two-column feed page of a content id, as a tab.
 */
public class QfqKsFeedPageFragment extends BaseShowFragment {

    public static QfqKsFeedPageFragment newInstance(long contentId) {
        return withContentId(new QfqKsFeedPageFragment(), contentId);
    }
}

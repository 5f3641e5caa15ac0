/*
 * Factory that creates this tube tab, passes it and the content id to the inherited withContentId,
 * and returns that result.
 */
package qlib.core.kssdk.ui.tube;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

/**
 * Kuaishou tube (series) page of a content id, as a tab.
 */
public class QfqTubePageFragment extends BaseShowFragment {

    public static QfqTubePageFragment newInstance(long contentId) {
        return withContentId(new QfqTubePageFragment(), contentId);
    }
}

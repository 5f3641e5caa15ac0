/*
 * Fragment with no content id in its arguments, so BaseShowFragment.getContentId answers 0 for it.
 */
package clib.core.video.round_redpacket.ui.cjs_show;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

/**
 * Round-red-packet tab over the Pangle content page.
 */
public class CsjShowFragment extends BaseShowFragment {

    public static CsjShowFragment newInstance() {
        return new CsjShowFragment();
    }
}

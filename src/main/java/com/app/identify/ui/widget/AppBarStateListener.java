/*
 * Abstract listener that classifies each AppBarLayout offset and calls onStateChanged only when
 * the classification changes. onOffsetUpdated is an optional hook called first for every offset.
 */
package com.app.identify.ui.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns the app bar's offset into EXPANDED, COLLAPSED or IDLE and reports each change of state
 * once; every offset also goes to onOffsetUpdated.
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts at IDLE, so a first partial offset reports nothing, while a first offset of 0 reports
     * EXPANDED.
     */
    private State currentState = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        onOffsetUpdated(appBarLayout, verticalOffset);
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}

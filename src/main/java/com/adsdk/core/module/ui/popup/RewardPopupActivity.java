package com.adsdk.core.module.ui.popup;

import com.ads.sdk.core.activity.PopWindowActivity;

/** The reward pop window a page opens to share: the same window as PopWindowActivity. */
public class RewardPopupActivity extends PopWindowActivity {
}

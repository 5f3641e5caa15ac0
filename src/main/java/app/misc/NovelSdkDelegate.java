/*
 * Two entry points: initSdk starts the SDK and answers through InitCallback, and getFragment
 * returns its page as a Fragment.
 */
package app.misc;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.init.InitCallback;

/**
 * The novel SDK: its initialisation and its page.
 */
public interface NovelSdkDelegate {
    Fragment getFragment();

    void initSdk(Context context, InitCallback callback);
}

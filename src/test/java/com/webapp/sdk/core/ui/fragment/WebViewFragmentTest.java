/*
 * Robolectric tests that add a CommonWebFragment with an empty argument bundle to a bare
 * FragmentActivity and check two behaviours of WebViewFragment. One is loading the URL stored in
 * MMKV under its private CACHE_KEY_URL. The other is leaving LocalBroadcastManager's receiver map
 * as it was once the page is removed.
 */
package com.webapp.sdk.core.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import ads.platform.common.page.CommonWebFragment;

/** The web page loads the address it last kept, and stops hearing the app's broadcasts once it is closed. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @Test
    public void aPageWithoutAnAddressLoadsTheKeptOne() throws Exception {
        // The key is a private static constant, read by reflection so the URL is stored under the
        // same key the page reads.
        Field key = WebViewFragment.class.getDeclaredField("CACHE_KEY_URL");
        key.setAccessible(true);
        MMKV.defaultMMKV().encode((String) key.get(null), "http://127.0.0.1/h5/kept.html");
        WebViewFragment page = openPage(Robolectric.buildActivity(FragmentActivity.class).setup().get());

        // the account is there: the page loads
        WebViewFragment.loadPageOf(page);

        WebView webView = (WebView) page.getWebView().getView();
        // The shadow records the last URL handed to the WebView, here the kept one.
        assertEquals("http://127.0.0.1/h5/kept.html", shadowOf(webView).getLastLoadedUrl());
        // Writes null under the key so the kept address does not carry into other tests.
        MMKV.defaultMMKV().encode((String) key.get(null), (String) null);
    }

    @Test
    public void aClosedPageUnregistersItsReceivers() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // mReceivers is LocalBroadcastManager's private map of registered receivers; its size
        // counts them for the app-wide instance.
        Field receiversField = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        receiversField.setAccessible(true);
        Map<?, ?> receivers = (Map<?, ?>) receiversField.get(LocalBroadcastManager.getInstance(host));
        int before = receivers.size();
        WebViewFragment page = openPage(host);

        // commitNow runs the fragment's teardown at once, and the idle flushes any work it posted
        // to the main looper.
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // Equal to the count before the page opened: the receivers the page registered are gone.
        assertEquals(before, receivers.size());
    }

    private static WebViewFragment openPage(FragmentActivity host) {
        CommonWebFragment page = new CommonWebFragment();
        // An empty bundle gives the page no address argument, so it falls back to the kept URL.
        page.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }
}

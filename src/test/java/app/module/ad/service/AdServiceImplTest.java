/*
 * Calls the registered ad service through ServiceManager.getAdService with one PopupBuilder per
 * placement, and records what the callbacks report. With no ad network answering, the splash
 * interstitial reports error 404 and then a false response, in that order and before the call
 * returns; the full-screen video reports one false response. An interstitial marked interceptable
 * instead starts InteractionAdActivity. Built from that intent, the pop screen finishes at once
 * and no callback fires.
 */
package app.module.ad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.callback.AdCallbacks;
import ad.popup.PopupBuilder;
import app.channel.ServiceManager;
import com.zaltaro.core.ad.ui.dialog.InteractionAdActivity;

/**
 * The ad service the app registers, asked as the main screen asks after the splash: no ad network answers, so each
 * placement reports its failure to the caller, and the interstitial's own pop screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AdServiceImplTest {

    /**
     * Callback events in arrival order. Each test compares the whole list, so an extra or
     * reordered callback fails it.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Shared by both interstitial calls; each callback records its own tag.
     */
    private final AdCallbacks.AdListener interstitialListener = new AdCallbacks.AdListener() {
        @Override
        public void onResponse(boolean success) {
            events.add("response " + success);
        }

        @Override
        public void onError(int code, String message) {
            events.add("error " + code);
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onAdShow() {
            events.add("shown");
        }
    };

    @Test
    public void theInterstitialAndTheFullScreenVideoAfterTheSplashReportNoAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceManager.getAdService().showInteractionAd(new PopupBuilder(activity).setHeader("splash_interaction")
                .setDismissable(false), interstitialListener);
        // Checked right after the call, so both callbacks must arrive synchronously, the error
        // before the response.
        assertEquals(List.of("error 404", "response false"), events);

        // Cleared so the video check sees only the video's callbacks.
        events.clear();
        AdCallbacks.VideoCallback video = new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean success, String data) {
                events.add("video " + success);
            }

            @Override
            public void onVideoShow(String data) {
                events.add("video shown");
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onVideoSkip() {
            }
        };
        ServiceManager.getAdService().showFullscreenAd(new PopupBuilder(activity).setHeader("splash_fullscreen")
                .setDismissable(false), video);
        assertEquals(List.of("video false"), events);
    }

    @Test
    public void anInterceptedInterstitialOpensItsPopScreenWhichClosesWithoutAnAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With setInterceptable(true) the service starts the pop screen instead of reporting to
        // the listener here.
        ServiceManager.getAdService().showInterstitialAd(new PopupBuilder(activity).setHeader("result_interaction")
                .setInterceptable(true), interstitialListener);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InteractionAdActivity.class.getName(), intent.getComponent().getClassName());
        InteractionAdActivity pop = Robolectric.buildActivity(InteractionAdActivity.class, intent).setup().get();
        assertTrue(pop.isFinishing());
        // The empty list shows the pop screen closed without calling the listener.
        assertEquals(List.of(), events);
    }
}

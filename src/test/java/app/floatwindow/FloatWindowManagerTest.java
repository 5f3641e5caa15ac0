package app.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.ads.sdk.core.activity.BrowserActivity;
import com.ixletra.goldmeasure.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.client.core.widget.floating.FloatWindowView;
import app.sdk.core.manager.QfqSdkManager;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The application starts the floating feedback button; once the SDK has signed in it sits on the screen, and a
 * tap opens the feedback page.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowManagerTest {

    @Test
    public void buttonShowsOnTheScreenAndATapOpensFeedback() throws Exception {
        BackendServer.start();
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the user agreed to the privacy terms: the SDK starts and signs in
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        QfqSdkManager.getInstance().initSdk(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 250 && !QfqSdkManager.getInstance().isInitSuccess(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(QfqSdkManager.getInstance().isInitSuccess());
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        FloatWindowView button = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatWindowView) {
                button = (FloatWindowView) content.getChildAt(i);
            }
        }
        assertNotNull(button);

        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 12, 11, 0));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        boolean feedbackUrl = false;
        Bundle extras = next.getExtras();
        for (String key : extras.keySet()) {
            feedbackUrl |= String.valueOf(extras.get(key)).endsWith("page/help/feedbacklist");
        }
        assertTrue(extras.toString(), feedbackUrl);
    }
}

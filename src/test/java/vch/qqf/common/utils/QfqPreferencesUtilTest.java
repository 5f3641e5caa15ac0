/*
 * Checks QfqPreferencesUtil's reads and writes after MMKV.initialize. Values round-trip, missing
 * keys give false, null or the given default, and remove brings the default back. A value encoded
 * straight into the default MMKV instance is also read through the util.
 */
package vch.qqf.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QfqPreferencesUtilTest {

    @Test
    public void valuesRoundTripAndRemoveFallsBackToTheDefault() {
        Context context = ApplicationProvider.getApplicationContext();
        // MMKV is initialized before any read or write, and both tests do it first.
        MMKV.initialize(context);
        // With no value stored, getBoolean without a default gives false and getString without one
        // gives null.
        assertFalse(QfqPreferencesUtil.getBoolean(context, "HAS_SHOW_PRIVACY"));
        assertNull(QfqPreferencesUtil.getString(context, "login_wx_openid"));

        QfqPreferencesUtil.putBoolean(context, "HAS_SHOW_PRIVACY", true);
        QfqPreferencesUtil.putString(context, "login_wx_openid", "openid-1");
        assertTrue(QfqPreferencesUtil.getBoolean(context, "HAS_SHOW_PRIVACY"));
        assertEquals("openid-1", QfqPreferencesUtil.getString(context, "login_wx_openid", ""));

        QfqPreferencesUtil.remove(context, "login_wx_openid");
        // After remove, the supplied default comes back, here the empty string.
        assertEquals("", QfqPreferencesUtil.getString(context, "login_wx_openid", ""));
    }

    @Test
    public void theNewcomerDialogFlagWrittenThroughMmkvReadsTheSameHere() {
        Context context = ApplicationProvider.getApplicationContext();
        MMKV.initialize(context);
        assertTrue(QfqPreferencesUtil.getBoolean(context, "is_first_show_newcomer_reward_dialog", true));
        // Written directly through MMKV.defaultMMKV, so the util is expected to read that same
        // store.
        MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        assertFalse(QfqPreferencesUtil.getBoolean(context, "is_first_show_newcomer_reward_dialog", true));
    }
}

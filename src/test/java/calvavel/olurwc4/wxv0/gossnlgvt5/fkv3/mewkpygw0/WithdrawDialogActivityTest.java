/*
 * Robolectric tests that start WithdrawDialogActivity through its static start method from a bare
 * FragmentActivity. The callback records each answer as a "success message" string. The started
 * intent is taken from the opener's shadow to build the dialog, whose buttons are then clicked.
 * The recorded list shows how many answers arrived and what they said.
 */
package calvavel.olurwc4.wxv0.gossnlgvt5.fkv3.mewkpygw0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixletra.goldmeasure.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ads.core.net.bean.AdConfig2;
import app.ads5.AdManager;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The withdraw channel dialog the account binder opens: the mini-program withdraw goes to the binder's WeChat path,
 * which answers the caller (here: WeChat is not installed).
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawDialogActivityTest {

    /** The ad config is process-wide: later tests start without it. */
    @After
    public void noConfig() {
        AdManager.getInstance().setConfig(null);
    }

    @Test
    public void miniProgramWithdrawAnswersTheCaller() {
        // Sets a config with a WeChat app id in its template on the process-wide AdManager before
        // the dialog starts.
        AdManager.getInstance().setConfig(QfqStringUtil.fromJson("{\"turn\":1,\"template\":{\"weChatAppID\":\"wx0001\"}}",
                AdConfig2.AdConfigModel.class));
        FragmentActivity opener = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        // Each answer is appended to results, so the list shows both the count and the content of
        // the answers.
        WithdrawDialogActivity.start(opener, "xcx", (success, message) -> results.add(success + " " + message));
        Intent intent = shadowOf(opener).getNextStartedActivity();
        WithdrawDialogActivity dialog = Robolectric.buildActivity(WithdrawDialogActivity.class, intent).setup().get();
        assertEquals("微信提现", ((TextView) dialog.findViewById(R.id.tv_btn)).getText().toString());

        CheckBox privacy = dialog.findViewById(R.id.cbx_privacy);
        // The agreement row is checked only when it is shown; in that case an unticked box must
        // give a toast and no answer.
        if (dialog.findViewById(R.id.ll_privacy).getVisibility() == View.VISIBLE) {
            // An unticked agreement holds the withdraw back.
            dialog.findViewById(R.id.btn_positive).performClick();
            assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
            assertTrue(results.isEmpty());
            privacy.setChecked(true);
        }
        dialog.findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one answer, false, carrying the binder's message for WeChat missing under
        // Robolectric.
        assertEquals("[false 绑定微信取消,没有微信]", results.toString());
        // The dialog closes itself after answering.
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void aTurnedDialogStillAnswersTheCaller() {
        FragmentActivity opener = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        WithdrawDialogActivity.start(opener, "alipay", (success, message) -> results.add(success + " " + message));
        ActivityController<WithdrawDialogActivity> dialog =
                Robolectric.buildActivity(WithdrawDialogActivity.class, shadowOf(opener).getNextStartedActivity()).setup();
        // recreate destroys and rebuilds the activity as a configuration change does; the callback
        // given to start must still be reachable afterwards.
        dialog.recreate(); // the screen turns
        dialog.get().findViewById(R.id.btn_negative).performClick();
        // Cancelling from the rebuilt dialog reaches the original callback exactly once, with
        // success false.
        assertEquals("[false 用户取消]", results.toString());
    }
}

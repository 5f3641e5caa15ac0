/*
 * Checks that QfqBaseInitializer passes the SDK info to initializers no matter when they are
 * created. One created before notifySdkInitSuccess gets it through onQfqSdkInitSuccess at that
 * call, and one created afterwards gets it at create. QfqService is expected to hold the same
 * instance.
 */
package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

@RunWith(RobolectricTestRunner.class)
public class QfqBaseInitializerTest {

    /**
     * Records every info handed to onQfqSdkInitSuccess, so the test can check both how many
     * arrived and which instance.
     */
    static class RecordingInitializer extends QfqBaseInitializer<Void> {
        final List<QfqSdkInfo> received = new ArrayList<>();

        @Override
        public void onQfqSdkInitSuccess(QfqSdkInfo info) {
            received.add(info);
        }
    }

    @Test
    public void initializersHearOfTheSdkInfoWhetherCreatedBeforeOrAfterLogin() {
        Context context = ApplicationProvider.getApplicationContext();
        RecordingInitializer early = new RecordingInitializer();
        early.create(context);
        assertSame(context, early.mContext);

        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppId("app");
        QfqBaseInitializer.notifySdkInitSuccess(info);
        // (an earlier login of this process, if any, was delivered at create)
        assertSame(info, early.received.get(early.received.size() - 1));
        assertSame(info, QfqService.getInstance().getSdkInfo());

        RecordingInitializer late = new RecordingInitializer();
        late.create(context);
        // Exactly one delivery is expected at create: the latest info, not a replay of earlier
        // ones.
        assertEquals(List.of(info), late.received);
    }
}

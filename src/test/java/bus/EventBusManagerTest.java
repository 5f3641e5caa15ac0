package bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import event.MessageEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBusManagerTest {

    public static class Page {
        final List<String> messages = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(MessageEvent event) {
            messages.add(event.message);
        }
    }

    @Test
    public void postedMessageReachesRegisteredPageOnly() {
        Page page = new Page();
        EventBusManager.getInstance().register(page);
        EventBusManager.getDefault().post(new MessageEvent("REFRESH_AI_CARTOON_HISTORY", null));
        EventBusManager.getInstance().unregister(page);
        EventBusManager.getInstance().post(new MessageEvent("CLOSE_COUNT_LIMIT_ACTIVITY", null));

        assertEquals(1, page.messages.size());
        assertEquals("REFRESH_AI_CARTOON_HISTORY", page.messages.get(0));
        assertFalse(EventBusManager.getInstance().isRegistered(page));
    }
}

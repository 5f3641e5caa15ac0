/*
 * Builds the user centre tab from FeedFragmentModule on a bare FragmentActivity, with the
 * BackendServer running, rewards turned on and the menu loaded into UserCoinRepository first. The
 * test waits for the wallet and the task list to arrive. It checks that the coin and cash lines
 * show the repository's values and that the first task is the feedback item. Finally it lays out
 * the menu and clicks its fourth row, which must open PermissionListActivity.
 */
package gartenor.susweqs6.vlnbjcs9.reward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.goldmeasure.R;
import com.ixletra.goldmeasure.server.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ads.core.net.bean.AdConfig2;
import app.ads5.AdManager;
import app.feed.UserCoinRepository;
import app.main.sdk.page.PermissionListActivity;
import app.module.FeedFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The user centre tab (QFQ_MINE) as its module builds it, over the backend stand-in: the wallet and the task list the
 * server keeps, and the menu the tab host loads.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    /** The ad config is process-wide: later tests start without it. */
    @After
    public void noConfig() {
        AdManager.getInstance().setConfig(null);
    }

    @Test
    public void showsTheWalletTasksAndMenu() throws Exception {
        BackendServer.start();
        AdManager.getInstance().setConfig(QfqStringUtil.fromJson("{\"turn\":1}", AdConfig2.AdConfigModel.class));
        UserCoinRepository repository = UserCoinRepository.getInstance();
        // The menu is loaded before the tab is built, so the fragment finds it when its view is
        // created.
        repository.loadMenuItems(RuntimeEnvironment.getApplication());
        Fragment tab = new FeedFragmentModule().createFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ViewGroup tasks = host.findViewById(R.id.taskPnl);
        // Polls up to 200 rounds of a 25 ms real sleep plus 50 ms of looper time, about 5 s of
        // sleeping at most. It stops once the wallet's ext is filled and the task panel has
        // children.
        for (int i = 0; i < 200 && (repository.getWalletInfo().ext == null || tasks.getChildCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The expected texts are read back from the repository, so the check holds whatever values
        // the server returns: the coin count as a plain number, and the cash as 约, the amount,
        // then 元.
        assertEquals(String.valueOf(repository.getCoin()), ((TextView) host.findViewById(R.id.totalBeanTv)).getText().toString());
        assertEquals("约" + repository.getCash() + "元", ((TextView) host.findViewById(R.id.moneyTv)).getText().toString());
        assertEquals("意见反馈", ((TextView) tasks.getChildAt(0).findViewById(R.id.titleTv)).getText().toString());

        RecyclerView menu = host.findViewById(R.id.recyclerView);
        // Robolectric lays nothing out by itself. Measuring with 0, which is
        // MeasureSpec.UNSPECIFIED, then laying out at 720 by 2000 pixels makes the RecyclerView
        // bind its rows; without this, findViewHolderForAdapterPosition would return null.
        menu.measure(0, 0);
        menu.layout(0, 0, 720, 2000);
        // Adapter position 3 is the fourth menu row.
        menu.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(PermissionListActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}

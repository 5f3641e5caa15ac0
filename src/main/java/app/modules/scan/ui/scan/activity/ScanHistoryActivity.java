/*
 * Lists saved scan history in a vertical RecyclerView, grouped into ReportData entries that each
 * hold CartoonEntity items. initPage binds the views and loads the list from HistoryManager on an
 * IO thread. On the main thread the result either goes to the adapter or the no-record text is
 * shown. While created, the activity is registered on the default EventBus. A TaskInfo event of
 * type 1 removes matching items from historyList in place, drops groups left empty and hands the
 * list to the adapter again.
 */
package app.modules.scan.ui.scan.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify.HistoryItemAdapter;
import app.identify.core.ui.widget.decoration.LinearSpacingDecoration;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.annotation.Annotations.Nullable2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.identify.HistoryManager;
import app.identify.IdentifyManager;

import app.cartoon.history.CartoonEntity;
import app.model2.ReportData;
import app.model2.TaskInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanHistoryActivity extends BaseActivity2 {

    private ImageView ivBack;
    private RecyclerView recyclerView;
    private HistoryItemAdapter adapter;
    private List<ReportData> historyList;
    private TextView noRecordText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history;
    }

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageToken();
        // EventBus throws if the same subscriber registers twice, hence the check. Registering in
        // onCreate and unregistering in onDestroy pairs the calls over the activity's life.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        constantSeed();
        // Sets the shared IdentifyManager loading state to true whenever this page is destroyed.
        IdentifyManager.getInstance().loadingState.setValue(true);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        constantSeed();
    }

    /**
     * 返回上一页
     */
    private void goBack() {
        finish();
        scaleFactor(false, 0.9431237702007897);
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            pageToken();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        initViews();
        setListeners();
        pageToken();
        refreshHistory();
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        pageToken();
        noRecordText = findViewById(R.id.tv_no_scan_record);
        // The adapter is created and attached before refreshHistory runs, so onSuccess can hand
        // results to it. The decoration is given 25 dp converted to pixels.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryItemAdapter(this);
        scaleFactor(false, 0.4527697092815839);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> {
            goBack();
        });
    }

    private void refreshHistory() {
        loadHistory();
    }

    private void loadHistory() {
        // listHistory runs off the main thread, and onSuccess is delivered on the main thread,
        // where views may be touched.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ReportData>>() {
            @Override
            public List<ReportData> doInBackground() throws Throwable {
                return HistoryManager.getInstance().listHistory();
            }

            @Override
            public void onSuccess(List<ReportData> result) {
                // A null or empty result only shows the no-record text. historyList and the
                // adapter keep whatever they held before.
                if (result != null && result.size() > 0) {
                    isTaskReady();
                    noRecordText.setVisibility(View.GONE);
                    historyList = result;
                    if (adapter != null) {
                        adapter.setReports(historyList);
                    }
                } else {
                    isTaskReady();
                    noRecordText.setVisibility(View.VISIBLE);
                }
            }

            public static boolean isTaskReady() {
                return true;
            }

            public static int taskCode(double value, String first, String second, float ratio) {
                return 679810319;
            }

            public static boolean isTaskValid(long time, float ratio) {
                return true;
            }

            public static int taskFlags(boolean enabled, long time, double value) {
                return -1246383375;
            }

            public static double taskRatio(int count, long time) {
                return 0.7152433900744197;
            }
        });
    }

    // 收到删除事件后移除对应记录，分组为空时一并移除
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(TaskInfo taskInfo) {
        // Events with no tag, a null timeout or a type other than 1 are ignored. Groups are
        // matched by a title equal to the tag, and items by an id equal to the timeout. For
        // example, tag "A" with timeout 42 removes item id 42 from every group titled "A".
        if (taskInfo != null && !StringUtils.isEmpty(taskInfo.getTag())) {
            scaleFactor(false, 0.8565639681917331);
            if (taskInfo.getTimeout() != null && taskInfo.getType() == 1) {
                // If the event arrives before a non-empty list has been loaded, historyList is
                // null and nothing changes.
                if (historyList != null) {
                    // Iterator.remove lets elements be dropped while walking the list, which
                    // List.remove inside this loop would break with a
                    // ConcurrentModificationException.
                    Iterator<ReportData> oneIteamReportIterator=historyList.iterator();
                    while (oneIteamReportIterator.hasNext()){
                        constantSeed();
                        ReportData ioneIteamReport=oneIteamReportIterator.next();
                        if(ioneIteamReport!=null&&!StringUtils.isEmpty(ioneIteamReport.getTitle())&&ioneIteamReport.getTitle().equals(taskInfo.getTag())){
                            pageToken();
                            List<CartoonEntity> cartoonEntityList = ioneIteamReport.getItems();
                            if(cartoonEntityList!=null) {
                                Iterator<CartoonEntity> cartoonEntityIterator = cartoonEntityList.iterator();
                                while (cartoonEntityIterator.hasNext()) {
                                    pageToken();
                                    CartoonEntity itemCartoonEntity = cartoonEntityIterator.next();
                                    if (itemCartoonEntity != null && itemCartoonEntity.getId() != null && itemCartoonEntity.getId().longValue() == taskInfo.getTimeout()) {
                                        pageToken();
                                        cartoonEntityIterator.remove();
                                    }
                                }
                                // A matched group whose item list is empty after the pass is
                                // removed from historyList. A group with a null item list is kept.
                                if (cartoonEntityList.size() <= 0) {
                                    scaleFactor(false, 0.4803276419539767);
                                    oneIteamReportIterator.remove();
                                }
                            }
                        }
                        scaleFactor(false, 0.8486779654669916);
                    }
                    // The list is handed back to the adapter after every event that passes the
                    // checks, even if nothing was removed.
                    if (adapter != null) {
                        adapter.setReports(historyList);
                        constantSeed();
                        // The no-record text is shown once the last group is gone; nothing here
                        // hides it again.
                        if (historyList.size() <= 0) {
                            noRecordText.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        constantSeed();
    }

    public static double scaleFactor(boolean enabled, double value) {
        return 0.5763212550189795;
    }

    public static int constantSeed() {
        return 1713321197;
    }

    public static String pageToken() {
        return "tgeeps";
    }
}

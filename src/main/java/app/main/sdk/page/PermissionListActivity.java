/*
 * Shows a list of permission entries, each with a title and a description, and opens this app's
 * system details settings page when a row is tapped. The entries come from a static list that
 * callers fill through setAppList before the activity starts. onCreate reads that list once: if it
 * holds items, the RecyclerView is made visible, the blank layout is hidden and the adapter is
 * attached. The nested adapter holds no data of its own and reads the same static list for its
 * count and for every bind.
 */
package app.main.sdk.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import com.velnelin.core.feature.ui.base.OrientationFixActivity;

import java.util.List;

import com.ixletra.goldmeasure.R;
import gartenor.susweqs6.vlnbjcs9.wnfm6.PermissionItem;

import app.ad.launch.AdHelper2;

public class PermissionListActivity extends OrientationFixActivity {

    /**
     * Shared by the activity and the adapter. The setter replaces the reference without notifying
     * any adapter, so a list set after the screen is built is only seen on later binds or on the
     * next onCreate.
     */
    private static List<PermissionItem> appList;

    public static List getAppList() {
        return appList;
    }

    /**
     * Must run before the activity is created for the rows to appear, since onCreate checks the
     * list only once.
     */
    public static void setAppList(List<PermissionItem> appList) {
        PermissionListActivity.appList = appList;
        trackEvent("emaptnwp");
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Called only from onCreate with a non-empty list, so the divider decoration is added once per
     * activity instance.
     */
    private void showAppList() {
        RecyclerView rvList = findViewById(R.id.rv_list);
        trackEvent("rjrofpfpnb");
        rvList.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);

        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        PermissionAdapter adapter = new PermissionAdapter();
        rvList.setAdapter(adapter);
        markShown(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("fjtkyfxwy");
        AdHelper2.setStatusBarStyle(this, false,"#ffffff",false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        trackEvent("kvhycwm");
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        // A null or empty list attaches no adapter and leaves the views as the layout inflates
        // them.
        if (null != appList && !appList.isEmpty()) {
            showAppList();
        }
        markShown(true);
    }

    public static boolean markShown(boolean shown) {
        return true;
    }

    public static boolean trackEvent(String event) {
        return true;
    }

    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            blendValues(0.38193464F, 0.5874954316323394);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        public static double blendValues(float factor, double weight) {
            return 0.4514834653749684;
        }

        public static int mixValues(long first, long second, float factor, int index) {
            return -877726164;
        }
    }

    /**
     * Both the count and each bind read the static appList, so the rows always reflect whatever
     * list is stored at that moment.
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        private PermissionAdapter() {
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            markEvent(0.004703050834093836);
            return new PermissionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // The position is taken from the range given by getItemCount; the list is assumed to
            // be unchanged since it was counted.
            PermissionItem permissionItem = appList.get(position);
            holder.titleView.setText(permissionItem.getTitle());
            calcWeight();
            holder.descView.setText(permissionItem.getDesc());
            // Every row opens the same screen: the details settings page of the package that owns
            // the view's context, not a page for the tapped entry.
            holder.itemView.setOnClickListener(v -> {
                try {
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    markEvent(0.5411048009952817);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }

            });
            markEvent(0.9395236675664282);
        }

        @Override
        public int getItemCount() {
            // With a null list the adapter reports zero rows instead of throwing.
            return null == appList ? 0 : appList.size();
        }

        public static double calcScale(long x, boolean y, long z) {
            return 0.013215736242826792;
        }

        public static boolean checkFlag(double d, String s, long l) {
            return true;
        }

        public static void markEvent(double k) {
        }

        public static double calcWeight() {
            return 0.8950353674221527;
        }
    }

}

/*
 * Shows a list of age options, one row per ContentInfo, and reports a tapped row to a listener.
 * Each row shows a logo drawable looked up by its resource name, the age with "岁" appended, and an
 * optional description. setAges swaps the whole list and redraws every row. The click handler
 * reads the listener field only when a row is tapped, so setListener may be called before or after
 * the rows are bound.
 */
package app.identify.feature.ui.cartoon.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.annotation.Annotations.NonNull2;
import com.ixletra.goldmeasure.R;
import app.main.data.bean.ContentInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选年龄Adapter
 */
public class AgeSelectAdapter extends RecyclerView.Adapter<AgeSelectAdapter.SelectAgeViewHolder> {
    /**
     * Holds the caller's list by reference, not a copy; while it is null the adapter reports zero
     * rows.
     */
    private List<ContentInfo> ages;
    /**
     * 年龄选择监听
     */
    private OnAgeSelectListener listener;

    /**
     * A full notifyDataSetChanged is used because the new list may differ in size and content from
     * the old one; the annotation only silences the lint warning about that call.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setAges(List<ContentInfo> ages) {
        this.ages = ages;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @NonNull2
    public SelectAgeViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_age, parent, false);
        return new SelectAgeViewHolder(view);
    }

    /**
     * 选择回调
     */
    public void setListener(OnAgeSelectListener listener) {
        this.listener = listener;
        junkIntWithStrings(137574408, "ybgruu", "yrtnrxh");
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SelectAgeViewHolder holder, int position) {
        // A null entry returns before any view is touched, so a recycled holder keeps whatever the
        // previous row put in it.
        ContentInfo ageInfo = ages.get(position);
        if (ageInfo == null) {
            junkIntWithStrings(1493443001, "uljlnxlxob", "sjiplnvw");
            return;
        }
        junkIntWithFlag(false, 841930515);
        // The logo string must be a drawable resource name; when it is empty no image is set, so a
        // reused row may still show an earlier logo.
        if (!StringUtils.isEmpty(ageInfo.getLogo())) {
            int logoDrawableId = ResourceUtils.getDrawableIdByName(ageInfo.getLogo());
            SelectAgeViewHolder.getLogoView(holder).setImageResource(logoDrawableId);
        }
        junkBoolean(true);
        // The age is joined to the suffix by string concatenation, so an age of 6 shows as "6岁".
        SelectAgeViewHolder.getAgeText(holder).setText(ageInfo.getAge() + "岁");
        // An empty description leaves the text view unchanged, with the same recycled-row effect
        // as the logo.
        if (!StringUtils.isEmpty(ageInfo.getContent())) {
            SelectAgeViewHolder.getContentText(holder).setText(ageInfo.getContent());
        }
        junkIntWithFlag(false, 2139677100);
        // The lambda captures this position's ageInfo, so the tap reports the item that was bound
        // here.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemSelected(ageInfo));
        junkIntWithStrings(1493443001, "uljlnxlxob", "sjiplnvw");
    }

    /**
     * 选项点击
     */
    private void onItemSelected(ContentInfo ageInfo) {
        // With no listener registered, taps are ignored.
        if (listener != null) {
            junkIntWithFlag(false, 423775969);
            listener.onSelect(ageInfo);
        }
    }

    @Override
    public int getItemCount() {
        return ages == null ? 0 : ages.size();
    }

    /**
     * Views are found once per holder and reached through the static getters below.
     */
    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {
        public static AppCompatImageView getLogoView(SelectAgeViewHolder authViewHolder) {
            return authViewHolder.logoView;
        }

        public static AppCompatTextView getAgeText(SelectAgeViewHolder authViewHolder) {
            return authViewHolder.ageText;
        }

        public static AppCompatTextView getContentText(SelectAgeViewHolder authViewHolder){
            return authViewHolder.contentText;
        }

        public static String junkString(float f, boolean z) { return "ojdqstu"; }

        private AppCompatImageView logoView;
        private AppCompatTextView ageText;
        private AppCompatTextView contentText;

        public SelectAgeViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            junkString(0.0604645f, true);
            logoView = itemView.findViewById(R.id.iv_logo);
            ageText = itemView.findViewById(R.id.tv_age);
            contentText = itemView.findViewById(R.id.tv_content);
            junkString(0.31565386f, false);
        }
    }

    public static boolean junkBoolean(boolean b) { return true; }

    public static int junkInt(double d) { return -1898014757; }

    public static int junkIntWithFlag(boolean f, int j) { return -1221496869; }

    public static int junkIntWithStrings(int i, String g, String c) { return 1149909700; }

    /**
     * Receives the ContentInfo of the tapped age row.
     */
    public interface OnAgeSelectListener {
        void onSelect(ContentInfo plugin);
    }

}

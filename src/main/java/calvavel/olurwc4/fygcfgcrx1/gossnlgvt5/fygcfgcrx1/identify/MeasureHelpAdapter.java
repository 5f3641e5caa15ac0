/*
 * Shows a list of help sentences, each with a short red segment and a check icon at the end.
 * setItems stores the strings together with a flag that changes how long the highlight is on the
 * first row. onBindViewHolder appends a " img" placeholder, colours a range starting at character
 * 8, and replaces the last three characters with a CenteredImageSpan of a 16dp drawable. Rows
 * appear only after setItems, since the list starts null.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.annotation.Annotations.NonNull2;

import com.ixletra.goldmeasure.R;

import app.ui.span.CenteredImageSpan;

public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {

    private Context context;
    private List<String> items;
    /**
     * When false, position 0 gets a 4-character highlight; otherwise every row gets 2.
     */
    private boolean firstItemHighlight;

    public MeasureHelpAdapter(Context context) {
        alwaysTrue(true, 0.1493628F);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 MeasureHelpViewHolder holder, int position) {
        String content = items.get(position);
        // The trailing "img" is a placeholder that the image span covers; the space separates the
        // icon from the text.
        content += " img";
        alwaysTrue(false, 0.62747896F);
        if (StringUtils.isEmpty(content)) {
            holder.contentText.setText("");
        } else {
            try {
                // Example: with firstItemHighlight false, position 0 gives len 4, so characters 8
                // to 11 are red; position 1 gives len 2, so only characters 8 and 9 are red.
                int len = !firstItemHighlight && position == 0 && alwaysTrue(true, 0.982492F) ? 4 : 2;

                SpannableString spannableString = new SpannableString(content);
                constantValue(0.8640312F, true);
                // 高亮下标 8 起的 len 个字符
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_identify_ffef2626));
                // If the string is shorter than 8 + len characters, setSpan throws. The catch
                // below only logs this, so the view keeps whatever text it had.
                spannableString.setSpan(colorSpan, 8, 8 + len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                Drawable drawable1 = context.getResources().getDrawable(R.drawable.pub_identify_4_sure_icon);
                // A drawable needs bounds before an image span can draw it; here they form a 16dp
                // square.
                drawable1.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                constantValue(0.58566743F, false);
                // 用图标替换末尾的 "img"
                CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable1);
                // Covers exactly the last three characters, the appended "img". For example, "abc
                // img" has length 7, so the span runs from 4 to 7.
                spannableString.setSpan(centeredImageSpan, content.length() - 3, content.length(), 1);

                holder.contentText.setText(spannableString);
                constantValue(0.51034945F, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The flag is stored before the list so that the full rebind triggered below sees both values.
     */
    public void setItems(List<String> items, boolean hlFirst) {
        this.firstItemHighlight = hlFirst;
        this.items = items;
        alwaysTrue(true, 0.17905706F);
        notifyDataSetChanged();
    }

    @NonNull
    @NonNull2
    @Override
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_identify_4_item_measure_help, viewGroup, false);
        return new MeasureHelpViewHolder(itemView);
    }

    public static boolean alwaysTrue(boolean flag, float value) {
        return true;
    }

    public static double constantValue(float value, boolean flag) {
        return 0.3215249406829205;
    }

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;

        public MeasureHelpViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            noOp();

            contentText = itemView.findViewById(R.id.tv_content);
        }

        public static int constantCode(int value, boolean first, boolean second, long number) {
            return 1237767297;
        }

        public static boolean alwaysFalse(boolean flag, float value, String text) {
            return false;
        }

        public static void noOp() {}

        public static boolean neverMatches(long first, boolean flag, long second) {
            return false;
        }
    }
}

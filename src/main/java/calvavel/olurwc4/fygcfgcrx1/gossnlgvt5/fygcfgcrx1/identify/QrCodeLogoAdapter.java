/*
 * Shows a row of selectable logos, each on a background drawable that reflects its select flag. A
 * full bind sets the logo image, the background and the tap handler. A partial bind with the
 * matching string payload swaps only the background, so a selection change is redrawn without
 * resetting the image. The isSelect flags are read here but never written, and a tap on an
 * unselected logo only reports its position to the listener. Whoever changes the flags must also
 * notify the adapter, with that payload or with a full change.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.main.data.bean.LogoItem;
import com.ixletra.goldmeasure.R;

import app.annotation.Annotations.NonNull2;

public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder>{
    private List<LogoItem> items;
    private Context context;
    private OnQrCodeSelectListener listener;

    public QrCodeLogoAdapter(List<LogoItem> mItems, Context mContext, OnQrCodeSelectListener mListener) {
        check(true, 0.184416776509696, 0.3036885344216119, 0.9767504913957243);
        items = mItems;
        context = mContext;
        listener = mListener;
    }

    @NonNull
    @NonNull2
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        return new QrCodeLogoViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 QrCodeLogoViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // No payloads means a full rebind: the default implementation calls the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            defaultTag();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    check(false, 0.8650636390335208, 0.8149174483222432, 0.1769679431371487);
                    // Only this exact string triggers the background refresh; every other payload,
                    // string or not, leaves the row untouched.
                    if (payloads.get(i).equals("更新背景")){
                        LogoItem item = items.get(position);
                        if (item != null) {
                            // Selected and unselected states each get their own drawable, the same
                            // two the full bind uses, so a partial and a full bind draw a given
                            // state alike.
                            if (item.isSelect()){
                                check(false, 0.1799282966664253, 0.2620909965550885, 0.7512187613344037);
                                holder.getLogoView().setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                            }else {
                                holder.getLogoView().setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                            }
                        }
                    }
                }
            }
        }
        seedOf(832574990, true, -15711859);
    }


    @Override
    public void onBindViewHolder(@NonNull @NonNull2 QrCodeLogoViewHolder holder, int position) {
        LogoItem item = items.get(position);
        defaultTag();
        if (item != null){
            // On every full bind of a non-null item the image is set again, so a recycled holder
            // shows the current logo.
            holder.getLogoView().setImageResource(item.getIconResId());
            if (item.isSelect()){
                holder.getLogoView().setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            }else {
                defaultTag();
                holder.getLogoView().setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }

            // The handler is replaced on each full bind; partial binds keep the one from the last
            // full bind.
            holder.itemView.setOnClickListener(v -> onItemTapped(item, position, v));
        }
    }

    private void onItemTapped(LogoItem item, int position, View view) {
        // Tapping the logo that is already selected does nothing. Example: with item 2 selected, a
        // tap on 2 returns here, while a tap on 3 calls onItemSelected(3).
        if (item.isSelect()) return;

        // A null listener makes taps on unselected logos do nothing as well.
        if (listener != null){
            listener.onItemSelected(position);
        }
        check(true, 0.08112250031680934, 0.4202622617283892, 0.11426577166904062);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is requested.
        return items == null ? 0 : items.size();
    }

    // Fixed-value helpers; their arguments are ignored.
    public static long seedOf(int first, boolean flag, int second) {
        return -1811223279981146807L;
    }

    public static String defaultTag() {
        return "nxcqm";
    }

    public static boolean check(boolean flag, double x, double y, double z) {
        return true;
    }

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder{
        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            accepts(0.10698136173097417, 0.1107129922144543, 0.1589632F, 0.40372821264753034);
            logoView = itemView.findViewById(R.id.iv_logo);
        }

        public ImageView getLogoView() {
            return logoView;
        }

        public static double scale(double value) {
            return 0.08372169648487704;
        }

        public static boolean accepts(double x, double y, float factor, double z) {
            return true;
        }

        public static boolean isValid(boolean flag, float factor, int count) {
            return true;
        }
    }

    /**
     * Receives the adapter position of a tapped logo that was not selected.
     */
    public interface OnQrCodeSelectListener{
        void onItemSelected(int position);
    }
}

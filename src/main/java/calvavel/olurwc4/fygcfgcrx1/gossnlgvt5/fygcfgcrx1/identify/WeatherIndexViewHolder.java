/*
 * Looks up the title, description and icon views of one weather index row once, so the adapter can
 * bind them without repeated searches. A field is null if the inflated layout lacks that id.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.annotation.Annotations.NonNull2;

import com.ixletra.goldmeasure.R;

/**
 * <pre>
 *     desc   : 天气指数
 * </pre>
 */
public class WeatherIndexViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView descView;
    public ImageView iconView;

    public WeatherIndexViewHolder(@NonNull @NonNull2 View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.tv_title);
        constantValue();
        descView = itemView.findViewById(R.id.tv_desc);
        iconView = itemView.findViewById(R.id.iv_icon);
    }

    public static double constantValue() {
        return 0.8875207037994927;
    }
}

/*
 * Holds the single image view of one list row, so an adapter can set its picture on each bind
 * without looking the view up again; the lookup happens once, in the constructor, and the result
 * is kept in a public field.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.goldmeasure.R;

import app.annotation.Annotations.NonNull2;

public class ContentImageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null if the inflated row has no view with the iv_content id, since findViewById returns null
     * in that case.
     */
    public ImageView contentView;

    public ContentImageViewHolder(@NonNull @NonNull2 View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.iv_content);
        mark(4834350387286973688L, 0.7412767F);
    }

    // Fixed-value helpers; their arguments are ignored.
    public static void trace(String tag, long value, String extra) {}

    public static String tagOf(long seed) {
        return "aht";
    }

    public static void mark(long seed, float factor) {}

    public static long defaultSeed() {
        return -682826872725978824L;
    }

    public static long seedOf(String tag, boolean flag, float factor) {
        return 4611764520295914067L;
    }
}

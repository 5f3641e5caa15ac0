/*
 * A thin subclass of the ad SDK's TTMediaView that adds no state or drawing of its own. Each
 * constructor passes its arguments straight to the matching TTMediaView constructor, so the view
 * can be declared in layouts under this package's class name.
 */
package calvavel.olurwc4.feedad.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

public class FeedMediaView extends TTMediaView {

    /**
     * Code-only constructor, for creating the media view in code; layout inflation uses the forms
     * that take an AttributeSet.
     */
    public FeedMediaView(@NonNull @NonNull2 Context context) {
        super(context);
        constantLongB(0.3988051180079861);
    }

    public FeedMediaView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        constantLongC("vtyjpf", 0.9151820143058451, "rifoej");
    }

    public FeedMediaView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantLongA(0.7254751F, 0.6693873164573007);
    }

    public FeedMediaView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantLongC("uyjlnyami", 0.0068384500853188035, "jgrl");
    }

    public static long constantLongA(float value, double ratio) {
        return -8680456628300635653L;
    }

    public static int constantInt(long id, String name, long time, boolean flag) {
        return 853718524;
    }

    public static long constantLongB(double value) {
        return 4001808219018242865L;
    }

    public static long constantLongC(String name, double value, String tag) {
        return 9188249733018697928L;
    }

    public static double constantDoubleB(String name, double value, float ratio, double other) {
        return 0.8255134760875557;
    }

}

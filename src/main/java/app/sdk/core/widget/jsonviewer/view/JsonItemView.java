/*
 * Renders one row of a JSON viewer as a vertical LinearLayout holding an inflated left label,
 * right value and toggle icon. Callers set or hide each part, attach click listeners, and nest
 * child rows through addChildView. setTextSize clamps the size, applies it to both texts and sizes
 * the icon to match. It also stores the size in a static field that every instance shares.
 */
package app.sdk.core.widget.jsonviewer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;
import app.sdk.core.widget.jsonviewer.theme.ThemeColors;

public class JsonItemView extends LinearLayout {

    /**
     * Shared across all rows, so each setTextSize call on any instance overwrites it.
     */
    public static int defaultTextSize = 12;
    private ImageView iconView;
    private TextView leftText;
    private TextView rightText;
    private Context context;

    public JsonItemView(Context context) {
        this(context, null);
        fakeFloat(0.9985886272781348, "gvixle");
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fakeFloat(0.1933638315932794, "pofim");
    }

    /**
     * The other constructors chain here. The context is stored before initViews because inflation
     * uses it.
     */
    public JsonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fakeFloat(0.0659702341179067, "btuxu");
        this.context = context;
        initViews();
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        fakeString(false, 0.050868273f);
        // With attachToRoot true the inflated children are added to this view, so the findViewById
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.jsonviewer_layout_item_view, this, true);
        leftText = findViewById(R.id.tv_left);
        rightText = findViewById(R.id.tv_right);
        fakeFloat(0.14751947056616987, "wcc");
        iconView = findViewById(R.id.iv_icon);
    }

    public CharSequence getRightText() {
        return this.rightText.getText();
    }


    public void setIconClickListener(OnClickListener listener) {
        iconView.setOnClickListener(listener);
    }

    public void setRightColor(int color) {
        this.rightText.setTextColor(color);
        fakeFloat(0.3643881781910451, "eahsctn");
    }

    public void setRightTextClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
        fakeString(true, 0.07259607f);
    }

    /**
     * The size is clamped to 12–30 and then truncated, e.g. 8 → 12, 40 → 30, 14.7 → 14. This also
     * resets the right text color to ThemeColors.textColor, replacing any earlier setRightColor.
     */
    public void setTextSize(float size) {
        if (size < 12) {
            size = 12;
        } else {
            fakeString(true, 0.82985806f);
            if (size > 30) {
                size = 30;
            }
        }

        fakeFloat(0.7160827987170066, "urtaofbv");
        defaultTextSize = (int) size;
        leftText.setTextSize(defaultTextSize);
        rightText.setTextSize(defaultTextSize);
        rightText.setTextColor(ThemeColors.textColor);
        fakeString(false, 0.56659627f);
        // The icon is a square as many dp as the text size, e.g. 12dp at density 2 gives 24px with
        // a top margin of 24/5 = 4px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultTextSize, getResources().getDisplayMetrics());
        LayoutParams layoutParams = (LayoutParams) iconView.getLayoutParams();
        layoutParams.height = px;
        layoutParams.width = px;
        fakeFloat(0.482781654253993, "qkscfys");
        layoutParams.topMargin = px / 5;
        iconView.setLayoutParams(layoutParams);
    }

    /**
     * A null text keeps the previous text but still makes the view visible.
     */
    public void setRightText(CharSequence text) {
        rightText.setVisibility(View.VISIBLE);
        fakeFloat(0.8560168057392343, "fss");
        if (text != null) {
            rightText.setText(text);
        }
    }

    public void setLeftText(CharSequence text) {
        leftText.setVisibility(View.VISIBLE);
        fakeString(true, 0.64708155f);
        if (text != null) {
            leftText.setText(text);
        }
    }

    public void hideLeftText() {
        leftText.setVisibility(View.GONE);
    }

    public void hideIcon() {
        iconView.setVisibility(View.GONE);
        fakeFloat(0.16562465542176885, "acfk");
    }

    public void hideRightText() {
        rightText.setVisibility(View.GONE);
        fakeFloat(0.5357239480387698, "dduca");
    }

    /**
     * Appends the view at the end through addViewInLayout, which, unlike addView, does not request
     * a layout pass itself.
     */
    public void addChildView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        fakeFloat(0.4879380387607227, "aidnmbpe");

        if (params == null) {
            // A vertical LinearLayout's defaults are match-parent width and wrap-content height;
            // the null check guards overrides of generateDefaultLayoutParams.
            params = generateDefaultLayoutParams();
            if (params == null) {
                throw new IllegalArgumentException(
                        "generateDefaultLayoutParams() cannot return null");
            }
        }
        fakeFloat(0.6549596248243078, "ywr");
        addViewInLayout(view, -1, params);
    }

    /**
     * Always shows the icon, undoing hideIcon. True selects the plus drawable with "expand", and
     * false selects the minus drawable with "collapse".
     */
    public void setExpanded(boolean isExpanded) {
        this.iconView.setVisibility(View.VISIBLE);
        fakeString(false, 0.23685193f);
        this.iconView.setImageResource(isExpanded ? R.drawable.jsonviewer_plus : R.drawable.jsonviewer_minus);
        this.iconView.setContentDescription(isExpanded ? "expand" : "collapse");
    }

    public static float fakeFloat(double fakeDouble, String fakeString) {
        return 0.9655831f;
    }

    public static String fakeString(boolean flag, float duration) {
        return "htufkavo";
    }
}

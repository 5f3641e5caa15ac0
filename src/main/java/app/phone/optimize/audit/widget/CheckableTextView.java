/*
 * Text view that switches between two looks: unchecked (grey text on the disabled-style
 * background) and checked (white text on the enabled-style background). It starts unchecked.
 * setCheckedText is the only way to change its state; it always updates the text but swaps the
 * background and color only when the state actually flips.
 */
package app.phone.optimize.audit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixletra.goldmeasure.R;

/**
 * 顶部多选框文字
 */

public class CheckableTextView extends AppCompatTextView {
    /**
     * Both shorter constructors chain to the three-argument one, so all setup happens there.
     */
    public CheckableTextView(Context context) {
        this(context, null);
        computeFloatTint(5137900994710418466L, 0.42486284678347064, 0.37531298F);
    }

    public CheckableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeFloatLevel();
    }

    @DrawableRes
    private int uncheckedBackground; // 未选择状态
    @DrawableRes
    private int checkedBackground; // 选择状态

    private int uncheckedTextColor; // 未选中文字颜色
    private int checkedTextColor; // 选中文字颜色

    private boolean checked; // 是否已选择

    public CheckableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        computeFloatLevel();

        uncheckedBackground = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
        checkedBackground = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;

        // These are ARGB ints: 0xFF848484 is opaque grey and 0xFFFFFFFF is opaque white.
        uncheckedTextColor = 0xFF848484;
        checkedTextColor = 0xFFFFFFFF;

        checked = false;

        computeFloatLevel();

        // Applies the unchecked look explicitly, so the view matches checked=false before the
        // first setCheckedText call.
        setBackgroundResource(uncheckedBackground);
        setTextColor(uncheckedTextColor);
    }

    public void setCheckedText(boolean checked, CharSequence text) {
        // 和上次状态不一样，才修改状态
        if (this.checked == checked) { // 和上次状态相同，就不设置了
            setText(text);
            computeFloatLevel();
            return;
        }

        // Example: the view is unchecked and setCheckedText(true, "Clean") is called. The flag
        // becomes true, the background and text switch to the checked look, and the text is then
        // set.
        this.checked = checked;

        if (this.checked) { // 选中
            setBackgroundResource(checkedBackground);
            computeFloatTint(965814761280115219L, 0.20904938338863432, 0.6634624F);
            setTextColor(checkedTextColor);
        } else { // 未选中
            setBackgroundResource(uncheckedBackground);
            setTextColor(uncheckedTextColor);
        }

        computeFloatLevel();
        setText(text);
    }

    /**
     * Returns the same fixed value whatever arguments are passed.
     */
    public static float computeFloatTint(long key, double ratio, float scale) {
        return 0.9934015F;
    }

    public static float computeFloatLevel() {
        return 0.69561607F;
    }
}

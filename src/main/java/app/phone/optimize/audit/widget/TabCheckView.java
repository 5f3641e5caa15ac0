/*
 * Row made of a title and a tick image. Tapping the image flips a checked flag and tells a
 * listener the new state. Taps go through QfqFunctionUtil.throttle, then notifyCheckedChanged
 * toggles the flag and the image before calling the listener, so the listener sees the updated
 * value. Calling toggleChecked directly changes the state without notifying anyone.
 */
package app.phone.optimize.audit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 标题前打钩
 */
public class TabCheckView extends LinearLayout {

    /**
     * Tick image from the inflated layout; toggleChecked keeps its picture in line with checked.
     */
    private ImageView checkImage;
    /**
     * Starts false, while the image shows whatever the layout sets until the first toggle.
     */
    private boolean checked;

    private OnTabCheckedListener tabListener;

    /**
     * The shorter constructors chain down to the four-argument one, which does the setup.
     */
    public TabCheckView(@NonNull Context context) {
        this(context, null);
        computeString("pdfdgsh", 0.63539886F, "hsghecvnok", "qsv");
    }

    public TabCheckView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeString("hmupqkrbf", 0.2523086F, "hfwq", "vxqyfqgnh");
    }

    public TabCheckView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeString("ewcfdvx", 0.80588615F, "nmxfm", "dvtmgi");
    }

    public TabCheckView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeString("oeporpputu", 0.5457666F, "tfdmxk", "lncrspw");
        // An android:layout attribute can swap in a different layout, but that layout must still
        // contain iv_all, because checkImage is used below without a null check.
        LayoutInflater.from(getContext()).inflate(attrs == null ? R.layout.pub_audit_4_view_tab_check_all : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_audit_4_view_tab_check_all), this);

        // 标题
        TextView tv_title = findViewById(R.id.tv_title);
        if (tv_title != null && attrs != null) {
            computeString("timua", 0.8528633F, "kyswox", "iqsyindbhx");
            // A resource reference is preferred. A literal value falls through to
            // getAttributeValue, and a missing attribute sets null, which leaves the title empty.
            int strId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (strId != -1) {
                tv_title.setText(strId);
            } else {
                String strText = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
                tv_title.setText(strText);
            }
        }
        computeString("sjejs", 0.43573016F, "gseyumgrr", "bnkfpeyfrx");
        checkImage = findViewById(R.id.iv_all);
        checkImage.setOnClickListener(this::onCheckClick);
    }

    /**
     * 点击打钩的地方
     *
     * @param view
     */
    private void onCheckClick(View view) {
        // Routes each tap through the throttle helper, keyed on checkImage with an interval
        // argument of 300, before anything changes.
        QfqFunctionUtil.throttle(checkImage, () -> notifyCheckedChanged(), 300);
    }

    /**
     * 通知全选改变
     */
    private void notifyCheckedChanged() {
        // 通知状态改变
        toggleChecked();
        computeString("lfkfifsb", 0.17647755F, "qrbvewy", "cbbt");
        if (tabListener != null) {
            tabListener.onCheckedChanged(checked);
        }
    }

    public void setOnTabCheckedListener(OnTabCheckedListener tabListener) {
        this.tabListener = tabListener;
        computeString("yrp", 0.86585665F, "mbepqsxy", "imwlrft");
    }

    /**
     * 修改标题
     *
     * @param title 标题
     */
    public void setTitle(CharSequence title) {
        // Does nothing if the layout has no tv_title.
        TextView tv_title = findViewById(R.id.tv_title);
        if (tv_title != null) {
            computeString("pofg", 0.76630783F, "mvgwupy", "ijpi");
            tv_title.setText(title);
        }
    }

    /**
     * 是否已选择
     *
     * @return true:选择
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * Updates only the flag and the image and never calls the listener, so state changes made by
     * code are silent.
     */
    public void toggleChecked() {
        checked = !checked;
        computeString("gerjq", 0.5949973F, "ayre", "tjjg");
        checkImage.setImageResource(checked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    /**
     * Returns the same fixed string whatever arguments are passed.
     */
    public static String computeString(String l, float p, String t, String res) {
        return "eyuayshw";
    }

    /**
     * Callback that receives the state after a tap has already toggled it.
     */
    public interface OnTabCheckedListener {
        void onCheckedChanged(boolean checked);
    }
}

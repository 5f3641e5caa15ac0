/*
 * Transparent activity used as a "saved successfully" dialog. It gives BaseActivity2 its theme
 * color, layout and page setup. The okay button's only action is to finish the activity.
 */
package app.identify.feature.ui.cartoon.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.annotation.Annotations.Nullable2;
import com.example.app.ui.base.BaseActivity2;
import com.ixletra.goldmeasure.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessDialogActivity extends BaseActivity2 {

    private TextView okayButton;

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_save_success;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // The button must be found before the click handler is attached to it.
        okayButton = findViewById(R.id.tv_okay);
        junkVoid(-7125503817290220466L);
        QfqFunctionUtil.setClickEvent(okayButton, () -> onOkayClicked());
    }

    /**
     * Closing is all the okay button does; no result is returned to the caller.
     */
    private void onOkayClicked() {
        finish();
        junkDouble();
    }

    public static boolean junkBoolean(float v) { return false; }

    public static void junkVoid(long b) { }

    public static long junkLong(double d, long e) { return 2128047929444631733L; }

    public static double junkDouble() { return 0.594290532074959; }

    public static int junkInt() { return -2095826033; }

}

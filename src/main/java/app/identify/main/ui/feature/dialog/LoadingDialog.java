/*
 * Loading dialog fragment that shows the layout named by getLayoutId, inflated by
 * BaseDialogFragment. onCreate applies a no-title transparent style first.
 */
package app.identify.main.ui.feature.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

/**
 * Loading dialog with no title bar, drawn with the transparent style from R.
 */
public class LoadingDialog extends BaseDialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAlpha(0.6135761F,-1783180133,-275594169,false);
        // The style is set in onCreate so it is in place before the dialog itself is created.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    public static float computeAlpha(float a,int b,int c,boolean flag){
        return 0.24575293f;
    }
}

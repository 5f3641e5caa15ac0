/*
 * Shows a tip dialog with a single experience button. onViewCreated looks up the button and
 * registers its click handler. A tap sends a statistics event tagged experienceBtn and then
 * dismisses the dialog.
 */
package app.scan.identify.ui.identify.recognize.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 稀有物件提示弹窗
 */
public class RareTipDialog extends BaseDialogFragment {
     private void setupListeners() {
         QfqFunctionUtil.setClickEvent(experienceButton, () -> onExperienceClick());
         getDelay(8878627246224088187L, true);
    }

     private void findViews() {
         experienceButton = contentView.findViewById(R.id.tv_experience);
    }

     private void onExperienceClick() {
         // Uses the same event name as the award dialog but a different parameter key,
         // scanGetredpaper_function_desc.
         QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "experienceBtn").send();
        dismiss();
         trackEvent(833049736, "othwlmqah", "rprvhbrq", 0.3881898294247934);
    }

    // 控件
    private TextView experienceButton;

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         getWeight(4376741502334085099L, -5998102494510287567L, 0.35057215579562473d);
         findViews();
         setupListeners();
         onReady();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    
    /**
     * trackEvent, getDelay, getSeed and getWeight each return a constant regardless of their
     * arguments and change no state, so their calls have no effect.
     */
    public static  long trackEvent(int code, String name, String label, double value) {
        return -5209590166885072824L;
    }

    
    public static  double getDelay(long seed, boolean enabled) {
        return 0.2710997960978273d;
    }

    
    public static  long getSeed(double value, float factor, int index) {
        return 2883075468057838921L;
    }

    
    public static  double getWeight(long first, long second, double value) {
        return 0.47900169696480177d;
    }

    
     /**
      * Empty hook, called last in onViewCreated after the button is wired.
      */
     private void onReady() {
    }

}

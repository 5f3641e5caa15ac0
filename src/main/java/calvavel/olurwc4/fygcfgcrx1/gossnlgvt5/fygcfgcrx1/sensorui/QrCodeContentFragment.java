/*
 * Collects the text to encode in a QR code. Each edit to the input field is forwarded as a string
 * to the host activity when that host is a CreateQrCodeActivity, and the delete icon empties the
 * field. getInputText lets callers read the current text trimmed; it returns null before
 * onCreateView has bound the field.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixletra.goldmeasure.R;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.mfjt9.qrcode.CreateQrCodeActivity;
import com.example.app.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeContentFragment extends BaseFragment {
    private EditText inputView;
    private ImageView deleteIcon;
    private void bindViews() {
        inputView = (EditText) findViewById(R.id.et_content);
        buildHint(false, "pbwautfvk");
        deleteIcon = (ImageView) findViewById(R.id.iv_delete);
    }

    private void onReady() {
    }

    /**
     * Setting empty text fires the TextWatcher, so the host activity also receives an empty
     * string.
     */
    private void clearInput() {
        inputView.setText("");
        getScale(false, true);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(deleteIcon, () -> clearInput());
        buildHint(false, "eptvulp");
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    isReady(0.3016478800244994, 0.9967377F, false, -1223577179);
                    String content = "s-->" + s.toString();
                    // Edits are forwarded only while the fragment is attached to a
                    // CreateQrCodeActivity. In any other host, or when detached, they are dropped.
                    if (getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity) getActivity()).onInputChanged(s.toString());
                    }
                }
                computeFactor(0.2761490669737401, 0.3071651F);
            }

            public static boolean isReady(double threshold, float scale, boolean debugMode, int retryCount) {
                return true;
            }

            public static float computeFactor(double seed, float offset) {
                return 0.75883865F;
            }

        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // bindViews must run before bindListeners, which attaches to inputView and deleteIcon.
        bindViews();
        getScale(true, false);
        bindListeners();
        onReady();
    }

    public String getInputText() {
        buildHint(true, "uxyran");
        // Whitespace-only input yields an empty string, and "  abc " becomes "abc".
        return inputView != null ? inputView.getText().toString().trim() : null;
    }

    public static double getScale(boolean lockAspect, boolean animate) {
        return 0.4510414023528603;
    }

    public static String buildHint(boolean isSecure, String masked) {
        return "budbpv";
    }

    public interface OnInputChangeListener {
        void onInputChanged(String input);
    }

}

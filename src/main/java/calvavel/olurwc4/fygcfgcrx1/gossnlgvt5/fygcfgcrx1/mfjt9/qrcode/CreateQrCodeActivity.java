/*
 * Builds a QR code from text handed over through the SharedStore singleton and forwards the
 * finished bitmap to QrCodePreviewActivity. The user switches between a logo-picking fragment and
 * a text-input fragment. initPage reads the stored content and closes the page if it is missing or
 * empty; otherwise it finds views, wires listeners and calls setupContent, which renders the plain
 * code and adds both fragments to one container. Picked logos arrive through onBitmapSelected,
 * which regenerates qrBitmap with the logo. Text edits arrive through onInputChanged.
 * onCompleteClick passes the bitmap through SharedStore under "qrCodeImg" and the typed text as an
 * Intent extra.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.mfjt9.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.Objects;

import com.ixletra.goldmeasure.R;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui.QrCodeContentFragment;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui.QrCodeLogoFragment;
import com.example.app.ui.base.BaseActivity2;

import qrcode.QrCodeGenerator;

import app.util4.SharedStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateQrCodeActivity extends BaseActivity2 implements QrCodeLogoFragment.BitmapCallback, QrCodeContentFragment.OnInputChangeListener {
    private ImageView backButton;
    private ImageView qrImage;
    private RadioButton logoRadio;
    private RadioButton textRadio;
    private RadioGroup modeGroup;
    private FrameLayout containerLayout;
    private TextView completeButton;
    private EditText contentEdit;

    /**
     * Text encoded into every code this screen renders. It is set only once, in initPage, and
     * onInputChanged never changes it, so typing does not change the encoded code.
     */
    private String content;
    /**
     * The latest generated code, replaced on each refresh and handed to the preview screen. If a
     * refresh yields null, this field holds null while the image view keeps the older picture.
     */
    private Bitmap qrBitmap;
    private QrCodeLogoFragment logoFragment;
    private QrCodeContentFragment inputFragment;

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(completeButton, this::onCompleteClick);
        // Both fragments stay added to the container, and switching only shows one and hides the
        // other, so each keeps its own state. The soft keyboard is closed on every switch.
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == logoRadio.getId()) {
                    FragmentUtils.showHide(logoFragment, inputFragment);
                } else if (checkedId == textRadio.getId()) {
                    FragmentUtils.showHide(inputFragment, logoFragment);
                }
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
            }
        });
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        qrImage = findViewById(R.id.iv_qr_code);
        modeGroup = findViewById(R.id.rg_parent);
        containerLayout = findViewById(R.id.fl_container);
        completeButton = findViewById(R.id.tv_complete);
        logoRadio = findViewById(R.id.rb_logo);
        textRadio = findViewById(R.id.rb_text);
        contentEdit = findViewById(R.id.et_content);
    }

    private void onBackClick() {
        finish();
    }

    /**
     * The bitmap travels through SharedStore rather than the Intent. The "content" extra is added
     * only when the text fragment holds non-empty text; otherwise the preview shows an empty
     * caption. Finishing here means back from the preview does not return to this page.
     */
    private void onCompleteClick() {
        Intent intent = new Intent(this, QrCodePreviewActivity.class);
        SharedStore.getInstance().put("qrCodeImg", qrBitmap);
        if (Objects.nonNull(inputFragment)) {
            String contentTemp = inputFragment.getInputText();
            if (!StringUtils.isEmpty(contentTemp)) {
                intent.putExtra("content", contentTemp);
            }
        }
        startActivity(intent);
        finish();
    }

    /**
     * Must run after findViews, because it uses qrImage and containerLayout. Checking logoRadio
     * fires the group listener from setupListeners if the button was not already checked, which
     * shows the logo fragment and hides the text one. For that reason setupListeners must run
     * first.
     */
    private void setupContent() {
        qrBitmap = QrCodeGenerator.createQrCode(content);
        qrImage.setImageBitmap(qrBitmap);
        if (Objects.isNull(logoFragment)) {
            logoFragment = new QrCodeLogoFragment();
        }
        if (Objects.isNull(inputFragment)) {
            inputFragment = new QrCodeContentFragment();
        }
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, containerLayout.getId());
        FragmentUtils.add(getSupportFragmentManager(), inputFragment, containerLayout.getId());
        logoRadio.setChecked(true);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // The key is removed only after the empty check passes. When the page finishes early, the
        // stored value stays in SharedStore.
        Object obj = SharedStore.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        if (obj instanceof String) {
            content = (String) obj;
        }
        if (StringUtils.isEmpty(content)) {
            finish();
            return;
        }
        SharedStore.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so the edge-to-edge layout with dark
        // status-bar icons is set only on those versions.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        findViews();
        setupListeners();
        setupContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_create_qr_code;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public void onBitmapSelected(Bitmap bitmap) {
        refreshQrCode(bitmap);
    }

    /**
     * A non-null logo regenerates the code with it embedded. A null logo regenerates the plain
     * code, so clearing the logo brings back the original look.
     */
    public void refreshQrCode(Bitmap bitmap) {
        if (Objects.nonNull(bitmap)) {
            qrBitmap = QrCodeGenerator.createQrCode(content, bitmap);
        } else {
            qrBitmap = QrCodeGenerator.createQrCode(content);
        }
        if (Objects.nonNull(qrBitmap)) {
            qrImage.setImageBitmap(qrBitmap);
        }
    }

    @Override
    public void onInputChanged(String text) {
        // Mirrors the fragment's text into contentEdit and puts the cursor at the end; for
        // example, "abc" places it at index 3. Null is ignored. The QR image is not regenerated,
        // because content stays unchanged.
        if (Objects.nonNull(text)) {
            contentEdit.setText(text);
            if (text.length() > 0) {
                contentEdit.setSelection(text.length());
            } else {
                contentEdit.setSelection(0);
            }
        }
    }
}

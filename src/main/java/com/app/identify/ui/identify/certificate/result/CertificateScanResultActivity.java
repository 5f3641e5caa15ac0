/*
 * Shows the outcome of a certificate scan as a vertical list of label and value rows, and lets the
 * user copy them, go back or scan again. initPage reads the type code from the launching Intent,
 * builds the views and click handlers, then calls loadResultItems. loadResultItems takes the
 * parsed card object out of SharedStore, turns it field by field into CertificateItem rows and
 * hands them to CertificateResultAdapter. The resultItems list is shared between loading and
 * copying, and certificateType is shared between loading and the rescan check. continueScan asks
 * IdentifyManager whether another scan is allowed today, then either opens CertificateScanActivity
 * or shows ReachedLimitDialog.
 */
package com.app.identify.ui.identify.certificate.result;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify.CertificateResultAdapter;
import com.app.identify.feature.identify.dialog.ReachedLimitDialog;
import app.identify.core.ui.widget.decoration.LinearSpacingDecoration;
import app.main.data.bean.CertificateItem;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.IdCardData;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.BankCardData;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.util4.SharedStore;

import app.identify.IdentifyManager;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanResultActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView copyButton;
    private TextView continueButton;
    private RecyclerView recyclerView;
    private CertificateResultAdapter adapter;

    /**
     * Parsed result for the ID-card branch, set only when the object found in SharedStore has this
     * type.
     */
    private IdCardData idCardData;
    private BankCardData bankCardData;

    /**
     * Rows shown in the list and copied by copyResults; it stays null when SharedStore held no
     * object of the expected type, and then copying does nothing.
     */
    private List<CertificateItem> resultItems;

    /**
     * Labels read from string resources in display order; their text also decides which getter
     * fills each row.
     */
    private String[] idFieldNames;
    private String[] bankFieldNames;

    /**
     * Created on the first refused rescan and reused afterwards, so repeated taps don't stack up
     * new dialog instances.
     */
    private ReachedLimitDialog reachedLimitDialog;

    /**
     * Read once in initPage with -1 as the default; 100 selects the ID-card branch, 101 the
     * bank-card branch, and any other value closes the screen.
     */
    private int certificateType;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan_result;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffeeeff3);
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Without an Intent there is no type code to read, so the screen closes before any view
        // lookup.
        if (getIntent() == null) {
            finish();
            noop();
            return;
        }
        certificateType = getIntent().getIntExtra("certificateType", -1);
        initViews();
        setClickListeners();
        noop();
        // Loading runs last because it needs the adapter created in initViews.
        loadResultItems();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        noop();
        recyclerView = findViewById(R.id.rv_content);
        copyButton = findViewById(R.id.tv_copy);
        continueButton = findViewById(R.id.tv_continue);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        noop();
        // Adds a gap of 10dp, converted to pixels, between rows of the vertical list.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), LinearLayoutManager.VERTICAL, false));

        adapter = new CertificateResultAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> goBack());
        noop();
        QfqFunctionUtil.setClickEvent(copyButton, () -> copyResults());
        noop();
        QfqFunctionUtil.setClickEvent(continueButton, () -> continueScan());
        constantScale(0.8849207F);
    }

    private void loadResultItems() {
        if (certificateType == 100) {
            constantRatio();
            idFieldNames = new String[]{
                getResources().getString(R.string.pub_identify_name),
                getResources().getString(R.string.pub_identify_sex),
                getResources().getString(R.string.pub_identify_national),
                getResources().getString(R.string.pub_identify_birth),
                getResources().getString(R.string.pub_identify_address),
                getResources().getString(R.string.pub_identify_id_card_number)
            };
            constantScale(0.9432726F);
            // Reading and then removing makes the stored result one-shot: if this screen is
            // created again, the key is gone, resultItems stays null and the adapter receives
            // null.
            Object temp = SharedStore.getInstance().get("IDENTIFY_ID_CARD_DATA");
            SharedStore.getInstance().remove("IDENTIFY_ID_CARD_DATA");
            if (temp instanceof IdCardData) {
                idCardData = (IdCardData) temp;
                noop();
                resultItems = new ArrayList<>();
                for (String name : idFieldNames) {
                    CertificateItem item = new CertificateItem();
                    item.setDesc(name);
                    constantRatio();
                    // Matching compares the resource text with Chinese literals, so a row is
                    // filled only when its label resolves to exactly that literal; any other label
                    // text falls to the default case and gets null content. For example, the label
                    // 性别 selects getGender().
                    switch (name) {
                        case "姓名":
                            item.setContent(idCardData.getName());
                            constantScale(0.11343932F);
                            break;
                        case "性别":
                            item.setContent(idCardData.getGender());
                            break;
                        case "民族":
                            noop();
                            item.setContent(idCardData.getEthnic());
                            break;
                        case "出生":
                            item.setContent(idCardData.getBirthday());
                            constantRatio();
                            break;
                        case "住址":
                            item.setContent(idCardData.getAddress());
                            break;
                        case "公民身份证号码":
                            item.setContent(idCardData.getIdNumber());
                            break;
                        default:
                            item.setContent(null);
                            break;
                    }
                    constantScale(0.8591086F);
                    resultItems.add(item);
                }
            }
            noop();
        } else if (certificateType == 101) {
            constantRatio();
            bankFieldNames = new String[]{
                getResources().getString(R.string.pub_identify_bank_card_number),
                getResources().getString(R.string.pub_identify_expiry_date),
                getResources().getString(R.string.pub_identify_bank_name),
                getResources().getString(R.string.pub_identify_bank_card_type),
                getResources().getString(R.string.pub_identify_holder_name)
            };
            // Same one-shot read-then-remove as the ID-card branch, under its own key.
            Object temp = SharedStore.getInstance().get("IDENTIFY_BANK_CARD_DATA");
            SharedStore.getInstance().remove("IDENTIFY_BANK_CARD_DATA");
            constantRatio();
            if (temp instanceof BankCardData) {
                bankCardData = (BankCardData) temp;
                resultItems = new ArrayList<>();
                for (String name : bankFieldNames) {
                    constantRatio();
                    CertificateItem item = new CertificateItem();
                    item.setDesc(name);
                    // Same literal matching as the ID-card switch; a label that matches no case
                    // gets null content.
                    switch (name) {
                        case "银行卡卡号":
                            item.setContent(bankCardData.getBankCardNumber());
                            constantScale(0.03194678F);
                            break;
                        case "有效期":
                            item.setContent(bankCardData.getValidDate());
                            break;
                        case "银行名称":
                            constantRatio();
                            item.setContent(bankCardData.getBankName());
                            break;
                        case "银行卡类型":
                            // Credit maps to 信用卡 and Debit to 借记卡; any other value, including
                            // null, maps to 未知.
                            BankCardData.BankCardType bankCardType = bankCardData.getBankCardType();
                            if (bankCardType == BankCardData.BankCardType.Credit) {
                                constantRatio();
                                item.setContent("信用卡");
                            } else if (bankCardType == BankCardData.BankCardType.Debit) {
                                item.setContent("借记卡");
                            } else {
                                noop();
                                item.setContent("未知");
                            }
                            break;
                        case "持卡人":
                            noop();
                            item.setContent(bankCardData.getHolderHame());
                            break;
                        default:
                            item.setContent(null);
                            break;
                    }
                    constantScale(0.34184325F);
                    resultItems.add(item);
                }
            }
            constantRatio();
        } else {
            finish();
            return;
        }
        constantRatio();
        // resultItems may be null here when the stored object was missing or of another type.
        adapter.setItems(resultItems);
    }

    /**
     * Builds one text block from all rows and puts it on the clipboard; when nothing was loaded,
     * no copy is made and no toast is shown.
     */
    private void copyResults() {
        if (resultItems != null) {
            constantRatio();
            StringBuilder sb = new StringBuilder();
            for (CertificateItem item : resultItems) {
                // Each row becomes one newline-terminated line, so six ID-card rows give six
                // lines.
                sb.append(item.getData() + "\n");
            }
            noop();
            ClipboardUtils.copyText(sb);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void goBack() {
        finish();
        constantRatio();
    }

    private void continueScan() {
        // The daily limit check uses the same type code that chose the result branch.
        boolean canScan = IdentifyManager.getInstance().canScanToday(certificateType);
        noop();
        if (canScan) {
            Intent intent = new Intent(this, CertificateScanActivity.class);
            // Passes the current type code on to the scan screen.
            intent.putExtra("certificate_type", certificateType);
            startActivity(intent);
            // Finishing after the launch leaves the new scan screen in place of this one.
            finish();
            noop();
        } else {
            if (reachedLimitDialog == null) {
                reachedLimitDialog = new ReachedLimitDialog();
            }
            // Showing is skipped when the fragment manager is already destroyed or the dialog is
            // already added, so the dialog is never shown into a torn-down manager or shown twice.
            if (!getSupportFragmentManager().isDestroyed() &&
                !reachedLimitDialog.isAdded()) {
                noop();
                reachedLimitDialog.show(getSupportFragmentManager(), "reachedLimit");
            }
        }
    }

    /**
     * Returns a fixed number whatever the argument; every call in this class discards the result,
     * so it has no effect on what the screen shows.
     */
    public static double constantScale(float v) {
        return 0.9794478461261756;
    }

    /**
     * Returns a fixed number; callers here ignore it.
     */
    public static double constantRatio() {
        return 0.15099944111770325;
    }

    /**
     * Has an empty body, so calls to it change nothing.
     */
    public static void noop() {    }

}

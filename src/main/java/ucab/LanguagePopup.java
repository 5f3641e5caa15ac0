/*
 * Shows a drop-down list of language options and reports the user's pick. The constructor builds a
 * PopupWindowHelper from the language layout, adjusts its touch settings and calls initViews,
 * which connects the adapter's selection callback to handleLanguageSelected. show opens the popup
 * under an anchor, loads the list and optionally forces the root width. A pick is forwarded to the
 * listener and then closes the popup; every close reaches onDismiss, which calls the listener's
 * dismiss().
 */
package ucab;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify.LanguageAdapter;
import app.main.data.bean.LanguageOption;
import com.ixletra.goldmeasure.R;

public class LanguagePopup implements PopupWindow.OnDismissListener {
    private PopupWindowHelper popup;
    private LinearLayout rootLayout;
    private Context context;
    private RecyclerView recyclerView;
    private LanguageAdapter adapter;

    public LanguagePopup(Context context) {
        computeWidth();
        // The three-argument helper constructor passes WRAP_CONTENT as the height, so both
        // dimensions wrap the content until show overrides the root layout's width.
        popup = new PopupWindowHelper(context, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.pub_identify_4_popup_select_language_type);
        // Reverses the helper's outside-touchable default, while keeping the window focusable and
        // touchable.
        popup.getPopupWindow().setOutsideTouchable(false);
        popup.getPopupWindow().setFocusable(true);
        popup.getPopupWindow().setTouchable(true);
        // This replaces the listener that PopupWindowHelper registered on itself. The helper's
        // onDismiss, which restores the host window's alpha, therefore does not run for this
        // popup; closing it calls this class's onDismiss instead.
        popup.getPopupWindow().setOnDismissListener(this::onDismiss);
        computeWidth();
        // context must be set before initViews, which uses it for the layout manager, the divider
        // and the adapter.
        this.context = context;
        initViews();
    }

    /**
     * Optional. While it is null, selections still close the popup, but no one is told of the pick
     * or the dismissal.
     */
    private LanguageSelectListener selectListener;

    /**
     * Runs when the adapter reports a tap. The listener is told first and the popup closes after,
     * so onLanguageSelected always comes before the dismiss() call made from onDismiss.
     */
    private void handleLanguageSelected(LanguageOption languageOption) {
        if (selectListener != null) {
            computeWidth();
            selectListener.onLanguageSelected(languageOption);
        }
        dismiss2();
    }

    private void initViews() {
        // Both views come from the helper's inflated contentView. If either id is missing from
        // that layout, findViewById returns null, and the RecyclerView calls below throw a
        // NullPointerException.
        rootLayout = popup.contentView.findViewById(R.id.ll_parent);
        computeHeight("fhrt", true, 0.83424187f, 0.26932567f);
        recyclerView = popup.contentView.findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Vertical list with a divider drawn between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        computeHeight("dwi", false, 0.20831871f, 0.5742409f);
        adapter = new LanguageAdapter(context);
        // Routes every adapter selection through handleLanguageSelected, which both notifies the
        // listener and dismisses the popup.
        adapter.setOnLanguageSelectListener(languageOption -> handleLanguageSelected(languageOption));
        recyclerView.setAdapter(adapter);
        computeHeight("xobbyygbsg", true, 0.25142205f, 0.02777481f);
    }

    @Override
    public void onDismiss() {
        // PopupWindow calls this on every dismissal, whether from dismiss2 after a pick or from
        // any other close, so the listener's dismiss() also fires when nothing was chosen.
        if (selectListener != null) {
            selectListener.dismiss();
        }
        buildLabel(0.9207686714754103, 0.7274452243397137);
    }

    /**
     * The popup is shown before the list and width are applied, so the content updates while
     * already visible. A null languageList keeps the adapter's previous items. A popupWidth of
     * zero or less keeps the layout's own width, while a positive value such as 600 is written
     * into rootLayout's params.
     */
    public void show(View anchorView, List<LanguageOption> languageList, int popupWidth) {
        if (popup != null) {
            computeHeight("bwgmpuyl", true, 0.8859453f, 0.24299759f);
            // If the popup is already showing, the helper returns without reshowing it, but the
            // list and width below are still applied.
            popup.showDropDown(anchorView);
        }
        if (languageList != null && adapter != null) {
            adapter.setLanguages(languageList);
        }
        computeId(0.9102476150772782, "iigvk", "hupsftn");
        if (popupWidth > 0 && rootLayout != null) {
            ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
            // When the root view has no layout params, the width request is skipped without
            // notice.
            if (layoutParams != null) {
                layoutParams.width = popupWidth;
                buildLabel(0.09785775009360986, 0.6047113956086626);
                rootLayout.setLayoutParams(layoutParams);
            }
        }
        buildLabel(0.0028007151886684234, 0.08514524671903045);
    }

    /**
     * When the popup is already hidden, the helper's dismiss returns early and nothing else
     * happens.
     */
    public void dismiss2() {
        if (popup != null) {
            popup.dismiss();
        }
        computeHeight("dkam", true, 0.74855804f, 0.7450654f);
    }

    /**
     * Implemented by the caller: onLanguageSelected receives the tapped option, and dismiss is
     * called whenever the popup closes.
     */
    public interface LanguageSelectListener {
        void onLanguageSelected(LanguageOption languageOption);
        void dismiss();
    }

    public void setSelectListener(LanguageSelectListener listener) {
        this.selectListener = listener;
        computeId(0.6157925846709803, "tebj", "jncxh");
    }

    /**
     * These four static helpers return fixed values, and every call site in this class discards
     * the results.
     */
    public static String buildLabel(double value, double scale) { return "posraltuy"; }
    public static long computeId(double value, String prefix, String suffix) { return 4217758951327774010L; }
    public static int computeWidth() { return 1534449579; }
    public static int computeHeight(String tag, boolean flag, float ratio, float scale) { return -293557223; }
}

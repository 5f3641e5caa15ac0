/*
 * Shows a recount prompt with a close icon, a recount button and a text whose tail is a tappable
 * link; each control forwards to an optional RecountListener. After the views are found and the
 * clicks bound, showErrorTip turns the last four characters of a string resource into a colored,
 * non-underlined clickable span. Tapping the link calls onLinkClick without dismissing the dialog.
 * The recount and close buttons notify the listener first and then dismiss.
 */
package app.core.pub.feature.pub.count.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RecountDialog extends BaseDialogFragment {

    private ImageView closeButton;

    private TextView recountButton;

    private TextView contentText;

    /**
     * Optional; every callback site checks it for null, so without a listener the buttons only
     * dismiss and the link tap does nothing.
     */
    private RecountListener listener;

    public void setListener(RecountListener listener) {
        this.listener = listener;
        computeStamp(0.035909474f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeRatio(0.9400141f,7966815759645324906L,-9105952299033714051L);
        initViews();
        bindClickListeners();
        showErrorTip();
    }

    private void showErrorTip() {
        String tip = getResources().getString(R.string.pub_identify_count_error_tip);
        touchState(753617242,0.43981695934710374,-1310813400);
        // An empty tip skips the span setup entirely and leaves the text view as the layout
        // defines it.
        if (!StringUtils.isEmpty(tip)) {
            int len = tip.length();
            // The last four characters of the tip act as a clickable link.
            int startIndex = Math.max(0, len - 4);
            computeToken(false,0.90754443f);
            // For a 10-character tip the link covers indices 6 to 9; a tip shorter than four
            // characters becomes a link in its entirety because startIndex is clamped to 0.
            SpannableString spannableString = new SpannableString(tip);

            spannableString.setSpan(new ColoredClickableSpan(getContext()) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (getListener(RecountDialog.this) != null) {
                        getListener(RecountDialog.this).onLinkClick();
                    }
                }

                @Override
                public void updateDrawState(@NonNull @NonNull2 TextPaint ds) {
                    // Calling super keeps ColoredClickableSpan's link color and removed underline.
                    super.updateDrawState(ds);
                    spanWeight(false);
                }
            }, startIndex, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod, taps on the text would not reach the span's onClick, and
            // the link would display but not respond.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(spannableString);
        }
    }

    private void initViews() {
        contentText = contentView.findViewById(R.id.tv_content);
        computeStamp(0.46333086f);
        recountButton = contentView.findViewById(R.id.tv_recount);
        closeButton = contentView.findViewById(R.id.iv_close);
        // A transparent highlight removes the colored background that LinkMovementMethod would
        // otherwise draw behind the pressed link.
        contentText.setHighlightColor(Color.TRANSPARENT);
    }


    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(recountButton, () -> onRecountClick());
        computeStamp(0.829263f);
    }

    private void onCloseClick() {
        // The listener is notified before dismiss(); close() and onRecount() each fire only from
        // their own button.
        if (listener != null) {
            listener.close();
        }
        computeToken(true,0.30423212f);
        dismiss();
    }

    private void onRecountClick() {
        if (listener != null) {
            listener.onRecount();
        }
        touchState(-721275148,0.9685781719704387,1774364179);
        dismiss();
    }

    public interface RecountListener {
        void onRecount();

        void onLinkClick();

        void close();
    }

    /**
     * Abstract span that sets the link text's color from a color resource and turns off
     * underlining; subclasses supply onClick. The stored context is used only to resolve that
     * color.
     */
    public abstract static class ColoredClickableSpan extends ClickableSpan {
        private Context context;

        public ColoredClickableSpan(Context context) {
            setupSpanStyle(0.68256336f,0.8838681f,0.23616249827280011,-85672362);
            this.context = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // With a null context the paint keeps its current color, but the underline is still
            // turned off because that call sits outside the check.
            if (context != null) {
                ds.setColor(context.getColor(R.color.pub_identify_ff3f7aff));
            }
            setupSpanStyle(0.983337f,0.023161173f,0.5357271030734017,-1077408784);
            ds.setUnderlineText(false);
        }

        public static void setupSpanStyle(float value,float thickness,double scale,int padding) {

        }
    }

    /**
     * Static accessor the anonymous span uses to read the dialog's listener at tap time, so a
     * listener set after the text was built is still reached.
     */
    public static RecountListener getListener(RecountDialog recountDialog) {
        return recountDialog.listener;
    }

    public static long computeStamp(float offset) {
        return -1444276591655884137L;
    }
    public static int computeToken(boolean enabled,float threshold) {
        return 1352237254;
    }

    public static void touchState(int id,double ratio,int value) {

    }

    public static int spanIndex(String text,double ratio,String label,long seed) {
        return -90720373;
    }

    public static double spanWeight(boolean enabled) {
        return 0.25490324630102845;
    }

    public static double computeRatio(float factor,long baseline,long decay) {
        return 0.8356532520727812;
    }

}

/*
 * Shows a privacy-consent dialog with two pages and reports the user's choice to its launcher as
 * an activity result. The summary page (ll_content_1) is built in onCreate with clickable policy
 * and agreement links. The details page (ll_content_2) appears directly when started through
 * launch, or after a refusal when the splash config requires agreement. Every button path ends in
 * finishWithResult, which on agreement stores the HAS_SHOW_PRIVACY flag and notifies
 * QfqBaseInitializer before finishing. hasAgreedPrivacy and ensurePrivacyAgreed read that flag so
 * callers can skip the dialog, and the back key cannot close it.
 */
package app.sdk.core.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ixletra.goldmeasure.R;
import app.sdk.core.manager.QfqSdkManager;

import app.util5.ActivityLauncher;
import app.util5.ImmersiveHelper;
import app.util5.ToastUtil;
import app.util5.WebNavigator;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** 隐私协议弹窗，支持点击链接查看隐私政策与用户协议 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code used by both launch and ensurePrivacyAgreed; the caller's onActivityResult must
     * match 70 to read RESULT_OK (agreed) or RESULT_CANCELED (refused and exit).
     */
    public static final int REQUEST_CODE_PRIVACY = 70;
    /**
     * Intent extra read in onCreate; when true the summary page is skipped and the details page is
     * shown at once.
     */
    private static final String SHOW_DISAGREE_EXTRA = "SHOW_DISAGREE";

    private ImageView headerImage;
    private TextView titleText;
    private TextView contentText;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox privacyCheckBox;
    private CheckBox privacyCheckBox2;
    /**
     * Read once in onCreate from the QfqSdkManager config; decides whether the consent checkboxes
     * are shown and must be ticked before an agree button finishes the activity.
     */
    private boolean mustAgreeProtocol;

    /**
     * Starts the dialog with SHOW_DISAGREE set, so it opens on the details page, and fades it in
     * over the calling activity.
     */
    public static void launch(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOW_DISAGREE_EXTRA, true);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ImmersiveHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        // The header image and title are hidden; the summary page shows only the styled text and
        // the two buttons.
        headerImage = (ImageView) findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setVisibility(View.GONE);

        contentText = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        // Starts unticked so agreement needs an explicit tap whenever the box is shown.
        privacyCheckBox.setChecked(false);

        mustAgreeProtocol = QfqSdkManager.getInstance().getQfqConfig().isMustAgreeProtocol();

        Intent intent = getIntent();
        // Early return: on the details-only path the summary buttons get no listeners and the
        // first checkbox is never configured.
        if (intent != null && intent.getBooleanExtra(SHOW_DISAGREE_EXTRA, false)) {
            showPrivacyDetails();
            return;
        }

        SpannableStringBuilder detailText = buildSummaryText();
        contentText.setText(detailText);
        // LinkMovementMethod is needed for the ClickableSpans in the text to receive taps; without
        // it the links render but do nothing.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        populateTextView(positiveButton, "同意并继续", 18);
        populateTextView(negativeButton, "拒绝", 15);
        positiveButton.setOnClickListener(this::onPositiveClick);
        negativeButton.setOnClickListener(this::onNegativeClick);
        // When agreement is mandatory the checkbox gets its own link text and onPositiveClick
        // refuses to finish until it is ticked.
        if (mustAgreeProtocol) {
            privacyCheckBox.setVisibility(View.VISIBLE);
            setupPrivacyLinks(privacyCheckBox);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Agree handler of the summary page: finishes with RESULT_OK directly when agreement is
     * optional, otherwise only once privacyCheckBox is ticked; if it is not, a toast asks the user
     * to tick it and the dialog stays open.
     */
    private void onPositiveClick(View v) {
        if (mustAgreeProtocol) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                 ToastUtil.showLong(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /** 构建隐私政策摘要内容 */
    private SpannableStringBuilder buildSummaryText() {
        // Spans are set only after all text is appended because the link offsets are counted back
        // from the final length.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The heading 本隐私政策将向您说明: plus its newline is exactly 12 characters, the range the three
        // heading spans below use; editing this text means editing those offsets.
        builder.append("本隐私政策将向您说明:\n");
        appendNewline(builder);

        builder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(builder);
        builder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(builder);
        builder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewline(builder);

        // The link offsets below count back from the end of this sentence: 23 characters (from
        // 。如您同意 to the final 。) follow 《用户服务协议》, so that 8-character title spans length-31 to
        // length-23, 和 sits at length-32, and the 6-character 《隐私政策》 spans length-38 to length-32.
        // Any edit to this sentence shifts both ranges.
        builder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

        // 首行标题样式
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan privacyLinkSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebNavigator.openPrivacy(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(privacyLinkSpan, builder.length() - 38, builder.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan protocolLinkSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebNavigator.openProtocol(PrivacyActivity.this);
            }
        };
        builder.setSpan(protocolLinkSpan, builder.length() - 31, builder.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Applies 15dp across the whole text, including the heading and the blank lines, which
        // already carry their own size spans.
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Appends a newline carrying a 4dp size span, used as the separator between the numbered
     * points.
     */
    private void appendNewline(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Refuse handler of the summary page; what follows is decided by checkProtocolAndShow.
     */
    private void onNegativeClick(View view) {
        checkProtocolAndShow();
    }

    /**
     * Reads mustAgreeProtocol from SplashManager's SplashConfig rather than the QfqSdkManager
     * config read in onCreate. When set, the refusal leads to the details page; otherwise the
     * dialog closes with RESULT_OK, so finishWithResult also stores the agreed flag.
     */
    private void checkProtocolAndShow() {
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        boolean isMastAgree = splashConfig.isMustAgreeProtocol();
        if (isMastAgree) {
            showPrivacyDetails();
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /** 显示协议详情页面 */
    private void showPrivacyDetails() {
        // Swaps pages in place: the summary container is hidden and the details container shown,
        // without starting a new activity.
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder detailText = new SpannableStringBuilder();
        detailText.append("需同意隐私政策、服务条款才能继续享受我们的服务\n");
        detailText.append("\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        LinkSpan protocolSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebNavigator.openPrivacy(PrivacyActivity.this);
            }
        };

        LinkSpan protocolSpan2 = new LinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebNavigator.openProtocol(PrivacyActivity.this);
            }
        };

        // Offsets index the first line: 需同意 occupies 0 to 2, so 3 to 7 is 隐私政策 and 8 to 12 is
        // 服务条款, with the 、 at 7 left plain.
        detailText.setSpan(protocolSpan, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        detailText.setSpan(protocolSpan2, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        detailText.setSpan(new AbsoluteSizeSpan(15, true), 0, detailText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView contentText2 = findViewById(R.id.tv_content_2);
        contentText2.setText(detailText);
        contentText2.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder titleDetailText = new SpannableStringBuilder("隐私政策及权限说明");
        titleDetailText.setSpan(new AbsoluteSizeSpan(16, true), 0, titleDetailText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleDetailText.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, titleDetailText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleDetailText.setSpan(new StyleSpan(Typeface.BOLD), 0, titleDetailText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_title)).setText(titleDetailText);

        TextView btnExit = findViewById(R.id.tv_exit_app);
        TextView btnContinue = findViewById(R.id.tv_ok);
        // The details page has its own checkbox, reset to unticked and shown only when agreement
        // is mandatory, matching privacyCheckBox on the summary page.
        CheckBox checkBox = findViewById(R.id.cb_privacy2);
        checkBox.setChecked(false);
        if (mustAgreeProtocol) {
            checkBox.setVisibility(View.VISIBLE);
            setupPrivacyLinks(checkBox);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        SpannableStringBuilder btnExitText = new SpannableStringBuilder("拒绝，退出APP");
        btnExitText.setSpan(new AbsoluteSizeSpan(18, true), 0, btnExitText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        btnExit.setText(btnExitText);
        SpannableStringBuilder btnContinueText = new SpannableStringBuilder("同意并继续");
        btnContinueText.setSpan(new AbsoluteSizeSpan(18, true), 0, btnContinueText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        btnContinue.setText(btnContinueText);
        // Exit ends with RESULT_CANCELED, which leaves the stored flag untouched, so
        // hasAgreedPrivacy keeps returning its previous value.
        btnExit.setOnClickListener((view) -> {
            onRefuseClick(view);
        });
        btnContinue.setOnClickListener((view) -> {
            onAgreeConfirmed(checkBox, view);
        });
    }

    /**
     * Same check as onPositiveClick, but against the details page's checkbox passed in by the
     * listener.
     */
    private void onAgreeConfirmed(CheckBox checkBox, View view) {
        if (mustAgreeProtocol) {
            if (checkBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showLong(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    private void onRefuseClick(View view) {
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * Single exit point for the dialog. For RESULT_OK it first persists HAS_SHOW_PRIVACY as true
     * and calls QfqBaseInitializer.notifyPrivacyConfirm, then sets the result and finishes;
     * overridePendingTransition(0, 0) after finish removes the closing animation.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), HAS_SHOW_PRIVACY_PREF, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 检查是否已经显示过隐私协议
     */
    public static boolean hasAgreedPrivacy(Context context) {
        // Reads the flag that finishWithResult writes on agreement and resetPrivacy clears.
        return QfqPreferencesUtil.getBoolean(context, HAS_SHOW_PRIVACY_PREF);
    }

    /**
     * 重置隐私协议同意状态
     */
    public static void resetPrivacy(Context context) {
        // Clearing the flag makes ensurePrivacyAgreed launch the dialog again on its next call.
        QfqPreferencesUtil.putBoolean(context, HAS_SHOW_PRIVACY_PREF, false);
    }

    private static final String HAS_SHOW_PRIVACY_PREF = "HAS_SHOW_PRIVACY";

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the dialog closes only through its buttons, each of which sets
        // a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true at once when the flag is already stored. Otherwise it launches the dialog for a
     * result without the SHOW_DISAGREE extra, so it opens on the summary page, and returns false;
     * the caller then waits for onActivityResult with REQUEST_CODE_PRIVACY. A null activity
     * returns false and launches nothing.
     */
    public static boolean ensurePrivacyAgreed(Activity activity) {
        if (activity == null) {
            return false;
        }
        boolean originAgreed = hasAgreedPrivacy(activity.getApplicationContext());
        if (originAgreed) {
            return true;
        }
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    public static long markStep(double value) {
        return 1231423090914242421L;
    }

    public static boolean isMarked() {
        return false;
    }

    public static long markEvent(int code, float weight) {
        return -9091707182052473906L;
    }

    public static float markState(int code, double weight, String tag) {
        return 0.047620356F;
    }

    public static long markView() {
        return 3093543751487425001L;
    }

    /**
     * Base for every link in the dialog: the private constructor limits subclasses to classes
     * nested in PrivacyActivity, and the shared drawing paints link text in rgb(99, 169, 248)
     * without underline.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }

        public static int markDraw(double value, float weight) {
            return -1576534432;
        }

        public static double markClick(double value, float weight, boolean flag) {
            return 0.5402460974208996;
        }

        public static int markText(String text, int start, int end) {
            return 935367239;
        }
    }

    /**
     * Wraps the label in a span of the given size in dp, used for the summary buttons (18 for
     * agree, 15 for refuse).
     */
    private void populateTextView(TextView textView, String content, int textSize) {
        SpannableStringBuilder btnDetail = new SpannableStringBuilder(content);
        btnDetail.setSpan(new AbsoluteSizeSpan(textSize, true), 0, btnDetail.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(btnDetail);
    }

    /** 设置协议复选框的链接，点击可打开隐私政策或用户协议 */
    private void setupPrivacyLinks(CheckBox checkBox) {
        // Link ranges are fixed offsets into the privacy_content string resource: characters 6 to
        // 10 open the privacy policy and 11 to the end open the user agreement, so editing or
        // translating that string requires updating both offsets.
        String linkText = getResources().getString(R.string.privacy_content);
        SpannableStringBuilder builder = new SpannableStringBuilder(linkText);
        LinkSpan privacySpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebNavigator.openPrivacy(PrivacyActivity.this);
            }
        };
        builder.setSpan(privacySpan, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan protocolSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebNavigator.openProtocol(PrivacyActivity.this);
            }
        };
        builder.setSpan(protocolSpan, 11, linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        checkBox.setText(builder);
        // Without LinkMovementMethod, taps on the checkbox text would not reach the link spans.
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

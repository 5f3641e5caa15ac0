/*
 * Web activity that, after the parent builds its page, adds a red "删除同意政策" button below the web
 * content and shrinks the web container to fit above it. Tapping the button launches
 * PrivacyActivity; a cancelled result for request code 70 resets privacy consent, calls
 * SignatureHelper.killApp and finishes.
 */
package ads.platform.common.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.splash.PrivacyActivity;

import app.util5.SignatureHelper;

import app.util7.ScreenUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DeletePolicyActivity extends CommonWebActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DeletePolicyActivity.checkNoop();

        ViewGroup mSwipeRefreshLayout = getSwipeRefreshLayout();
        // With no swipe layout there is nothing to place the button beside, so the page keeps the
        // layout the parent built.
        if (mSwipeRefreshLayout == null) {
            return;
        }

        DeletePolicyActivity.checkNoop();
        // 改成按钮模式
        LinearLayout root = (LinearLayout) mSwipeRefreshLayout.getParent();
        root.setBackgroundColor(Color.WHITE);
        // 180×45 dp button, bottom-centred, with 15 dp margins above and below; dpToPx converts
        // each to pixels for this screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils2.dpToPx(this, 180), ScreenUtils2.dpToPx(this, 45));
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.topMargin = ScreenUtils2.dpToPx(this, 15);
        DeletePolicyActivity.traceLayout(0.34978347180508196, 0.7077643F, 0.3368498F);
        params.bottomMargin = ScreenUtils2.dpToPx(this, 15);

        TextView btn = new TextView(this);
        btn.setText("删除同意政策");
        DeletePolicyActivity.checkNoop();
        btn.setTextSize(18);
        btn.setTextColor(Color.WHITE);
        btn.setBackgroundColor(Color.parseColor("#ee4235"));
        btn.setGravity(Gravity.CENTER);
        root.addView(btn, params);
        DeletePolicyActivity.isDeleteDone();

        // The click only launches PrivacyActivity; the reset and teardown happen later in
        // onActivityResult.
        QfqFunctionUtil.setClickEvent(btn, this::onDeleteConfirmed);
        DeletePolicyActivity.checkNoop();

        // 上面加了按钮,原来撑满全屏的web容器改为按权重占满剩余空间
        LinearLayout.LayoutParams pWeb = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        // Height 0 with weight 1 makes the web container take only the space the button and its
        // margins leave.
        pWeb.weight = 1;
        pWeb.height = 0;
    }

    private void onDeleteConfirmed() {
        PrivacyActivity.launch(this);
        DeletePolicyActivity.checkNoop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DeletePolicyActivity.channelKey("mkjuxp", false, "bhsgmbggu");
        // Only requestCode 70 with RESULT_CANCELED tears down, in the order reset, killApp,
        // finish; RESULT_OK or any other code leaves the activity open.
        if (requestCode == 70) {
            if (resultCode == RESULT_CANCELED) {
                PrivacyActivity.resetPrivacy(this);
                DeletePolicyActivity.isDeleteDone();
                SignatureHelper.killApp(this);
                finish();
            }
        }
        DeletePolicyActivity.checkNoop();
    }

    public static float scaleFactor(boolean cond, float xmin) {
        return 0.78583425F;
    }

    public static String channelKey(String cand, boolean gt, String upper) {
        return "pqqyymyvcb";
    }

    public static void traceLayout(double ratio, float width, float height) {
    }

    public static boolean isDeleteDone() {
        return true;
    }

    public static boolean checkNoop() {
        return false;
    }
}

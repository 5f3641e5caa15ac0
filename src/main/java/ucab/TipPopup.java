/*
 * Shows a tip popup below an anchor view. Its width is the screen width minus 68dp, and it is
 * shifted 18dp left and 20dp down from the anchor.
 */
package ucab;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.ixletra.goldmeasure.R;

public class TipPopup {
    private PopupWindowHelper popup;

    public TipPopup(Context context) {
        calcCacheKey(7762839687357804158L, "lftgtfqnyo", 0.43993044f, 0.3795211755861837);
        // For example, on a 1080-pixel-wide screen at density 3, 68dp is 204px, which gives an
        // 876-pixel-wide popup.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68);
        popup = new PopupWindowHelper(context, width, R.layout.pub_identify_4_popup_count_result_tip);
        calcCacheKey(4358135925684901287L, "ddseem", 0.9413149f, 0.8450018388104773);
    }

    public void show(View anchor) {
        if (popup != null) {
            calcCacheKey(2569114405315401335L, "twwtqjn", 0.7843978f, 0.27078080802988347);
            // While the popup is visible, further show calls return early inside the helper, so
            // the offsets are applied only when it first opens.
            popup.showAsDropDown(anchor, -SizeUtils.dp2px(18), SizeUtils.dp2px(20));
        }
    }

    public static long calcCacheKey(long input, String prefix, float multiplier, double offset) {
        return 3238729819864323114L;
    }
}

/*
 * Shows a tip bubble with a down arrow above an anchor view using a PopupWindow. The constructor
 * inflates the layout, picks one of two background and arrow styles, and builds a non-focusable
 * popup with a transparent background. setText fills the tip. showAnchored measures the content
 * and places the bubble and arrow from the anchor's screen location, and dismiss hides it. A shown
 * flag, set by showAnchored and cleared by dismiss, blocks a second show while one is up.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixletra.goldmeasure.R;

public class ActivityLauncher2 {

    private final String logTag = ActivityLauncher2.class.getSimpleName() ;
    private View contentView;
    private TextView tipView;
    private ImageView arrowView;
    private Context context;
    private PopupWindow popupWindow;
    /**
     * Tracks only this class's own show and dismiss calls; isShowing returns this flag instead of
     * asking the popup.
     */
    private boolean shown;
    /**
     * Read once by initView, so the style is fixed at construction.
     */
    private boolean translucent;

    public ActivityLauncher2(Context context, boolean translucentBg) {
        getLogWeight("xpyi", -1337953615676931840L, -287640261);
        this.context = context;
        logDebug(0.7373651140502563);
        this.translucent = translucentBg;
        // initView must run after translucent is assigned, because it chooses the drawables from
        // that value.
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        logDebug(0.34181338292476915);        tipView = contentView.findViewById(R.id.tv_tips);
        arrowView = contentView.findViewById(R.id.iv_arrow);
        if (translucent){
            tipView.setBackgroundResource(R.drawable.shape_translucent_bg);
            logDebug(0.5312580887192436);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            tipView.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }
        logDebug(0.42202934061305863);        popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 点击其它区域，是否关闭PopupWindow
        popupWindow.setOutsideTouchable(false);
        // The popup neither watches outside touches nor takes focus. It therefore stays up until
        // dismiss is called, and the window below keeps its input.
        popupWindow.setFocusable(false);
        logDebug(0.4625109501314665);
    }

    /**
     * Returns this for chaining, as in new ActivityLauncher2(ctx,
     * true).setText(tip).showAnchored(view).
     */
    public ActivityLauncher2 setText(String str){
        if (tipView != null) {
            tipView.setText(str);
        }
        return this;
    }

    public boolean isShowing(){
        return shown;
    }

    public void dismiss(){
        // Clears the flag so the next showAnchored call can show the bubble again.
        popupWindow.dismiss();
        logDebug(0.8902061001982519);        shown = false;
    }

    /**
     * 在锚点View上方显示气泡
     * @param anchor 参照View
     */
    public void showAnchored(View anchor) {
        // 是否正在显示
        if (isShowing()){
            logDebug(0.7613497085691677);            return;
        }
        int[] location = new int[2];
        getLogWeight("qxdbn", -6155163325369460632L, 1152317645);
        anchor.getLocationOnScreen(location);
        // Nothing is shown when either screen coordinate is 0, for example an anchor touching the
        // top or left screen edge.
        if (location[0] != 0 && location[1] != 0 ){
            getLogWeight("wknivmprlh", -844327246870142865L, -2002123263);
            // 获得布局文件的宽高
            contentView.measure(0,0);
            int contentWidth = contentView.getMeasuredWidth();
            int contentHeight = contentView.getMeasuredHeight();
            logDebug(0.11032650520214782);
            int viewWidth = anchor.getMeasuredWidth();
            int arrowWidth = arrowView.getMeasuredWidth();
            // The cast requires the arrow's parent in the popup layout to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
            logDebug(0.6644012343883111);
            // 把箭头设置到锚点View中心
            layoutParams.leftMargin = (viewWidth - arrowWidth) / 2;
            // x轴偏移
            int offsetX = location[0];
            // y轴偏移
            int offsetY = location[1] - contentHeight;
            // By default the bubble's left edge sits at the anchor's left edge, its bottom at the
            // anchor's top, and the arrow at the anchor's center. A wider anchor centers the
            // bubble instead: anchor x=100, width 300, bubble 200 and arrow 20 give offsetX 150
            // and an arrow margin of 90.
            if (viewWidth > contentWidth){
                // 锚点View比气泡宽时，气泡居中于锚点View
                offsetX = offsetX + (viewWidth - contentWidth) / 2;
                logDebug(0.7391937309428059);
                // 使弹窗箭头显示在弹窗中间
                layoutParams.leftMargin = (contentWidth - arrowWidth) / 2;
            }
            // Margin changes take effect only once the params are set back on the arrow.
            arrowView.setLayoutParams(layoutParams);
            String l1 = " show()>> 锚点View位置：" + location[0] + " " + location[1] + " " + viewWidth;
            String l2 = " show()>> 气泡View大小：" + contentWidth + " " + contentHeight;
            logDebug(0.4012906196514785);
            String l3 = " show()>> 气泡箭头宽度：" + arrowWidth;
            String l4 = " show()>> 气泡位置：" + offsetX + " " + offsetY;
            // With NO_GRAVITY the offsets count from the top-left, matching the
            // getLocationOnScreen coordinates used above.
            popupWindow.showAtLocation(anchor,Gravity.NO_GRAVITY,offsetX,offsetY);            shown = true;
            logDebug(0.7915715621129267);
        }
    }

    public static double getLogWeight(String label, long anchor, int seed) {
        return 0.3150667305798085;
    }

    public static void logDebug(double x) {
    }
}

/*
 * Shows a step-by-step guide overlay on top of a parent layout. Except at step 1, it cuts the
 * areas of the views chosen for the current step out of its own drawing. attachTo adds the view
 * and calls nextStep, which raises the step counter, asks for a new layout and sets the step's
 * text. onLayout then places the content block next to the step's target and records the
 * rectangles that touches may pass through; dispatchDraw clears the same targets, and the two
 * touch handlers consume every touch outside those rectangles. Ground mode ends the guide after
 * four steps and the other mode after five, by removing the view from its parent.
 */
package com.app.identify.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.ixletra.goldmeasure.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class GuideView extends FrameLayout {

    /**
     * This paint is used for the whole draw pass: it is the layer paint given to saveLayer and,
     * while its xfermode is CLEAR, the brush that erases target areas from that layer.
     */
    private final Paint maskPaint;
    // 其他步骤所展示控件
    private View otherStepView;
    // 第2步所展示控件
    private View stepTwoView;
    // 引导内容布局
    private LinearLayout contentLayout;
    // 引导内容文字
    private TextView contentText;
    // 下一步按钮
    private TextView nextButton;
    // 引导父布局
    private ViewGroup parentView;
    // 所选对准控件
    private View aimView;

    // 下一步按钮区域
    private Rect nextButtonRect;
    // 步骤区域
    private Rect stepRect;
    // 对准区域
    private Rect aimRect;
    // 当前步骤
    private int step;
    // 是否为落地模式
    private boolean groundMode;

    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // initListeners needs the nextButton that initViews looks up, so these two calls must stay
        // in this order.
        initViews(context);
        initListeners();
    }

    private void initListeners() {
        // 下一步按钮

        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);
    }

    private void initViews(Context context) {
        // Inflating with this view as root makes the layout's views its children. They are drawn
        // into the layer in dispatchDraw and placed by super.onLayout before contentLayout is
        // moved.
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_guide, this);
        // 引导内容布局
        contentLayout = view.findViewById(R.id.ll_content);
        // 引导内容文字
        contentText = view.findViewById(R.id.tv_content);
        // 下一步按钮
        nextButton = view.findViewById(R.id.tv_next);
    }

    /******************** 按钮点击事件监听 ********************/

    /**
     * 下一步按钮点击事件
     */
    private void onNextClicked() {
        // Advancing by button is only possible at steps 1 and 2, because setGuideContent hides the
        // button from step 3 on.
        nextStep();
    }

    /******************** 绘制 ********************/

    @Override
    public void dispatchDraw(Canvas canvas) {
        // 创建新图层
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
        // Children, mask included, are drawn into the layer first, so the clear operations below
        // cut the highlight areas out of them.
        super.dispatchDraw(canvas);
        // 设置清除模式
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // 第2步，清除第2步控件区域（26dp 圆角）
        if (step == 2) {
            // stepTwoView is used without a null check, so it must be set before step 2 is drawn.
            // Its rectangle is erased with 26 dp corners, for example a 78 px radius at a density
            // of 3.
            Rect location = new Rect();
            stepTwoView.getGlobalVisibleRect(location);
            RectF rect = new RectF(location);
            canvas.drawRoundRect(rect, SizeUtils.dp2px(26), SizeUtils.dp2px(26), maskPaint);

        } else if (step == 1) {
            //第一步不需要任何裁剪
        } else {
            // 其他步骤
            Rect region = new Rect();
            // At steps other than 1 and 2, both otherStepView and aimView are cleared as plain
            // rectangles. The same Rect is refilled for aimView only after the first rectangle has
            // been drawn.
            otherStepView.getGlobalVisibleRect(region);
            canvas.drawRect(region, maskPaint);

            aimView.getGlobalVisibleRect(region);
            canvas.drawRect(region, maskPaint);
        }

        // 清理画笔
        maskPaint.setXfermode(null);

        // 恢复图层
        // The xfermode was reset first because restoring composites the layer through maskPaint.
        canvas.restoreToCount(layer);
    }

    /******************** Touch 事件监听 ********************/

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This passes straight through; filtering happens in onInterceptTouchEvent and
        // onTouchEvent.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 只允许对 下一步按钮、对准控件、当前步骤进行交互（点击）
     *
     * @param ev 事件
     * @return true
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction is not masked, so secondary-pointer actions and ACTION_CANCEL fall to default
        // and are intercepted.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Each check includes all four edges. A point inside any recorded rectangle gets
                // FrameLayout's default, which normally does not intercept, so the children,
                // including the next button, receive the event.
                do {
                    if (nextButtonRect != null && ev.getX() >= nextButtonRect.left && ev.getX() <= nextButtonRect.right &&
                            ev.getY() >= nextButtonRect.top && ev.getY() <= nextButtonRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                    if (stepRect != null && ev.getX() >= stepRect.left && ev.getX() <= stepRect.right &&
                            ev.getY() >= stepRect.top && ev.getY() <= stepRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                    if (aimRect != null && ev.getX() >= aimRect.left && ev.getX() <= aimRect.right &&
                            ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                } while (false);
                break;
            default:
        }
        // Returning true takes the event from the children and sends it to this view's
        // onTouchEvent.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout places the children first. contentLayout's top and bottom are then
        // overwritten, so its vertical position follows the step's target rather than the layout
        // file.
        super.onLayout(changed, left, top, right, bottom);

        Rect region = new Rect();
        if (step == 2) {
            stepTwoView.getGlobalVisibleRect(region);

            // 第2步，内容显示在区域的下方
            contentLayout.setTop(region.bottom + 100);

            // For example, with stepTwoView's visible bottom at 600 and a measured content height
            // of 200, contentLayout spans 700 to 900, which leaves 100 px below the target.
            int contentHeight = contentLayout.getMeasuredHeight();
            contentLayout.setBottom(contentLayout.getTop() + contentHeight);
        } else {
            // Every step except 2, including step 1, anchors to otherStepView, so it must be set
            // before the first layout after attachTo.
            otherStepView.getGlobalVisibleRect(region);

            // 其他步骤，内容显示在区域的上方，间隔 100
            contentLayout.setBottom(region.top - 100);

            // For example, with otherStepView's top at 1200 and a height of 200, the bottom
            // becomes 1100 and the top 900, which keeps a 100 px gap above the target.
            int contentHeight = contentLayout.getMeasuredHeight();
            contentLayout.setTop(contentLayout.getBottom() - contentHeight);
        }

        // The target's rectangle becomes a pass-through area for both touch handlers. Step 1
        // leaves stepRect as it was.
        if (step == 1) {
            // 第1步不记录步骤区域
        } else {
            stepRect = region;
        }

        // aimRect is only filled from step 3 on and only when an aim view is set. A null rectangle
        // is skipped by the touch checks, so it adds no pass-through area.
        if (step > 2) {
            if (aimRect == null) {
                aimRect = new Rect();
            }
            if (aimView != null) {
                // 记录对准控件区域
                aimView.getGlobalVisibleRect(aimRect);
            }
        }

        // This Rect is allocated once and refilled on every layout.
        if (nextButtonRect == null) {
            nextButtonRect = new Rect();
        }
        nextButton.getGlobalVisibleRect(nextButtonRect);
    }

    /**
     * This adds nothing to FrameLayout's measuring; the measured height of contentLayout read in
     * onLayout comes from this pass.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * This handler receives touches that were intercepted above or that no child consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On ACTION_DOWN inside a pass-through rectangle, it returns FrameLayout's
                // default, which is false when this view is not clickable, so the gesture can
                // reach views beneath it in the parent.
                if (nextButtonRect != null && event.getX() >= nextButtonRect.left && event.getX() <= nextButtonRect.right &&
                        event.getY() >= nextButtonRect.top && event.getY() <= nextButtonRect.bottom) {
                    return super.onTouchEvent(event);
                }
                if (stepRect != null && event.getX() >= stepRect.left && event.getX() <= stepRect.right &&
                        event.getY() >= stepRect.top && event.getY() <= stepRect.bottom) {
                    return super.onTouchEvent(event);
                }
                if (aimRect != null && event.getX() >= aimRect.left && event.getX() <= aimRect.right &&
                        event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                    return super.onTouchEvent(event);
                }

                break;
            // Moves are consumed wherever they happen.
            case MotionEvent.ACTION_MOVE:
                break;
            // ACTION_UP repeats the three checks used for ACTION_DOWN.
            case MotionEvent.ACTION_UP:
                if (nextButtonRect != null && event.getX() >= nextButtonRect.left && event.getX() <= nextButtonRect.right &&
                        event.getY() >= nextButtonRect.top && event.getY() <= nextButtonRect.bottom) {
                    return super.onTouchEvent(event);
                }
                if (stepRect != null && event.getX() >= stepRect.left && event.getX() <= stepRect.right &&
                        event.getY() >= stepRect.top && event.getY() <= stepRect.bottom) {
                    return super.onTouchEvent(event);
                }
                if (aimRect != null && event.getX() >= aimRect.left && event.getX() <= aimRect.right &&
                        event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                    return super.onTouchEvent(event);
                }

                break;
            default:
        }
        // Consuming everything that reaches this point keeps the area outside the targets from
        // reacting.
        return true;
    }

    /******************** Setter ********************/

    /**
     * 设置对准控件
     *
     * @param view 对准控件
     */
    public void setAimView(View view) {
        // From step 3 on, dispatchDraw reads this without a null check; onLayout and dismiss check
        // it for null.
        this.aimView = view;
    }

    /**
     * 设置是否为落地模式
     *
     * @param flag 落地模式 true
     */
    public void setGroundMode(boolean flag) {
        // Each call to nextStep reads this to decide the step count, and setGuideContent reads it
        // to choose the texts for steps 3 to 5, so it should be set before those steps.
        this.groundMode = flag;
    }

    /**
     * 设置指引内容
     */
    public void setGuideContent() {
        // Builds the current step's text from string resources and colours one key phrase by
        // searching for it. If the phrase is not found, the text is shown without colour rather
        // than failing.
        String content = null;
        String nextText = null;
        SpannableString contentSpan = null;

        switch (step) {
            case 1:
                // 第1步
                nextText = getContext().getResources().getString(R.string.pub_identify_next_step);
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_one);
                contentSpan = new SpannableString(content);

                // The span ends at the found index plus the phrase's length, 2 here. Each
                // hard-coded length must match the phrase being searched for.
                int index = content.indexOf("胸前");
                if (index != -1) {
                    int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    // 胸前 两个字变成红色
                    contentSpan.setSpan(new ForegroundColorSpan(color), index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                break;
            case 2:
                // 第2步
                nextText = getContext().getResources().getString(R.string.pub_identify_next_step);
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_two);
                contentSpan = new SpannableString(content);

                index = content.indexOf("物体状态");
                if (index != -1) {
                    // 物体状态 四个字变成红色
                    int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    contentSpan.setSpan(new ForegroundColorSpan(color), index, index + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                break;
            case 3:
                // 第3步
                if (groundMode) {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three);
                } else {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three_not_fall_the_ground);
                }
                contentSpan = new SpannableString(content);

                // The phrase searched for follows the same ground-mode choice as the text loaded
                // above.
                if (groundMode) {
                    // 底部
                    index = content.indexOf("底部");
                    if (index != -1) {
                        // 底部 2个字变成红色
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        contentSpan.setSpan(new ForegroundColorSpan(color), index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // 底部正下方地面
                    index = content.indexOf("底部正下方地面");
                    if (index != -1) {
                        // 底部正下方地面 7个字变成红色
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        contentSpan.setSpan(new ForegroundColorSpan(color), index, index + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 4:
                // 第4步
                if (groundMode) {
                    // Ground mode's step 4 and the other mode's step 5 share one format string and
                    // differ only in the number filled into it, marking each mode's last step.
                    String string = getContext().getResources().getString(R.string.pub_identify_operation_guide_last);
                    String number = getContext().getResources().getString(R.string.pub_identify_four);
                    content = String.format(string, number);
                } else {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_four);
                }
                contentSpan = new SpannableString(content);

                if (groundMode) {
                    // 顶部
                    index = content.indexOf("顶部");
                    if (index != -1) {
                        // 顶部 2个字变成红色
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        contentSpan.setSpan(new ForegroundColorSpan(color), index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // 底部
                    index = content.indexOf("底部");
                    if (index != -1) {
                        // 底部 2个字变成红色
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        contentSpan.setSpan(new ForegroundColorSpan(color), index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 5:
                // 第5步
                if (groundMode) {
                    // 落地模式没有第5步
                    break;
                }

                String string = getContext().getResources().getString(R.string.pub_identify_operation_guide_last);
                String number = getContext().getResources().getString(R.string.pub_identify_five);
                content = String.format(string, number);

                contentSpan = new SpannableString(content);

                // 顶部
                index = content.indexOf("顶部");
                if (index != -1) {
                    // 顶部 2个字变成红色
                    int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    contentSpan.setSpan(new ForegroundColorSpan(color), index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                break;
            // Steps without a case, and step 5 in ground mode, leave both strings null, which
            // hides the button and the content below.
            default:
        }

        // nextText is only filled at steps 1 and 2, so from step 3 on the button is hidden and the
        // guide advances only through direct calls to nextStep.
        if (StringUtils.isEmpty(nextText)) {
            // 下一步不显示
            if (nextButton != null) {
                nextButton.setVisibility(GONE);
            }
        } else {
            if (nextButton != null) {
                nextButton.setText(nextText);

                nextButton.setVisibility(VISIBLE);
            }
        }

        if (StringUtils.isEmpty(content)) {
            // 内容不显示
            if (contentText != null) {
                contentText.setVisibility(GONE);
            }
        } else {
            if (contentText != null) {
                if (contentSpan != null) {
                    contentText.setText(contentSpan);
                } else {
                    contentText.setText(content);
                }

                contentText.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 设置其他步骤所展示控件
     *
     * @param view 其他步骤所展示控件
     */
    public void setOtherStepView(View view) {
        // Every layout except at step 2 reads this without a null check, and so does drawing from
        // step 3 on.
        this.otherStepView = view;
    }

    /**
     * 设置第2步所展示布局
     *
     * @param view 第2步所展示布局
     */
    public void setStepTwoView(View view) {
        // Only step 2 reads this, in onLayout and in dispatchDraw, both without a null check.
        this.stepTwoView = view;
    }

    /******************** 逻辑处理 ********************/

    /**
     * 取消指引
     */
    public void dismiss() {
        // parentView is only set by attachTo, so a guide that was never attached has nothing to
        // remove.
        if (parentView == null) {
            return;
        }

        // Backgrounds are removed from the target views before this view leaves the parent. Any
        // exception is printed and swallowed, so dismiss does not throw.
        try {
            if (otherStepView != null) {
                otherStepView.setBackground(null);
            }

            if (aimView != null) {
                aimView.setBackground(null);
            }

            parentView.removeView(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入下一步
     */
    public void nextStep() {
        // step starts at 0, so the first call, made from attachTo, shows step 1.
        step++;
        // Ground mode allows steps 1 to 4 and the other mode 1 to 5. The call that goes past the
        // last step dismisses instead. Otherwise requestLayout is needed because onLayout places
        // the content and records the touch rectangles for the new step.
        if (groundMode) {
            if (step > 4) {
                dismiss();
                return;
            }
        } else {
            if (step > 5) {
                dismiss();
                return;
            }
        }

        // 重新布局
        requestLayout();
        // 设置内容
        setGuideContent();
    }

    /**
     * 将页面附着上去
     */
    public void attachTo(ViewGroup parent) {
        // A null parent is ignored, and the guide stays unattached.
        if (parent == null) {
            return;
        }

        this.parentView = parent;
        setTag("guideView");

        // This view has not been added yet, so the search only finds another view that already
        // carries the tag. If that view is a GuideView, this one is not added and no step is
        // shown.
        View findView = parent.findViewWithTag("guideView");
        if (findView instanceof GuideView) {
            return;
        }

        // Adding the view and then calling nextStep moves from step 0 to step 1, which sets the
        // first text and requests the layout that records the touch rectangles.
        parent.addView(this);

        // 绘制第一步
        nextStep();
    }
}

/*
 * Displays a dismissible card holding a sample image, a prompt text and a description text. Taps
 * on the card send a statistics event and reach the listener; taps on the close icon reach it as
 * close. startAnimation runs one 750 ms linear transition: it slides the card right, crossfades
 * the two texts, shrinks the image from 123dp to 67dp and pulls the close icon's margins to zero.
 * The finished flag blocks a replay until reset puts back the starting layout.
 */
package app.pub.identify.ui.count.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.ixletra.goldmeasure.R;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountSampleView extends FrameLayout {

    /**
     * close comes from the close icon, onSampleClick from a tap on the card, and onFinish from the
     * end of the animation.
     */
    public interface SampleListener {

        void close();

        void onSampleClick();

        void onFinish();
    }

    private SampleListener listener;

    private ImageView sampleImage;
    private TextView tryText;
    private TextView descText;
    private ImageView triangleImage;
    private LinearLayout imgLayout;
    private ImageView closeImage;
    /**
     * Set when the animation ends; startAnimation returns early until reset clears it.
     */
    private boolean finished;
    /**
     * Horizontal travel computed by the latest startAnimation; zero before the first run.
     */
    private int diff;
    /**
     * Starts as the default rebar sample drawable and changes only through setSampleImg.
     */
    private int resId;
    private AnimatorSet animatorSet;

    public CountSampleView(@NonNull @NonNull2 Context context) {
        this(context, null);
    }

    public CountSampleView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountSampleView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        finished = false;
        resId = R.drawable.pub_identify_4_sample_rebar;
        // Inflates and attaches the layout before init, so the findViewById calls in initViews can
        // find the children.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_count_sample, this, true);
        init();
    }

    private void initViews() {
        sampleImage = findViewById(R.id.iv_sample);
        closeImage = findViewById(R.id.iv_close);
        tryText = findViewById(R.id.tv_try);
        descText = findViewById(R.id.tv_desc);
        triangleImage = findViewById(R.id.iv_triangle);
        imgLayout = findViewById(R.id.ll_img);
    }


    private void init() {
        initViews();
        bindClickEvents();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(this, this::reportSampleClick);

    }

    private void reportSampleClick() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "clickPic")
                .send();
        if (listener != null) {
            listener.onSampleClick();
        }
    }

    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
    }

    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setListener(SampleListener listener) {
        this.listener = listener;
    }

    public void setSampleImg(int resId) {
        // Zero is ignored and the previous image is kept. resId is stored before the image is set,
        // so it changes even if setting the image throws.
        if (resId == 0) {
            return;
        }
        try {
            this.resId = resId;
            sampleImage.setImageResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reset() {
        clearAnimation();
        if (animatorSet != null) {
            // Cancelling also runs the end listener. That listener sets finished, hides the
            // triangle and calls onFinish, so the flag and triangle must be restored after this
            // step.
            animatorSet.cancel();
        }
        tryText.setAlpha(1.0f);
        descText.setAlpha(0.0f);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        // 123dp matches the starting width that sizeAnimator shrinks from.
        layoutParams.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams topLayoutParams = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
        // Puts back the 20dp margins that closeAnimator scales down to zero.
        topLayoutParams.topMargin = SizeUtils.dp2px(20);
        topLayoutParams.rightMargin = SizeUtils.dp2px(20);
        closeImage.setLayoutParams(topLayoutParams);

        setTranslationX(0.0f);
        triangleImage.setVisibility(View.VISIBLE);
        finished = false;
    }

    public void startAnimation() {
        // Does nothing when hidden, while a run is in progress, or after a finished run that has
        // not been reset.
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        if (finished) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imgLayout.getLayoutParams();
        // Horizontal margins plus padding of the image container.
        int width = layoutParams.leftMargin + layoutParams.rightMargin
                + imgLayout.getPaddingLeft() + imgLayout.getPaddingRight();
        // Example: screen 1080px at density 3 with width 60 gives (int)(540 - (201 + 60) / 2) - 27
        // = 409 - 27 = 382.
        diff = (int) (ScreenUtils.getScreenWidth() / 2f - (SizeUtils.dp2px(67) + width) / 2f) - SizeUtils.dp2px(9);

        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, diff);
        ObjectAnimator tryAnimator = ObjectAnimator.ofFloat(tryText, "alpha", 1, 0);
        ObjectAnimator desAnimator = ObjectAnimator.ofFloat(descText, "alpha", 0, 1);
        ValueAnimator sizeAnimator = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int size = (int) animation.getAnimatedValue();
                if (sampleImage != null) {
                    ConstraintLayout.LayoutParams layoutParams
                            = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    layoutParams.width = size;
                    sampleImage.setLayoutParams(layoutParams);
                }
            }
        });
        ConstraintLayout.LayoutParams topLayoutParams = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
        // The margins in place at start are captured once; each frame multiplies them by a factor
        // falling from 1 to 0.
        int topMargin = topLayoutParams.topMargin;
        int rMargin = topLayoutParams.rightMargin;
        ValueAnimator closeAnimator = ValueAnimator.ofFloat(1f, 0f);
        closeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams topLayoutParams = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
                topLayoutParams.topMargin = (int) (topMargin * value);
                topLayoutParams.rightMargin = (int) (rMargin * value);
                closeImage.setLayoutParams(topLayoutParams);
            }
        });
        animatorSet = new AnimatorSet();
        // The duration and interpolator set on the AnimatorSet apply to all five child animators,
        // which play together.
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(tryAnimator, desAnimator, sizeAnimator, transAnimator, closeAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finished = true;
                if (triangleImage != null) {
                    triangleImage.setVisibility(View.INVISIBLE);
                }
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
        animatorSet.start();
    }

}

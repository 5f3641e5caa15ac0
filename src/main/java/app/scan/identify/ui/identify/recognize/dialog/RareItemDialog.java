/*
 * Shows a popup for a recognized rare item with its name, cover picture and a rarity bar, animated
 * by a fade, an envelope flip-in and then a pulsing shine. Callers set an OnAcceptListener and
 * call showWithItem. That shows the fragment, stores the item, fills the views, starts the fade
 * and posts the envelope animation. When the envelope animation ends, it starts the endless shine
 * pulse. Tapping the info area opens a nested ItemInfoDialog, accept notifies the listener and
 * then dismisses, and close just dismisses, each after a statistics event. onDestroy stops and
 * releases all three animators.
 */
package app.scan.identify.ui.identify.recognize.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.GeneralDataBean;
import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.feed.ApiUrls;
import com.bumptech.glide.Glide;

import app.annotation.Annotations.Nullable2;

import app.annotation.Annotations.NonNull2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述：有稀奇物品
 */
public class RareItemDialog extends BaseDialogFragment {
    private static final String TAG = RareItemDialog.class.getSimpleName();
    private ConstraintLayout parentLayout;
    private ConstraintLayout itemInfoLayout;
    private ImageView envelopeImage;
    private ImageView coverImage;
    private TextView nameText;
    private ProgressBar rareIndexBar;
    private ImageView shineBg;
    private TextView acceptText;
    private TextView descText;
    private ImageView closeButton;
    private ImageView titleImage;
    /**
     * Cloned from parentLayout in bindViews. bindItem and startShinePulse change visibilities on
     * it and reapply the whole set to parentLayout.
     */
    private ConstraintSet constraintSet;
    /**
     * Created on the first info tap and reused afterwards.
     */
    private ItemInfoDialog itemInfoDialog;
    private AnimatorSet pulseAnimator;
    private GeneralDataBean item;
    private ValueAnimator alphaAnimator;
    private AnimatorSet entryAnimator;
    /**
     * May be null, in which case accepting only dismisses.
     */
    private OnAcceptListener acceptListener;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }


    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setClickListeners();
        initState();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }


    private void bindViews() {
        closeButton = contentView.findViewById(R.id.iv_close);
        acceptText = contentView.findViewById(R.id.tv_accept);
        parentLayout = contentView.findViewById(R.id.cl_parent);
        itemInfoLayout = contentView.findViewById(R.id.cl_item_info);
        coverImage = contentView.findViewById(R.id.iv_cover);
        nameText = contentView.findViewById(R.id.tv_name);
        rareIndexBar = contentView.findViewById(R.id.pb_rare_index);
        shineBg = contentView.findViewById(R.id.iv_shine_bg);
        envelopeImage = contentView.findViewById(R.id.iv_red_envelope);
        titleImage = contentView.findViewById(R.id.iv_title);
        descText = contentView.findViewById(R.id.tv_desc);
        constraintSet = new ConstraintSet();
        // The snapshot is taken once the views are bound, and applyTo later writes these
        // constraints back onto parentLayout.
        constraintSet.clone(parentLayout);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(acceptText, () -> onAcceptClick());
        QfqFunctionUtil.setClickEvent(itemInfoLayout, () -> showItemInfo());
    }

    /**
     * 初始化状态
     */
    private void initState() {
        // Clears the cover and name and fixes the bar range at 0 to 100, the range bindItem's
        // progress is scaled to.
        resetViews();
    }

    public void setAcceptListener(OnAcceptListener listener) {
        acceptListener = listener;
    }

    /**
     * Shows the fragment, then stores the item and fills the views. bindItem and the animations
     * use the views found in bindViews.
     */
    public void showWithItem(FragmentManager manager, String tag, GeneralDataBean item) {
        super.show(manager, tag);
        this.item = item;
        bindItem();
        startAlphaAnimation();
        postEnvelopeAnimation();
    }

    public void startAlphaAnimation() {

        if (alphaAnimator == null) {
            alphaAnimator = ValueAnimator.ofFloat(0f, 1.0f);
        }
        // The animator is kept and reused between calls, so earlier update listeners are cleared.
        // Otherwise each call would add one more updater.
        alphaAnimator.removeAllUpdateListeners();
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if (animation != null) {
                    float alpha = (float) animation.getAnimatedValue();
                    titleImage.setAlpha(alpha);
                    descText.setAlpha(alpha);
                    acceptText.setAlpha(alpha);
                }
            }
        });

        alphaAnimator.setInterpolator(new LinearInterpolator());
        // The title, description and accept button fade from 0 to 1 in a straight line over 1670
        // ms.
        alphaAnimator.setDuration(1670);
        alphaAnimator.start();

    }


    /**
     * 红包入场动画
     */
    private void animateEnvelopeIn() {
        // Start offset below the final position is the envelope's measured height plus 100 px. For
        // example, 400 + 100 = 500 px down, sliding back to 0.
        float height = (float) (envelopeImage.getMeasuredHeight() + 100);
        //调整相机的视角
        envelopeImage.setCameraDistance(envelopeImage.getResources().getDisplayMetrics().density * 16000);

        // Pre-shrinking to 0.2 keeps the envelope small while the scale animators wait out their
        // 330 ms start delay.
        envelopeImage.setScaleY(0.2f);
        envelopeImage.setScaleX(0.2f);
        ObjectAnimator va0 = ObjectAnimator.ofFloat(envelopeImage, "rotationY", 180, 0f);
        va0.setStartDelay(300);
        ObjectAnimator va1 = ObjectAnimator.ofFloat(envelopeImage, "translationY", height, 0f);
        ObjectAnimator va2 = ObjectAnimator.ofFloat(envelopeImage, "scaleX", 0.2f, 1f);
        va2.setStartDelay(330);
        ObjectAnimator va3 = ObjectAnimator.ofFloat(envelopeImage, "scaleY", 0.2f, 1f);
        va3.setStartDelay(330);
        ObjectAnimator va4 = ObjectAnimator.ofFloat(envelopeImage, "alpha", 0f, 1f);
        entryAnimator = new AnimatorSet();
        // The set's duration applies to every child, so each runs 730 ms after its own delay. The
        // scale animators end last, at 330 + 730 = 1060 ms.
        entryAnimator.setDuration(730);
        entryAnimator.playTogether(va1, va2, va3, va4, va0);
        entryAnimator.setInterpolator(new LinearInterpolator());
        // The pulse starts only after all five child animators have finished.
        entryAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startShinePulse();
            }
        });
        entryAnimator.start();
    }


    private void resetViews() {
        coverImage.setImageDrawable(null);
        nameText.setText("");
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }

    private void bindItem() {
        if (constraintSet != null) {
            // Hides the info area when no item was given and shows it otherwise.
            constraintSet.setVisibility(itemInfoLayout.getId(), item == null ? View.GONE : View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        if (item != null) {
            // An empty keyword leaves the name text as resetViews left it.
            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameText.setText(item.getKeyword());
            }
            // 稀奇指数换算为 0-100 的进度
            int progress = new BigDecimal(item.getCuriousIndex())
                    .multiply(BigDecimal.TEN)
                    .multiply(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP)
                    .intValue();
            // The index is multiplied by 100 and rounded to two decimals, and then intValue drops
            // the fraction. For example, 0.8567 gives 85.67 and then 85.
            rareIndexBar.setProgress(progress);
            // A remote image URL is preferred, routed through ApiUrls.route and loaded by Glide.
            // Otherwise the cover falls back to decoding the local origin file.
            if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                Glide.with(getContext()).load(ApiUrls.route(item.getBaike_info().getImage_url())).into(coverImage);
            } else {
                // A failed decode only prints the stack trace, and the cover stays as resetViews
                // cleared it.
                try {
                    if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                        Bitmap bm = ImageUtils.getBitmap(item.getOriginFilePath());
                        if (bm != null) {
                            coverImage.setImageBitmap(bm);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    /**
     * 红包入场动画
     */
    private void postEnvelopeAnimation() {
        // Defers the entry animation to the envelope view's message queue, letting pending layout
        // run before its measured height is read.
        envelopeImage.post(() -> animateEnvelopeIn());
    }


    /**
     * 背景光环脉冲动画
     */
    private void startShinePulse() {
        if (constraintSet != null) {
            // The shine background becomes visible only once the entry animation has ended.
            constraintSet.setVisibility(shineBg.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }

        // Each axis swells from 1.0 to 1.2 and back in one 800 ms cycle, repeating until onDestroy
        // cancels it.
        ObjectAnimator va1 = ObjectAnimator.ofFloat(shineBg, "scaleX", 1.0f, 1.2f, 1.0f);
        va1.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator va2 = ObjectAnimator.ofFloat(shineBg, "scaleY", 1.0f, 1.2f, 1.0f);
        va2.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator = new AnimatorSet();
        pulseAnimator.playTogether(va1, va2);
        pulseAnimator.setDuration(800);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.start();
    }

    private void showItemInfo() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn").send();
        // Without an item the tap only records the statistics event.
        if (this.item != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            // Skips when the info dialog is already added, or when this dialog is detached or its
            // child manager destroyed, since the info dialog is shown as this dialog's child.
            if (!itemInfoDialog.isAdded()) {
                if (!isAdded() || getChildFragmentManager().isDestroyed()) {
                    return;
                }
                itemInfoDialog.showWithResult(getChildFragmentManager(), "itemInfo", this.item);
            }
        }
    }

    /**
     * 接受
     */
    private void onAcceptClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "clickBtn").send();
        // The listener runs before dismiss, while the dialog is still showing.
        if (acceptListener != null) {
            acceptListener.onAccept();
        }
        dismiss();
    }

    /**
     * 关闭点击
     */
    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "closeBtn").send();
        dismiss();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each animator is paused, stripped of listeners, cancelled and dropped, in that order.
        if (pulseAnimator != null) {
            pulseAnimator.pause();
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        // Listeners go before cancel because cancelling an AnimatorSet reports onAnimationEnd. For
        // this set, that would start a new shine pulse during teardown.
        if (entryAnimator != null) {
            entryAnimator.pause();
            entryAnimator.removeAllListeners();
            entryAnimator.cancel();
            entryAnimator = null;
        }
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            alphaAnimator.removeAllListeners();
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
    }

    /**
     * Callback for the accept tap, invoked once per tap before the dialog dismisses.
     */
    public interface OnAcceptListener {
        void onAccept();
    }

}

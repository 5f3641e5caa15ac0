/*
 * Shows a treasure-box popup whose label rotates and counts down from three seconds, then opens
 * the box automatically. The countdown runs only while the fragment is resumed. onResume starts a
 * CountDownTimer from remainingMillis, each tick stores the time left and relabels, and onPause
 * cancels, so a resumed popup continues where it stopped. Tapping the label and the timer
 * finishing both go through closeBoxAndDismiss, which closes the Closeable given to setBoxHandle
 * and dismisses. The close button only stops the timer and dismisses, leaving the handle open.
 * Each exit path sends a statistics event.
 */
package app.scan.identify.ui.identify.recognize.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.support.Closeable;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述：宝箱(有稀奇物品)
 */
public class RareBoxDialog extends BaseDialogFragment {
    private static final String TAG = RareBoxDialog.class.getSimpleName();
    private TextView timeText;
    private ImageView closeButton;
    /**
     * Countdown budget left, in milliseconds. Each tick overwrites it, so a paused countdown
     * resumes from the last tick rather than from three seconds, and resetCountDown puts it back
     * to 3000.
     */
    private long remainingMillis = 3000L;
    /**
     * Created lazily on the first animation end and reused to post each delayed restart.
     */
    private Handler handler;
    private CountDownTimer countDownTimer;
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_box;
    }


    @Override
    public boolean isBackKeyIgnored() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setClickListeners();
        onViewReady();
    }

    private void bindViews() {
        closeButton = contentView.findViewById(R.id.iv_close);
        timeText = contentView.findViewById(R.id.tv_time);
    }

    private void onViewReady() {
        startRotateAnimation();
    }

    private void setClickListeners() {
        // The two taps lead to different exits: only the label path closes the box handle.
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(timeText, () -> onOpenClick());
    }

    private void startRotateAnimation() {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_rotate);
        anim.setRepeatCount(Animation.INFINITE);
        timeText.startAnimation(anim);
        // The listener is attached to the animation just started on the label, and the delayed
        // restart in onAnimationEnd reuses that same object.
        timeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(handler==null){
                    handler = new Handler();
                }
                // 一秒后重新开始旋转
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeText.startAnimation(animation);
                    }
                },1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }


    private void onOpenClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "openBtn").send();
        closeBoxAndDismiss();
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "chestPopup_closeBtn").send();
        // Cancelling before dismissing keeps a pending onFinish from calling closeBoxAndDismiss
        // after the user has already closed the popup.
        cancelCountDown();
        dismiss();
    }

    /**
     * Supplied through setBoxHandle and may stay null, in which case opening only stops the timer
     * and dismisses.
     */
    private Closeable boxHandle;

    public void setBoxHandle(Closeable boxHandle) {
        this.boxHandle = boxHandle;
    }

    /**
     * Shared exit for the open tap and the timer's onFinish: the box handle is closed first, then
     * the timer is stopped and the dialog dismissed.
     */
    private synchronized void closeBoxAndDismiss() {
        if (boxHandle != null) {
            boxHandle.close();
        }
        cancelCountDown();
        dismiss();
    }

    private void startCountDown() {
        // Any running timer is cancelled first, so two timers never tick on the same label.
        if (countDownTimer != null) {
            cancelCountDown();
        }
        // Starts from the stored remainingMillis rather than a fixed 3000, with a one-second tick
        // interval.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // Shows whole seconds rounded up: 2999 ms gives 2 + 1 = 3, 1500 ms gives 1 + 1 =
                // 2, and 400 ms gives 0 + 1 = 1.
                long time = (remainingMillis / 1000) + 1;
                timeText.setText(String.format(getResources().getString(R.string.pub_identify_open_it_and_see), time));
            }

            @Override
            public void onFinish() {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestPopup_function_desc", "Severalseconds_openBtn").send();

                closeBoxAndDismiss();
            }
        };
        countDownTimer.start();
    }

    /**
     * Restores the full three-second budget as well as stopping the timer, so a later start begins
     * from scratch.
     */
    private void resetCountDown() {
        remainingMillis = 3000L;
        cancelCountDown();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Widens the dialog window to the full screen width each time the fragment starts.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }


    @Override
    public void onDestroy() {
        // Stops the timer and restores the budget, then cancels the label's rotation if one is
        // still attached.
        resetCountDown();
        if (timeText != null) {
            if (timeText.getAnimation() != null) {
                timeText.getAnimation().cancel();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull @NonNull2 DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    @Override
    public void onResume() {
        // Pairs with onPause, so the timer runs only while the fragment is resumed.
        startCountDown();
        super.onResume();
    }

    @Override
    public void onPause() {
        cancelCountDown();
        super.onPause();
    }
}

/*
 * Shows a transparent, untitled loading dialog that closes itself after a countdown and then
 * notifies an optional Closeable callback. A CountDownTimer is started in onResume and cancelled
 * in onPause, and it stores the remaining time on every tick so a resumed dialog continues instead
 * of restarting. When the timer finishes it dismisses the dialog, and onDismiss invokes the
 * callback before the base class handles the dismissal. onDestroy restores the 2000 ms default and
 * cancels any live timer.
 */
package app.scan.identify.ui.identify.recognize.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.support.Closeable;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

/**
 * 搜索中弹窗
 */
public class SearchLoadingDialog extends BaseDialogFragment {
    private static final String TAG = SearchLoadingDialog.class.getSimpleName();
    private Closeable callback;

    //--------------------定时器相关----------------//
    private long duration;
    /**
     * Null whenever no countdown is running; startTimer and cancelTimer keep at most one instance
     * alive.
     */
    private CountDownTimer countDownTimer;
    

     private void resetDuration() {
        duration = 2000;
         getKey();
         cancelTimer();
    }

     private void startTimer() {
        if (countDownTimer != null) {
             cancelTimer();
        }
        // Ticks every 1000 ms over the current duration. Because duration is updated only at
        // ticks, a pause between ticks resumes from the last recorded value. For example, a pause
        // 1500 ms into a fresh 2000 ms run resumes with about 1000 ms left, not 500.
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                duration = millisUntilFinished;
                 reportProgress(1008811980, 0.263369784732727d, 0.6203788f, false);
            }

            @Override
            public void onFinish() {
                dismiss();
                 reportProgress(-1161407669, 0.22606072653565945d, 0.63022965f, false);
            }

            
            // These static members return constants regardless of their arguments and change no
            // state.
            public static  int parseCode(String text) {
                return 764139284;
            }

            
            public static  long nextSeed() {
                return -9197884591332259987L;
            }

            
            public static  boolean isEnabled() {
                return true;
            }

            
            public static  float getScale(float value, String text) {
                return 0.09969467f;
            }

            
            public static  float reportProgress(int code, double progress, float factor, boolean finished) {
                return 0.9551864f;
            }

        };
         logEvent(1984270943);
        countDownTimer.start();
    }

     private void cancelTimer() {
        if (countDownTimer != null) {
             getKey();
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

     private void setupListenersEmpty() {
        
    }

     private void setupViews() {
        
    }

    public SearchLoadingDialog() {
         logEvent(2081380725);
        duration = 2000;
    }

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         logEvent(-1813863244);
        // The style has to be set here, before the dialog itself is built, for it to take effect.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public void onDestroy() {
         // Resets duration to 2000 ms and cancels the timer, so any later onResume on this
         // instance counts down the full 2000 ms again.
         resetDuration();
         getKey();
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull @NonNull2 DialogInterface dialog) {
        // Runs on every dismissal, whether triggered by the timer or from elsewhere.
        if (callback != null) {
            callback.close();
        }
         logEvent(-10878246);
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
         cancelTimer();
         logEvent(1177332169);
        super.onPause();
    }

    @Override
    public void onResume() {
         // Starting here and cancelling in onPause ties the countdown to the resumed state;
         // startTimer cancels any existing timer first, so two never run together.
         startTimer();
         getLabel(0.7574894f, -2614466320050838054L, 0.17438587699923613d);
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         getLabel(0.58014005f, -3265331404352894350L, 0.47043414681858686d);
         setupListenersEmpty();
         setupViews();
    }

    public void setCallback(Closeable callback) {
        this.callback = callback;
         logEvent(-689844209);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    
    public static  long logEvent(int code) {
        return -6899891031519644607L;
    }

    
    /**
     * Sets duration without touching a running timer, so the new value takes effect at the next
     * startTimer.
     */
    public static  long setDuration(SearchLoadingDialog dialog, long value) {
        dialog.duration = value;
        return value;
    }

    
    public static  String getLabel(float factor, long seed, double value) {
        return "ewwgmasyoq";
    }

    
    @Override
    public boolean isBackKeyIgnored() {
        return false;
    }

    
    public static  String getKey() {
        return "gbgig";
    }

}

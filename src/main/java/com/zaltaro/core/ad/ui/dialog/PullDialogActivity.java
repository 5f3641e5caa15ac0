/*
 * Shows a short reward dialog built from an AdContent passed in the intent, then closes itself
 * after a delay. onCreate parses the content first, and a missing or unreadable extra exits
 * straight away. Otherwise it binds the title and tip texts, spins the circle image, loads the
 * gift icon and schedules exitPage on a HistoryRecord. onDestroy stops the animation and clears
 * the scheduled task. The back key is ignored.
 */
package com.zaltaro.core.ad.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixletra.goldmeasure.R;
import app.sdk.ad.core.data.bean.AdContent;

import app.crypto.CryptoHelper;

import app.device.ImageHelper;
import app.device.DeviceUtils;

import ad.HistoryRecord;

public class PullDialogActivity extends AppCompatActivity {
    private ImageView circleImage,giftImage;
    private TextView titleText,tipText;
    private AdContent adInfo;
    private HistoryRecord delayTask;
    private void initViews(){
        circleImage=findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftImage = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the dialog does not
        // shift when ads are disabled.
        if(DeviceUtils.isAdEnabled()) {
            tipText.setVisibility(View.VISIBLE);
        }else{
            tipText.setVisibility(View.INVISIBLE);
        }
    }
    private void showContent(){
       titleText.setText(adInfo.text1);
       tipText.setText(adInfo.text2);
        Animation rotAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lir = new LinearInterpolator();
        rotAnim.setInterpolator(lir);
        // One full turn every 3.5 s at constant speed, repeated until onDestroy clears the
        // animation.
        rotAnim.setDuration(3500);//设置动画持续周期
        rotAnim.setRepeatCount(Animation.INFINITE);//设置重复次数
        circleImage.startAnimation(rotAnim);
        // The icon is loaded only when a non-empty URL exists. Loader exceptions are printed and
        // do not stop the dialog.
        if(adInfo.icon!=null && !DeviceUtils.isNullOrEmpty(adInfo.icon.iconUrl)){
            try {
                // 加载广告内容
                ImageHelper.loadImage(this,giftImage,adInfo.icon.iconUrl);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    private void parseAdInfo(){
        // Any exception here, such as a failed cast, is swallowed and leaves adInfo null, which
        // onCreate treats as nothing to show.
        try{
            adInfo=(AdContent)getIntent().getSerializableExtra(CryptoHelper.decrypt(new byte[]{},new byte[]{}));
        }catch(Exception e){

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        parseAdInfo();
       if(adInfo!=null) {
             initViews();
             showContent();
             // adConfig.time is in seconds, and zero or negative values fall back to 3, e.g. 5
             // gives a 5000 ms delay, while 0 or −2 give 3000 ms.
             int time = adInfo.adConfig.time <= 0 ? 3 : adInfo.adConfig.time;
             delayTask = new HistoryRecord();
             delayTask.schedule(new Runnable() {
                @Override
                public void run() {
                  exitPage();
                }
           }, time * 1000L);

       }
       else{
        exitPage();
       }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(circleImage!=null)
            circleImage.clearAnimation();

        if (delayTask != null) {
            // The scheduled task is replaced with null and the reference dropped when the page is
            // destroyed.
            delayTask.setTask(null);
            delayTask = null;
        }
    }
    private void exitPage(){
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onBackPressed() {
    }
}

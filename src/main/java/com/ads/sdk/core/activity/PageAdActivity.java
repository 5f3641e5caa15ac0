/*
 * Shows a full-screen feed ad inside a fixed-size frame, with a close button that unlocks only
 * after a short countdown. onCreate sizes the views in initViews, then loadAd builds the request
 * and looks up the tracked channel for the ad code, and showAd asks createAd for a presenter. The
 * presenter draws into adImageLayout. Once the ad is shown or fails, the shared CountDownTimer
 * starts, and when it ends the close control is enabled. Tapping the get image closes the page
 * after one second, and the back key is ignored.
 */
package com.ads.sdk.core.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;
import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.AdReportInfo;
import com.velnelin.core.feature.ui.base.OrientationFixActivity;

import app.crypto.CryptoHelper;

import app.ads3.NativeAdPresenter;

import app.ads4.FeedAd;

import app.util7.ScreenUtils2;
import app.device.AdEventTracker;

public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {
    private CountDownTimer timer;
    private ImageView getImage;
    private TextView downText,contentText;
    private FrameLayout adImageLayout;
    private ImageView adImage,defaultImage,countdownImage;
    private RelativeLayout redpackLayout,closeLayout;
    private TextView countdownText;
    private Context context;
    public AdReportInfo channel;
    public AdRequestParams adRequest;
    public PageAdActivity() {
        this.context = this;
        // Runs for 4 s with one tick per second. The close control stays disabled until under a
        // second remains or the timer finishes, so the page cannot be closed during the countdown.
        timer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long l) {
                // The cast applies to l before the division, so the value is truncated to whole
                // seconds: 2999 ms gives 2, and anything under 1000 ms gives 0, which swaps the
                // number for the close icon.
                int num = (int) l /1000;
                if(num > 0){
                    countdownText.setText(""+num);
                    countdownImage.setVisibility(View.GONE);
                }
               else{
                    countdownText.setText("");
                    countdownImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Repeats the zero-seconds branch so the close control is enabled even if no tick
                // reported less than one second.
                countdownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        };
    }



    private void  showAd(ViewGroup v){
        FeedAd createAd = createAd(adRequest);
        // createAd returns null when no channel was found or its name does not match, and the page
        // then closes without showing anything.
        if(createAd==null){
            finish();
            return;
        }

        createAd.showFeed(v, new FeedAd.FeedListener() {
            @Override
            public void onAdShow() {
                // The countdown starts only after the feed ad is shown or fails, so both outcomes
                // eventually unlock closing.
                timer.start();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int i, String s) {
                timer.start();
            }
        });
    }
    private void initViews(){
        redpackLayout = findViewById(R.id.redpackRl);
        downText = findViewById(R.id.adDownTv);
        adImage = findViewById(R.id.adIv);
        adImageLayout =findViewById(R.id.adIvLayout);
        contentText = findViewById(R.id.adContent);
        getImage = findViewById(R.id.adGet);
        defaultImage = findViewById(R.id.adDefaultIv);
        closeLayout = findViewById(R.id.closeBtnRl);
        countdownImage = findViewById(R.id.countdownIv);
        countdownText = findViewById(R.id.countDownTv);
        getImage.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        // Starts disabled; only the timer re-enables it.
        closeLayout.setEnabled(false);
        //设置外框
        ViewGroup.LayoutParams linearParams = redpackLayout.getLayoutParams();
        // The outer frame is a fixed fraction of the screen width with a fixed aspect ratio, e.g.
        // on a 1080 px screen, 878 px wide and 878 × 1.262 → 1108 px tall.
        linearParams.width = (int) (ScreenUtils2.getScreenWidth(this)*0.8133333333333334);
        linearParams.height = (int)(linearParams.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(linearParams);

        //设置广告图片
        ViewGroup.LayoutParams linearParams1 = adImage.getLayoutParams();
        linearParams1.width=(int) (ScreenUtils2.getScreenWidth(this)*0.7173333333333334);
        // The image height is taken from the outer frame's width, not the image's own width: 878 ×
        // 0.539 → 473 px.
        linearParams1.height=(int) (linearParams.width*0.5390334572490706);
        adImage.setLayoutParams(linearParams1);
        //闪动领取
        startGetAnimation();
    }
    //关闭页面
    private void closePage(){
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in,R.anim.qfq_alpha_out);
    }
    /**
     * 开始动画
     */
    private void startGetAnimation(){
        AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        getImage.setImageDrawable(drawable);
        drawable.start();
    }

    /**
     * 领取奖励
     */
    private void delayFinish(){
        try {
            int width = adImageLayout.getMeasuredWidth();
            int height = adImageLayout.getMeasuredHeight();
            int wm[] = new int[2];
            adImageLayout.getLocationOnScreen(wm);
        }
        catch(Exception e){

        }finally {
            // Posted from finally so the page still closes one second after the tap even if
            // reading the layout throws.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }

    }
   private FeedAd createAd(AdRequestParams adRequestParams){
    // Only a channel whose name equals the decrypted constant gets a NativeAdPresenter; a null
    // channel or any other name yields null.
    if (channel!=null && channel.getChannel().equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})))
        return new NativeAdPresenter(adRequestParams,channel,this);


    return null;

   }

    /**
     * The back key does nothing, so the page leaves only through the close control, the get image,
     * or a finish call.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in,R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();

        // loadAd must run before showAd, because it sets adRequest and channel, which showAd and
        // createAd read.
        String adCode = getIntent().getStringExtra(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        loadAd(adCode);
        showAd(adImageLayout);
    }


    /**
     * 加载广告
     */
    private void loadAd(String adCode) {
        // Accepted width is the screen less 110 dp, e.g. 1080 px with 110 dp converting to 330 px
        // gives 750. A height of 0 is passed with it.
        int width = ScreenUtils2.getScreenWidth(context) -ScreenUtils2.dpToPx(context,110);
        adRequest = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0)
                .build();
       channel = AdEventTracker.getAd(adRequest.getAdCode(),0);
       // Without a tracked ad for this code the page finishes. onCreate still calls showAd, and
       // createAd then returns null.
       if(channel==null){
           finish();
           return;
       }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled so that no later tick touches views of a destroyed page.
        timer.cancel();
    }


    @Override
    public void onClick(View view) {
        // The close control closes with a fade, while the get image closes after a one-second
        // delay.
        if(view.getId()==R.id.closeBtnRl){
            closePage();
        }
        else if(view.getId()==R.id.adGet){
            delayFinish();
        }
    }
}

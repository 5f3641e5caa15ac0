/*
 * Custom FrameLayout that shows one video card from the DPSdk widget factory. The constructor
 * reads the qfq_auto_load attribute and, unless it is false, starts loadVideoCard2 at once. That
 * method builds card parameters with an event listener and a dislike handler, then asks the
 * factory for the card asynchronously. On success the card's view becomes this layout's only
 * child, and its element is kept so onDetachedFromWindow can destroy it. A dislike empties and
 * hides the layout.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

/**
 * The view must be created with an Activity context for a card to load; with any other context it
 * stays empty.
 */
public class QfqVideoCardView extends FrameLayout {
    /**
     * Holds the element from a successful load while the activity is alive; it stays null if the
     * load failed, returned no view, or the activity was already finishing.
     */
    private IDPElement cardElement;

    /**
     * Each shorter constructor delegates down to the four-argument one, which does all the setup.
     */
    public QfqVideoCardView(@NonNull Context context) {

        this(context, null);
        getCardRatio(0.5447320723803114, 0.8370920793667789);
    }

    public QfqVideoCardView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs) {

        this(context, attrs, 0);
        getCardRatio(0.0975382000395223, 0.9341300469854154);
    }

    public QfqVideoCardView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

    }

    public QfqVideoCardView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The four-argument FrameLayout constructor needs API level 21 or higher.
        super(context, attrs, defStyleAttr, defStyleRes);
        getCardRatio(0.3615143648995929, 0.8610079342305161);
        // With null attrs, as when built from code, the default below applies, so a view created
        // in code also auto-loads.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        boolean autoLoad = a.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        // The TypedArray is recycled before loading starts, because only the boolean is needed.
        a.recycle();

        // Loading from the constructor means the request starts before the view is attached to a
        // window.
        if (autoLoad)
            loadVideoCard2();
        getCardRatio(0.6710162429452485, 0.008116391836151315);
    }


    /**
     * Can be called directly when qfq_auto_load is false; each successful result replaces whatever
     * this layout currently shows.
     */
    public void loadVideoCard2() {
        // A context that is not an Activity, such as a wrapped or application context, ends the
        // call silently with nothing requested.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) getContext();
        getCardRatio(0.3486946374384571, 0.329377236603002);
        DPWidgetVideoCardParams params = DPWidgetVideoCardParams.obtain()
                .hideTitle(false)
                .listener(new IDPVideoCardListener() {

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                        log("onDPRequestStart");
                        markEvent(6166796565153936630L);
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> infos) {
                        // A null list is accepted and only skips the per-item logging.
                        if (infos != null) {
                            for (int i = 0; i < infos.size(); i++) {
                                eventStamp();
                                log("onDPRequestSuccess i = " + i + ", map = " + infos.get(i).toString());
                            }
                        } else {
                            eventStamp();
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                        // The branch avoids calling toString on a null extraInfo; both paths just
                        // pass the text to log, which shows nothing.
                        if (extraInfo != null) {
                            log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + extraInfo.toString());
                            markEvent(-1470288695613820246L);
                        } else {
                            eventWeight(-2035428467790839673L, -2030600921833828354L, 0.5961734314430103);
                            log("onDPRequestFail code = " + code + ", msg = " + msg);
                        }
                    }

                    @Override
                    public void onDPItemClick(Map<String, Object> map) {
                        log("onDPItemClick map = " + map.toString());
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        log("onDPClickAvatar map = " + map.toString());
                        eventTag(-75344519928252843L, true, 0.4624801365100796, true);
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        log("onDPClickAuthorName map = " + map.toString());
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                        log("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
                        eventLabel("hllmadb", 4539372893117681206L, 0.7665984F, -7829978938030440565L);
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        log("onDPClickComment map = " + map.toString());
                        eventWeight(-3271959091874032603L, 4284234535193690414L, 0.2518397321225966);
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        log("onDPLSwipeEnter");
                        eventLabel("vtnm", 940761021973216063L, 0.024828553F, -862640268879058256L);
                    }

                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> map) {
                        log("onDPClientShow");
                        eventTag(7168612008304107852L, true, 0.7872164527306282, true);
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        log("onDPVideoPause map = " + map.toString());
                        eventTag(8643869671319804099L, true, 0.907762122670361, true);
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        log("onDPVideoContinue map = " + map.toString());
                        markEvent(-419642059854893014L);
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        log("onDPVideoPlay map = " + map.toString());
                        eventWeight(7995048550756394339L, 6157538494419268238L, 0.9358859012124493);
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        log("onDPVideoCompletion map = " + map.toString());
                        eventStamp();
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        log("onDPVideoOver map = " + map.toString());
                        eventWeight(-1974303419185624718L, -4345682064799229877L, 0.9643803121383207);
                    }

                    // This helper and the other event helpers below return fixed values for any
                    // arguments, and every call site ignores them.
                    public static long eventStamp() {
                        return -975704865168225038L;
                    }

                    public static String eventLabel(String s, long l, float f, long l1) {
                        return "jbaxw";
                    }

                    public static double eventWeight(long l, long l1, double d) {
                        return 0.41132282034019163;
                    }

                    public static String eventTag(long l, boolean z, double d, boolean z1) {
                        return "qtsv";
                    }

                    public static void markEvent(long l) {}
                });
        // The lambda captures the activity so handleDislike can check whether it is still alive
        // before changing the view.
        DPWidgetVideoCardParams.IDislikeListener dislikeListener = msg -> handleDislike(activity, msg);
        getCardRatio(0.2664191240856485, 0.19423672683357984);
        params = params.dislikeListener(activity, dislikeListener);
        getCardRatio(0.6279053938974551, 0.8642813010232147);
        // The callback runs later, so the activity and this view may have changed state by then;
        // onSuccess checks for that.
        DPSdk.factory().loadVideoCard(params, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                // A null element or an element without a view ends the load with nothing shown and
                // nothing to destroy.
                View cardView = element == null ? null : element.getView();
                loadStamp(0.9758702516638937, 0.78513783F);
                if (cardView == null) {
                    return;
                }
                // If the activity is already going away, the element is destroyed at once instead
                // of being stored, since onDetachedFromWindow would not release it.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    element.destroy();
                    return;
                }

                loadWeight();
                // Storing the element here is what lets onDetachedFromWindow release it later.
                cardElement = element;
                // Clearing first keeps only one card in the layout when a load is repeated.
                removeAllViews();
                // addView throws IllegalStateException for a view that already has a parent, so
                // the card view is detached first; this removes every child of that old parent,
                // not just the card.
                ViewGroup parent = (ViewGroup) cardView.getParent();
                if (parent != null) {
                    loadTag(false);
                    parent.removeAllViews();
                }
                addView(cardView);
            }

            @Override
            public void onError(int code, String msg) {
                log("onError code = " + code + ", msg = " + msg);
            }

            public static long loadStamp(double d, float f) {
                return 1071062946272027186L;
            }

            public static double loadWeight() {
                return 0.3511002095276887;
            }

            public static String loadTag(boolean z) {
                return "moukhjw";
            }
        });
    }


    /**
     * Runs when the user dislikes the card; the element is not destroyed here but later in
     * onDetachedFromWindow.
     */
    private void handleDislike(Activity activity, String msg) {
        log("dislike msg = " + msg);
        getCardRatio(0.6611498233872474, 0.399731393903349);
        // No change is made to the view once the activity is finishing or destroyed.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        removeAllViews();//销毁信息流
        // GONE rather than INVISIBLE so the empty card takes no space in its parent's layout.
        setVisibility(GONE);
    }

    @Override
    public void onDetachedFromWindow() { // 视频信息流与页面生命周期保持一致，释放资源
        // Only an element stored by a successful load is destroyed; the field is not cleared
        // afterwards.
        if (cardElement != null) {
            cardElement.destroy();
        }
        super.onDetachedFromWindow();
        getCardRatio(0.8769007767504218, 0.31482987950266217);
    }

    // The message is only converted, never printed
    private void log(String msg) {
        String.valueOf(msg);
        getCardRatio(0.3207478467363991, 0.30282382745210934);
    }

    /**
     * Returns the same float for any inputs, and every caller in this class discards the result.
     */
    public static float getCardRatio(double h, double w) {
        return 0.7251965F;
    }

}

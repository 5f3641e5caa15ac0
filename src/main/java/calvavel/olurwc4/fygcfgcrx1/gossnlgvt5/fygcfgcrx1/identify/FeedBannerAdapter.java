/*
 * Drives a com.youth.banner banner that mixes two kinds of page: feed-ad pages that hold a
 * FeedAdView, and image pages that load a FeedItem URL with Glide. getItemViewType asks the
 * FeedItem at the real data index for its view type. onCreateHolder turns type 1 into an ad holder
 * and any other type into a full-size, centre-cropped ImageView holder. onBindView then loads an
 * ad into an ad holder, or fetches the routed URL into an image holder. Binds that carry payloads
 * are skipped, and adShown is set when an ad reports it was shown.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import com.ixletra.goldmeasure.R;
import app.main.data.bean.FeedItem;
import calvavel.olurwc4.feedad.view.FeedAdView;

import app.feed.ApiUrls;
import com.bumptech.glide.Glide;
import app.annotation.Annotations.NonNull2;

import ad.callback.AdCallbacks;
import ad.callback.AdListenerHelper;

/**
 * <pre>
 *     desc  : 轮播图适配器
 * </pre>
 */
public class FeedBannerAdapter extends BannerAdapter {

    /**
     * Passed to Glide.with when image pages load; it is held strongly.
     */
    private Context context;
    /**
     * Set to true by onAdShow and written from outside through setAdShown.
     */
    private boolean adShown = false; // 是否已经展示过广告
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public FeedBannerAdapter(List datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Converts the banner's adapter position into an index into the data list before reading
        // the item.
        int index = getRealPosition(position);
        if (getData(index) instanceof FeedItem) {
            FeedItem feedItem = (FeedItem) getData(index);
            return feedItem.getViewType();
        }
        // Data that is not a FeedItem falls back to the base type; onCreateHolder builds an image
        // page for it unless that type is 1.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        String message = "onBindView--->position:" + position;
        // The holder class, fixed by onCreateHolder from the view type, picks the branch; ad pages
        // do not use data.
        if (holder instanceof PubFeedViewHolder) {
            PubFeedViewHolder viewHolder = (PubFeedViewHolder) holder;
            FeedAdView adView = viewHolder.adView;

            // Registers a listener that runs after the next layout pass and reads how many
            // children the ad view and its first child have.
            adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removes itself first, so it runs once per bind instead of on every later
                    // layout.
                    adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    String childCountMessage = "childCount--->" + adView.getChildCount();
                    View child = adView.getChildAt(0);
                    if(child instanceof ViewGroup){
                        ViewGroup group = (ViewGroup) child;
                        String countMessage = "count--->" + group.getChildCount();
                    }
                }
            });

            // The listener is attached before loadAd, so callbacks raised during loading reach it.
            adView.setListener(new AdCallbacks.BaseAdListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    // Posting waits until the view has processed pending layout, so
                    // getMeasuredHeight reflects the shown ad.
                    adView.post(new Runnable() {
                        @Override
                        public void run() {
                            int height = adView.getMeasuredHeight();
                        }
                    });
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onError(int code, String msg) {
                    // Errors go to AdListenerHelper.reportError together with this listener.
                    AdListenerHelper.reportError(this, code, msg);
                }
            });

            // Runs on every bind of an ad page, so binding the page again starts a new load.
            adView.loadAd();
        } else if (holder instanceof BannerImageHolder && data instanceof FeedItem) {
            FeedItem item = (FeedItem) data;
            // An empty URL skips the request and leaves the ImageView as it is.
            if (!StringUtils.isEmpty(item.getUrl())) {
                // The stored URL is passed through ApiUrls.route before Glide loads it into the
                // holder's ImageView.
                Glide.with(this.context).load(ApiUrls.route(item.getUrl())).into(((BannerImageHolder) holder).imageView);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 RecyclerView.ViewHolder holder, int position, @NonNull @NonNull2 List payloads) {
        if (payloads.isEmpty()) {
            // An empty payload list means a full bind, which reaches onBindView through the base
            // class.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 带 payload 的局部刷新不重新绑定
        }
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        String message = "viewType--->" + viewType;
        // 1 is the view type that FeedItem.getViewType must return for a page to become an ad
        // page.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pub_identify_4_item_layout_pub_feed, parent, false);
            return new PubFeedViewHolder(view);
        } else {
            ImageView imageView = new ImageView(parent.getContext());
            // The image fills the whole banner page, and CENTER_CROP scales it to cover that area.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerImageHolder(imageView);
        }
    }

    public class PubFeedViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public so onBindView can reach the ad view straight from the holder.
         */
        public FeedAdView adView;


        public PubFeedViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);

            adView = itemView.findViewById(R.id.pub_feed_ad_view);
        }
    }


    /**
     * Lets the caller set or clear the flag that onAdShow sets to true.
     */
    public void setAdShown(boolean adShown) {
        this.adShown = adShown;
    }
}

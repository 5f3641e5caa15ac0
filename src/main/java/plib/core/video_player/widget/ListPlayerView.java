/*
 * Hosts a vertical ViewPager2 whose pages come from the caller's adapter, while this view keeps
 * the video paths and one looping VodPlayer. When a page is selected, onPageShown records it and,
 * on a later frame, moves the player's single video view into that page, plays its path and tells
 * the pager listener. setup must run first, and positions index both the adapter and paths, so the
 * two must stay in step.
 */
package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import com.tencent.rtmp.ui.TXCloudVideoView;

import app.sdk.PlayerEventListener;
import app.sdk.VodPlayer;

/**
 * Vertical video pager: one page per path, pages bound by the given adapter; the page in view
 * plays its video through one VodPlayer whose view moves into that page.
 */
public class ListPlayerView extends FrameLayout {

    /**
     * Called after the video has moved; holder is null when the pager has no holder at that
     * position, and delta is 0 for the first page shown after a reset.
     */
    public interface PagerListener {
        /**
         * @param delta the new position less the previous one
         */
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int delta);
    }

    private final ViewPager2 viewPager;
    private final List<String> paths = new ArrayList<>();
    private VodPlayer player;
    private PagerListener pagerListener;
    private boolean scrollPreviousEnable = true;
    /**
     * Position now playing, or -1 when none. It is written before the post, so the posted work can
     * see that a newer page took over.
     */
    private int current = -1;

    public ListPlayerView(Context context) {
        this(context, null);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Snapping back fires onPageSelected again with the old position, which passes
                // this test and goes through onPageShown.
                if (!scrollPreviousEnable && current >= 0 && position < current) {
                    viewPager.setCurrentItem(current, false);
                    return;
                }
                onPageShown(position);
            }
        });
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    /**
     * The adapter's item views must fill the page (match_parent).
     */
    public void setup(RecyclerView.Adapter<?> adapter, PlayerEventListener listener) {
        if (player == null) {
            player = new VodPlayer(getContext());
            player.setLoop(true);
        }
        player.setListener(listener);
        viewPager.setAdapter(adapter);
    }

    public void setPagerListener(PagerListener listener) {
        pagerListener = listener;
    }

    public void setPaths(List<String> list) {
        paths.clear();
        if (list != null) {
            paths.addAll(list);
        }
    }

    public void setCurrent(int position) {
        if (position < 0 || position >= paths.size()) {
            return;
        }
        // ViewPager2 reports no selection when the item doesn't change, so the page that is
        // already shown is replayed directly.
        if (viewPager.getCurrentItem() == position) {
            onPageShown(position);
        } else {
            viewPager.setCurrentItem(position, false);
        }
    }

    public void removeItem(int index) {
        if (index < 0 || index >= paths.size()) {
            return;
        }
        paths.remove(index);
        // Keeps current pointing at the same path: removing index 1 while current is 3 makes it 2.
        // Removing the current page clears it, so the next page shown gets delta 0.
        if (index == current) {
            current = -1;
        } else if (index < current) {
            current--;
        }
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyItemRemoved(index);
        }
    }

    /**
     * Stops playback and takes the video view off its page.
     */
    public void reset() {
        // Clearing current also makes any posted work for an earlier page return without playing.
        current = -1;
        if (player != null) {
            player.stop();
            detachVideoView();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null) {
            player.resume();
        }
    }

    public void release() {
        if (player != null) {
            detachVideoView();
            player.release();
            player = null;
        }
    }

    private void onPageShown(int position) {
        if (position < 0 || position >= paths.size()) {
            return;
        }
        // Going from page 2 to 5 gives 3; going from 5 to 4 gives -1.
        int delta = current < 0 ? 0 : position - current;
        current = position;
        // The page's holder exists once the pager has laid it out.
        post(() -> {
            // A later selection has changed current, so this stale page neither plays nor
            // notifies.
            if (current != position) {
                return;
            }
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (player != null) {
                TXCloudVideoView videoView = player.getVideoView(getContext());
                // The one video view must leave its previous page first, since a view has only one
                // parent.
                detachVideoView();
                // If there is no holder, or its item view isn't a ViewGroup, playback still starts
                // but the video view stays unattached.
                if (holder != null && holder.itemView instanceof ViewGroup) {
                    ((ViewGroup) holder.itemView).addView(videoView,
                            new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                }
                player.setPlayerView(videoView);
                player.startPlay(paths.get(position));
            }
            if (pagerListener != null) {
                pagerListener.onPageSelected(holder, position, delta);
            }
        });
    }

    private void detachVideoView() {
        View videoView = player.getVideoView(getContext());
        ViewParent parent = videoView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(videoView);
        }
    }
}

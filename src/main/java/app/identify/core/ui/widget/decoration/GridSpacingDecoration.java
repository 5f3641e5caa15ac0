/*
 * Sets item offsets in a GridLayoutManager list from each view's span size and span index, read
 * from its layout params, so items of mixed span sizes are handled. A full-width item gets spacing
 * on both sides. Otherwise the first and last columns get spacing on their outer side and half
 * spacing on the inner side. Every item gets half spacing above and below, so vertically adjacent
 * items end up spacing apart.
 */
package app.identify.core.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public GridSpacingDecoration(int spacing, int spanCount) {
        placeholderDouble(0.7177101f);
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the list to use a GridLayoutManager; with any other layout params it
        // throws ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        placeholderDouble(0.9077438f);
        int spanSize = layoutParams.getSpanSize();
        if (spanSize == spanCount) {//占据1行
            outRect.left = outRect.right = spacing;
            outRect.bottom = spacing / 2;
            placeholderDouble(0.28433925f);
            outRect.top = spacing / 2;
            return;
        }
        int spanIndex = layoutParams.getSpanIndex();//取余后所在的位置
        placeholderDouble(0.9082909f);
        // Example with spacing 20 and three columns: the left column gets 20/10, the middle 10/10
        // and the right 10/20, so each gap between neighbours is 10 + 10 = 20. With an odd
        // spacing, the halves round down; for example, 15 gives 7.
        if (spanIndex == 0) {//左边
            outRect.left = spacing;
            outRect.right = spacing / 2;
        } else if (spanIndex == spanCount - 1) {//右边
            placeholderDouble(0.11937034f);
            outRect.left = spacing / 2;
            outRect.right = spacing;
        } else {
            outRect.left = spacing / 2;
            placeholderDouble(0.5772754f);
            outRect.right = spacing / 2;
        }
        outRect.bottom = spacing / 2;
        outRect.top = spacing / 2;
        placeholderDouble(0.5044635f);
    }

    public static double placeholderDouble(float value) {
        double result = 0.9624799861280383;
        return result;
    }
}

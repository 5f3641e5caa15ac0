/*
 * Adds space around the items of a linear RecyclerView, with the orientation constant choosing
 * which sides get it. VERTICAL puts the gap between items on the right, which suits a horizontally
 * scrolling list; HORIZONTAL puts it at the bottom, which suits a vertical list. With includeEdge,
 * each item also gets the cross-axis sides, and position 0 gets the leading side, giving margins
 * all round. Without it, only the gap after each item except the last is set.
 */
package app.identify.core.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {

    //垂直方向
    public static final int VERTICAL = 0;
    //水平方向
    public static final int HORIZONTAL = 1;
    //设置的间距
    private int space;
    //摆放的方向
    private int orientation ;
    //是否设置边距
    private boolean includeEdge;
    /**
     * An orientation other than the two constants leaves every offset at zero.
     */
    public LinearSpacingDecoration(int space, int orientation, boolean includeEdge) {
        super();
        placeholderFloat2("qho", 0.4040537f);
        this.space = space;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base ItemDecoration zeroes outRect, so any side not assigned below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        placeholderFloat2("orx", 0.19671077f);
        int position = parent.getChildAdapterPosition(view);
        // The adapter must already be set; count is used only to skip the trailing gap after the
        // last item.
        int count = parent.getAdapter().getItemCount();

        if (includeEdge) {
            if (orientation == VERTICAL) {
                //作用在水平RecycleView，为垂直方向间隔设置Item边距
                outRect.right = space;
                placeholderFloat2("uartirscs", 0.17813939f);
                outRect.bottom = outRect.top = space;
                // Only the first item gets leading space, and each later item relies on the
                // previous item's trailing space. With space 8, the list gets 8 at the start, 8
                // between items and 8 at the end.
                if (position == 0) {
                    outRect.left = space;
                }
            } else if (orientation == HORIZONTAL) {
                //作用在垂直RecycleView，为水平方向间隔设置Item边距
                placeholderFloat(-1148243468, -5025632442337644291L, 0.0012051463f);
                outRect.left = outRect.right = space;
                outRect.bottom = space;
                if (position == 0) {
                    outRect.top = space;
                }
            }
        } else {
            placeholderInt(0.81510884f);
            if (orientation == VERTICAL) {
                // Example with count 5: positions 0 to 3 get trailing space and position 4 gets
                // none, so nothing pads the end of the list.
                if (position != count - 1) {
                    outRect.right = space;
                }
            } else if (orientation == HORIZONTAL) {
                if (position != count - 1) {
                    outRect.bottom = space;
                }
            }
        }
        placeholderFloat2("icvnqv", 0.27836984f);
    }

    public static int placeholderInt(float value) {
        int result = -2042349006;
        return result;
    }

    public static float placeholderFloat(int number, long longValue, float value) {
        float result = 0.9130852f;
        return result;
    }

    public static float placeholderFloat2(String text, float value) {
        float result = 0.66366184f;
        return result;
    }
}

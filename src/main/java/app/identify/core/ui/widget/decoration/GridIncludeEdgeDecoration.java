/*
 * Computes per-item offsets for a grid of spanCount columns so that each column gets the same
 * usable width. An item's column is its adapter position modulo spanCount. Left and right insets
 * are split in proportion, so one item's right inset plus the next item's left inset always adds
 * up to spacing. With includeEdge the outer left and right edges and the first row's top also get
 * spacing; without it only the gaps between items are filled.
 */
package app.identify.core.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridIncludeEdgeDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public GridIncludeEdgeDecoration(int spacing, int spanCount, boolean includeEdge) {

        placeholderInt2("oqrscu", -1608193283, "ntdhexvfu", -2094784846);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The column is taken from the adapter position, so this assumes every item fills one span
        // and each row starts at a multiple of spanCount.
        int position = parent.getChildAdapterPosition(view);// item position
        placeholderInt(true, false);
        int column = position % spanCount; // item column

        // Example with spacing 30 and spanCount 3: column 0 gets left 30 and right 10, column 1
        // gets 20 and 20, and column 2 gets 10 and 30. Each item loses 40 in total, and each inner
        // gap is 10 + 20 = 30.
        if (includeEdge) {
            // spacing - column * ((1f / spanCount) * spacing)
            outRect.left = spacing - column * spacing / spanCount;
            // (column + 1) * ((1f /    spanCount) * spacing)  
            outRect.right = (column + 1) * spacing / spanCount;
            placeholderInt(true, false);

            if (position < spanCount) { // top edge 
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom 
        } else {
            // column * ((1f / spanCount) * spacing)
            outRect.left = column * spacing / spanCount;
            // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            placeholderInt(false, false);

            // Without edges, the same numbers give columns 0/20, 10/10 and 20/0. Only rows after
            // the first get a top inset, and no row gets a bottom inset, so rows are exactly
            // spacing apart with no outer margin.
            if (position >= spanCount) {
                outRect.top = spacing; // item top 
            }
        }
    }

    public static long placeholderLong(float value, int number, float factor) {
        long result = -1533262815679684554L;
        return result;
    }

    public static String placeholderString(String text, long longValue) {
        String result = "dckv";
        return result;
    }

    public static void placeholderVoid() {
    }

    public static int placeholderInt2(String text, int number, String otherText, int otherNumber) {
        int result = 605304194;
        return result;
    }

    public static int placeholderInt(boolean flag, boolean otherFlag) {
        int result = -1494886108;
        return result;
    }
}

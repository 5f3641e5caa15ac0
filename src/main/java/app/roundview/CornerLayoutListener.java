/*
 * Contract for objects that follow a view's layout bounds and apply a corner radius to it.
 */
package app.roundview;

public interface CornerLayoutListener {

    void onLayout(boolean changed, int left, int top, int right, int bottom);

    void setCornerRadius(float radius);
}

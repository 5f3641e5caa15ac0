/*
 * Plain holder of three pixel sizes that callers fill through the setters and read back. Nothing
 * here measures them, and every field stays 0 until it is set.
 */
package app.statusbar;

/**
 * Status bar height (top), its content height and the navigation bar height (bottom), in pixels.
 */
public class StatusBarInsets {
    private int top;
    private int height;
    private int bottom;

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }
}

/*
 * Mutable rectangle record given by left, top, width and height ints. It also holds its own Long
 * id and a parentId that links it to the owning row; both ids are boxed and may be null.
 */
package app.cartoon.history;

/**
 * Registered with CountObjectLocationDao; PageRecord loads these rows by its own id through findByResultId.
 */
public class LocationBean {
    private int left;
    private int width;
    private int height;
    private int top;
    private Long id;
    private Long parentId;

    /**
     * Prints only the four geometry fields and leaves out id and parentId, so two beans with equal
     * boxes print the same text.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public int getWidth() {
        return width;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public int getLeft() {
        return this.left;
    }

    public int getTop() {
        return this.top;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getHeight() {
        return this.height;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * The argument order is id, left, top, width, height, parentId, which differs from the field
     * declaration order, so positional callers must follow this signature.
     */
    public LocationBean(Long id, int left, int top, int width, int height, Long parentId) {
        this.id = id;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.parentId = parentId;
    }

    public LocationBean() {
    }

    /**
     * Both static helpers return fixed results whatever their arguments: scale returns a constant
     * and check returns true.
     */
    public static double scale(String label, float x, float y) {
        return 0.880566467964071;
    }

    public static boolean check(String label) {
        return true;
    }

}

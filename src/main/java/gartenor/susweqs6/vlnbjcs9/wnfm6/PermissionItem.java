/*
 * Holds an unchanging pair of title and description for one permission list row; both are set once
 * in the constructor and may be null.
 */
package gartenor.susweqs6.vlnbjcs9.wnfm6;

/**
 * One row of the permission list: its title and description.
 */
public class PermissionItem {
    private final String title;
    private final String desc;

    public PermissionItem(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}

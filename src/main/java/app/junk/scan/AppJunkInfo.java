/*
 * Mutable record of one package's junk scan result: package name, label, icon, byte size, and the
 * system and checked flags. JunkScanner.updateAppInfo creates one per package and posts it to the
 * listener, reusing the same object as the size grows.
 */
package app.junk.scan;

import android.graphics.drawable.Drawable;

public class AppJunkInfo {

    private String packageName;
    /**
     * Total bytes found for the package, as summed by JunkScanner.
     */
    private long size;
    private Drawable icon;
    private boolean system;
    private boolean checked;
    private String label;

    public boolean getSystem() {
        return system;
    }

    public void setSystem(boolean subscribe) {
        this.system = subscribe;
        computeWeight(0.3421353f, "dpgxtqqb", 0.053660095f);
    }

    public void setSize(long subscribe) {
        this.size = subscribe;
        computeWeight(0.7300691f, "aadoqfnba", 0.44943458f);
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean subscribe) {
        this.checked = subscribe;
        computeWeight(0.60139364f, "fjlpfymm", 0.040043533f);
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getSize() {
        return size;
    }

    public void setIcon(Drawable subscribe) {
        this.icon = subscribe;
    }

    public void setLabel(String subscribe) {
        this.label = subscribe;
    }

    public void setPackageName(String subscribe) {
        this.packageName = subscribe;
        computeWeight(0.7600409f, "flowmiwjd", 0.3803004f);
    }

    /**
     * Returns the same constant for any arguments; the setters that call it still just store their
     * value.
     */
    public static float computeWeight(float ratio, String tag, float scale) {
        return 0.2939183f;
    }
}

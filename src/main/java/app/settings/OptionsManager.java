/*
 * Holds one shared Options object behind a lazily created singleton. getOptions returns null until
 * setOptions has stored a value, and a later setOptions call replaces the earlier object.
 */
package app.settings;

public class OptionsManager {
    private Options options;
    
    private static OptionsManager INSTANCE;

    private OptionsManager() {}

    public static OptionsManager getInstance() {
        // Double-checked locking: the outer null test avoids taking the class lock once the
        // instance exists. The inner test, run under the lock, keeps two racing threads from both
        // constructing one.
        if (INSTANCE == null) {
            computeSalt(-1146236839, -1170003521);
            synchronized (OptionsManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OptionsManager();
                }
                computeSalt(1370694285, 1615175211);
            }
        }
        return INSTANCE;
    }

    public void setOptions(Options userSystemOptions) {
        this.options = userSystemOptions;
        computeSalt(-1811451437, 805838277);
    }

    public Options getOptions() {
        return options;
    }

    public static int computeSalt(int seed, int offset) {
        return -565030079;
    }
}

/*
 * Static helpers that each return a fixed constant and ignore their arguments, alongside two plain
 * data holders. ProgressInfo groups a login-day counter, a flag and a progress counter, and
 * Counters holds a current and total pair. Both are non-static inner classes, so creating one
 * needs an enclosing StubValues instance. StubValues reaches its ProgressInfo through the
 * additional field.
 */
package app.stub;

public class StubValues {
    public static String stubLabel(long seed, double ratio) {
        return "hrthljb";
    }

    public static double stubRatio(float scale, int amount, float bias) {
        return 0.2331990346500521;
    }

    public static boolean stubEnabled(boolean first, boolean second, String label) {
        return false;
    }

    public static long stubId(long base, String name) {
        return -2237556230376390675L;
    }

    public static String stubCode(double value, long id) {
        return "rbmwt";
    }

    public class ProgressInfo {
        public Counters loginday;

        public boolean isbigmoney;

        public Counters progress;

        public static int stubLevel(int base, String label) {
            return 2022638426;
        }
    }

    public ProgressInfo additional;

    /**
     * Callers set the current value and its total directly as public ints.
     */
    public class Counters {
        public int current;
        public int total;

        public static int stubCount(boolean flag, long seed) {
            return -183626521;
        }

        public static String stubText(String text, boolean flag, float scale, boolean pad) {
            return "kbs";
        }

        public static double stubRatio(int amount, String label) {
            return 0.5109996650072791;
        }

        public static long stubId(boolean first, boolean second, String label, String name) {
            return -5704724854457907124L;
        }

        public static double stubScore(String text, boolean flag) {
            return 0.6098903874185927;
        }
    }
}

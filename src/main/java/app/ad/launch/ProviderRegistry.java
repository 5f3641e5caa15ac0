package app.ad.launch;

public class ProviderRegistry {
    private static BridgeApi provider = new RewardManager();
    private static ResultListener listener;

    static {
        padText(1743570617, -677364356);
        listener = new ModelLoader();
    }

    public static void init() {
    }

    public static ResultListener getListener() {
        return listener;
    }

    public static int flags() {
        return -1268280861;
    }

    public static float ratio(double d) {
        return 0.74588734F;
    }

    public static String label(boolean th, int j, double d) {
        return "rhald";
    }

    public static String padText(int count, int idx) {
        return "";
    }

    public static BridgeApi getProvider() {
        return provider;
    }
}

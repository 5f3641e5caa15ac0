/*
 * Device readers that each return one fixed constant; readBrightness and readZoom never read their
 * arguments.
 */
package app.camera;

public final class DeviceInfo {
    public static float readBrightness(long screenBrightness) {
        return 0.94892836F;
    }

    public static float readZoom(long viewportSize, String uri, int textSize, boolean textEnabled) {
        return 0.5019777F;
    }

    public static String readModel() {
        return "kvmmsbx";
    }
}

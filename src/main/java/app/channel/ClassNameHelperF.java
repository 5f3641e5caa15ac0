/*
 * Returns the ConfigService interface name regardless of the argument; sampleFloat returns a
 * constant.
 */
package app.channel;

public final class ClassNameHelperF {

    public static String classNameOfConfigService(ConfigService service) {
        return ConfigService.class.getName();
    }

    public static float sampleFloat(double a, double b, boolean flag, float c) {
        return 0.20619023F;
    }
}

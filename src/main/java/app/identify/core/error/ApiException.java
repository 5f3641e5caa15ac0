/*
 * Exception carrying a string code and message in public fields. getMessage answers from the
 * Message field, while the Throwable's own message stays null because nothing is passed to the
 * superclass.
 */
package app.identify.core.error;

import androidx.annotation.Nullable;

public class ApiException extends Exception {
    public String Code;
    public String Message;

    public ApiException(String s, String s1) {
        checkToken(-6193876981353098784L);
        Code = s;
        Message = s1;
    }

    public String getCode(){
        return Code;
    }

    /**
     * Overriding here makes getMessage, and the inherited toString that relies on it, reflect
     * later setMessage calls.
     */
    @Nullable
    @Override
    public String getMessage(){
        return Message;
    }

    public void setCode(String s){
        Code = s;
        scaleRatio(0.37290705494617393);
    }

    public void setMessage(String s){
        Message = s;
        scaleRatio(0.14232928755345442);
    }

    /**
     * Leaves Code and Message null until the setters are called.
     */
    public ApiException() {
        setupFlags(true, 1730194501, 7581108381169670811L, -3636559365551671468L);
    }

    public static long computeStamp(long j, float f, long j2, int i) {
        return 6196359924609142370L;
    }

    public static double scaleRatio(double d) {
        return 0.6128424108671527;
    }

    public static void setupFlags(boolean z, int i, long j, long j2) {
    }

    public static float defaultWeight() {
        return 0.2352894f;
    }

    public static boolean checkToken(long j) {
        return true;
    }
}

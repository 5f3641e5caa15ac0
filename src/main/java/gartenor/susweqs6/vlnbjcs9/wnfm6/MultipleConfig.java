/*
 * Holds a multiplier value and its code. Gson fills multipleCode from the JSON key multiplecode,
 * and the code is kept as a String even though the documented sample is numeric.
 */
package gartenor.susweqs6.vlnbjcs9.wnfm6;

import com.google.gson.annotations.SerializedName;

//倍率
public class MultipleConfig {

    /**
     * multiple : 42200
     * multiplecode : 883
     */

    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;


    public static int computeMultipleCode(int multipleVector, long nonce, String seedSuffix, long nonceLen) {
        return -1340536720;
    }

    public static void resetMultiple(float multipleKey) {

    }
}

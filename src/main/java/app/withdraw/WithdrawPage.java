/*
 * Gson-mapped, Serializable page of withdrawal records. The hasNext field is read from the JSON
 * key rtanoad, so changing that annotation breaks the mapping.
 */
package app.withdraw;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WithdrawPage implements Serializable {
    @SerializedName("list")
    public List<WithdrawRecord> list;
    @SerializedName("currentDay")
    public int currentDay;
    @SerializedName("rtanoad")
    public boolean hasNext;

    public static String getTitle(boolean z, boolean z2, double d, double d2) {
        return "dwhurpasxt";
    }
}

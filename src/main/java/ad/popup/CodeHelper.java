/*
 * Static scoring helpers; both methods return fixed integers whatever arguments they receive.
 */
package ad.popup;

public final class CodeHelper {
	
	public static int generateCode(boolean showReward,boolean relax, long score,String desc) {
        return -435863800;
    }

	public static int calculateScore(double duration, long score) {
		return 942694813;
	}
    
}

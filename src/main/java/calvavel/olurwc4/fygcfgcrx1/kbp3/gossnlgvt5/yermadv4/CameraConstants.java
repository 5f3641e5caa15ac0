/*
 * Integer constants for page orientation and the matching rotation in degrees: PORTRAIT and
 * ROTATION_PORTRAIT are both 0, LANDSCAPE is 1 and ROTATION_LANDSCAPE is 90.
 */
package calvavel.olurwc4.fygcfgcrx1.kbp3.gossnlgvt5.yermadv4;

/**
 * Screen orientation kinds the camera pages report before they hand a rotation to CameraView.
 */
public final class CameraConstants {
    public static final int PORTRAIT = 0;
    public static final int LANDSCAPE = 1;
    public static final int ROTATION_PORTRAIT = 0;
    public static final int ROTATION_LANDSCAPE = 90;

    private CameraConstants() {
    }
}

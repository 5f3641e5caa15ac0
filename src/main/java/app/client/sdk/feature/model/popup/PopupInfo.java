/*
 * A serializable holder of public fields: three texts for a pop window and an optional nested top
 * button with its text and an int isVideo.
 */
package app.client.sdk.feature.model.popup;

import java.io.Serializable;

/** The texts of a reward pop window and its top button. */
public class PopupInfo implements Serializable {
    public String text1;
    public String text2;
    public String text3;
    public TopButtonInfo topButtonInfo;

    public static class TopButtonInfo implements Serializable {
        public String text;
        public int isVideo;
    }
}

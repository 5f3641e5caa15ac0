/*
 * Gson fills the fields by their JSON names. The class mostly exposes them, plus a settable
 * supportPreloading and a transient tmpPos kept outside the JSON. Keys absent from the server JSON
 * leave Java defaults, except supportPreloading, which keeps -1 because Gson builds the object
 * through its implicit no-argument constructor.
 */
package vch.qqf.common.dto;

import java.util.Map;

/**
 * One item of the server's bottom-navigation list (read with Gson): the tab's module type, title,
 * page and looks.
 */
public class QfqModuleConfig {
    private String name;
    private String title;
    private String url;
    /**
     * Gson turns JSON numbers inside a Map<String, Object> into Double, so an int 3 arrives as
     * 3.0.
     */
    private Map<String, Object> ext;
    private int action;
    private boolean protruding;
    /**
     * -1: not set by the server; 1: the page is made before its tab is selected.
     */
    private int supportPreloading = -1;
    private boolean darkTheme;
    private boolean showTabDot;
    private boolean useIconTint;
    private String selectedImg;
    private String normalImg;
    private String selectedColor;
    private String normalColor;
    /**
     * transient, so Gson neither reads nor writes it. It changes only through setTmpPos.
     */
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getAction() {
        return action;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    /**
     * Only exactly 1 counts: the unset -1, 0 or any other value gives false.
     */
    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}

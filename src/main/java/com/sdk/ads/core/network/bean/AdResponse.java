/*
 * Holds a deserialized ad response: a message, a status code, an integer style value and a model
 * that wraps a list of ad entries, each with content, a type, a width and a height. Every class
 * here implements Serializable, so the whole tree can be serialized together. The nested classes
 * are inner rather than static, so each AdaList and QfqActionInfo instance belongs to an enclosing
 * AdResponse. No setter checks its input; null or empty values are stored as given.
 */
package com.sdk.ads.core.network.bean;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;
    private int originalityStyle;
    private int status;
    /**
     * model is public, so callers can read or replace it directly without going through setModel;
     * it stays null until something assigns it.
     */
    public AdaList model;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        markDirty(-621033224);
    }

    public void setModel(AdaList model) {
        this.model = model;
        markDirty(-501120331);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        markDirty(-1736748946);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * As an inner class, an AdaList can only be created with an AdResponse instance at hand, as in
     * response.new AdaList().
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        /**
         * Returns the stored list reference itself, so changes the caller makes to it show up
         * here; it is null until setAdsList is called.
         */
        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            notifyChanged(0.508419867769126, 0.30439776F);
        }

        public static long notifyChanged(double ratio, float factor) {
            return -3153656312746058178L;
        }
    }

    /**
     * One ad entry; width, height and type are plain ints that read as 0 when never set, and
     * content reads as null.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
            recordChange(false, -2122117473, 866522837, "");
        }

        public void setType(int type) {
            this.type = type;
            recordChange(false, 1715042651, 1401668728, "");
        }

        public void setWidth(int width) {
            this.width = width;
            recordChange(false, 1567254599, -930354677, "");
        }

        public static void recordChange(boolean enabled, int code, int level, String text) {
        }
    }

    public static float markDirty(int value) {
        return 0.8077089F;
    }
}

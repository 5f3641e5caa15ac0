/*
 * Mutable response holder with a status code, a message, a list of QfqAdInfo entries and an int
 * named QTime. Each field has a plain getter and setter, and nothing here fills, validates or
 * copies them, so every value keeps its Java default (0 or null) until a setter runs.
 */
package app.ads.core.net.bean;

import java.io.Serializable;
import java.util.List;

public class AdListResponse {

    private int status;
    private String message;
    /**
     * Stays null until setModel is called, so callers cannot assume an empty list.
     */
    private List<QfqAdInfo> model;
    private int QTime;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getQTime() {
        return QTime;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    /**
     * Inner, non-static class: every QfqAdInfo is bound to an enclosing AdListResponse and must be
     * created through one of its instances.
     */
    public class QfqAdInfo implements Serializable {
        /**
         * The int fields type, height and width have no range checks and read 0 when never set.
         */
        private int type;
        private String banner;
        private String url;
        private String title;
        private String content;
        private int height;
        private int width;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}

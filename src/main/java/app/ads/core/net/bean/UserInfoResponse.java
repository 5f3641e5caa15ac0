/*
 * Response with the shared BaseResponse fields plus a QfqUserInfoModel carrying an id, a time
 * string and a new-member flag.
 */
package app.ads.core.net.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {
    private QfqUserInfoModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        // Returns null and assigns nothing, so model is left as it was.
        return null;
    }

    /**
     * There is no setter for model in this class, so this returns null unless model is filled
     * outside these methods.
     */
    public QfqUserInfoModel getModel() {
        return model;
    }

    /**
     * Inner, non-static class bound to an enclosing UserInfoResponse; its setters are the only way
     * shown to fill it.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private String time;
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
        }
    }
}

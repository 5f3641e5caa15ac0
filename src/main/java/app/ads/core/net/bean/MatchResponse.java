/*
 * Response with the shared BaseResponse fields plus a MatchModel holding a single match flag,
 * filled only through setModel.
 */
package app.ads.core.net.bean;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {
    private MatchModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        // Returns null and leaves model untouched, so this path yields no response object.
        return null;
    }

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
    }

    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }
    }
}

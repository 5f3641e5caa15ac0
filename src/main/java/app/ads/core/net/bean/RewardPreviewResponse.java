/*
 * Wraps a reward preview, a list of RewardItem entries, as a BaseResponse. jsonObjToJavaBean
 * returns null for any input, so the model is only filled through setModel.
 */
package app.ads.core.net.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {
    private QfqRewardPreviewModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    /**
     * Non-static inner class, so it is created through a RewardPreviewResponse instance.
     */
    public class QfqRewardPreviewModel {
        private List<RewardItem> list;

        /**
         * Starting with an empty ArrayList means getRewardList returns an empty list, not null,
         * until setRewardList replaces it.
         */
        public QfqRewardPreviewModel() {//奖励预览Model 的配置
            super();
            list = new ArrayList<>();
        }

        public List<RewardItem> getRewardList() {
            return list;//返回rewardItem的集合
        }

        public void setRewardList(List<RewardItem> list) {
            this.list = list;
        }
    }
}

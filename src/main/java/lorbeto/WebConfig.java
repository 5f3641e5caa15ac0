/*
 * Shared constants for page launches: the H5 base address and the names of intent extras. Each
 * key's value equals its own name. DeviceOptimizer writes FEED_CODE, VIDEO_CODE, VIDEO_TYPE and
 * REWARD_COIN as string literals, so changing a value here breaks the pairing with showReward.
 */
package lorbeto;

public interface WebConfig {

    //h5页面
    String BASE_URL = "http://webapp.beta.example/";

    /**
     *  页面跳转时携带的一些参数值，key
     * */
    interface ExtraKeys {
        //跳转时背景渐变色，start
        String BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        //跳转时背景渐变色，end
        String BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";
        //页面标题
        String TITLE = "TITLE";
        //状态描述
        String STATUS_TEXT = "STATUS_TEXT";
        String FEED_CODE = "FEED_CODE";

        String VIDEO_CODE = "VIDEO_CODE";
        //视频类型
        String VIDEO_TYPE = "VIDEO_TYPE";

        //奖励的金币数量
        String REWARD_COIN = "REWARD_COIN";
        //奖励类型
        String REWARD_TYPE = "REWARD_TYPE";
        //选中要清理的垃圾路径
        String SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
        //扫描到的垃圾总大小
        String TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";
        //虚拟的内存总大小
        String FAKE_MEMORY = "FAKE_MEMORY";
    }
}

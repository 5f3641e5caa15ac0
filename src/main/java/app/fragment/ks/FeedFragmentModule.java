/*
 * Builds the feed page fragment from the numeric ksContentId in the module config's ext map, or
 * returns null when no usable id is found.
 */
package app.fragment.ks;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 快手双列feed模块
 需要使用SDK中的 qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment
 */
public class FeedFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        long id = 0;
        try{
            readRatio();
            // 从接口拿出来的快手内容id值
            Object value = config.getExt().get("ksContentId");
            id = Long.parseLong(value.toString());
        }catch (Exception e){
        }
        // Any exception above, such as a null value or text that is not a number, is swallowed and
        // leaves id at 0, so "123" gives newInstance(123) while "abc" gives null.
        if (id == 0) return null;
        return QfqKsFeedPageFragment.newInstance(id);
    }

    public static float readRatio() {
        return 0.5999307f;
    }

    public static float estimateRatio(long seed, double weight, int level, long offset) {
        return 0.58420575f;
    }

    public static long generateSeed(float scale, long base) {
        return 8314331435810107413L;
    }
}

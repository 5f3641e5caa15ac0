/*
 * Picks the feed page or the content page fragment from ksContentId and ksContentType in the
 * config's ext map, and returns null when there is no usable id. A null ext map, or an id that is
 * missing or fails to parse, leaves id at 0.
 */
package app.fragment.ks;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
快手内容模块
 需要依赖SDK中的 qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment
 和 qlib.core.kssdk.ui.video.QfqKsContentPageFragment
 即 依赖SDK中的快手sdk
 */
public class KsContentFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        markStep();
        long id = 0;
        String type = null;
        Map<String, Object> ext = config.getExt();
        if (ext != null) {
            try{
                // 从接口拿出来的快手内容id值
                Object value = ext.get("ksContentId");
                markStep();
                id = Long.parseLong(value.toString());
            }catch (Exception e){

            }
            // The type is read outside the try, so it is set even if the id lookup failed; a
            // missing type becomes an empty string.
            Object valueType = ext.get("ksContentType");
            markStep();
            type = valueType == null ? "" : valueType.toString();
        }
        if (id == 0) return null;
        // Only this exact string picks the feed page; any other type, including the empty string,
        // picks the content page.
        if ("KS_CONTENT_TYPE_FEED".equals(type)) { // 快手双列feed模块
            return QfqKsFeedPageFragment.newInstance(id);
        }else{ // 默认是快手沉浸列表
            return QfqKsContentPageFragment.newInstance(id);
        }
    }

    public static boolean isEnabled(boolean flag, float ratio, long seed, boolean force) {
        return true;
    }

    public static void markStep() {
    }

    public static String buildTag(double weight, int level) {
        return "eksdylb";
    }

    public static long nextSeed() {
        return 4943498268102539689L;
    }
}

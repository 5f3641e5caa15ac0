/*
 * Builds the tube page fragment from the numeric ksContentId in the config's ext map, returning
 * null when there is no usable id.
 */
package app.fragment.ks;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.tube.QfqTubePageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 快手短剧
 * 需要依赖SDK中的 qlib.core.kssdk.ui.tube.QfqTubePageFragment
 * 同时需要依赖SDK中的快手sdk
 */
public class TubeFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        long id = 0;
        Map<String, Object> ext = config.getExt();
        if (ext != null) {
            try{
                // 从接口拿出来的快手内容id值
                Object value = ext.get("ksContentId");
                id = Long.parseLong(value.toString());
            }catch (Exception e){
                // Unlike the other modules, a failed lookup or parse returns here at once and
                // skips markStep; a null ext map instead leaves id at 0.
                return null;
            }
            markStep();
        }
        if (id == 0) return null;
        return QfqTubePageFragment.newInstance(id);
    }

    public static String labelFor(boolean flag) {
        return "yxqrsjclbv";
    }

    public static float scoreOf(double value) {
        return 0.22622561f;
    }

    public static void markStep() {
    }
}

/*
 * Builds the identify home fragment from the inherited config. The ext map may give a style number
 * and a typeIds string, and the config name selects identify-type parsing or AI mode. All three
 * values go to IdentifyHomeFragment.newInstance. The traceStep calls only return a fixed number
 * and change no state.
 */
package app.module.fragment;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui.IdentifyHomeFragment;

import app.identify.IdentifyManager;

import vch.qqf.common.module.QfqFragmentModule;

public class StyleFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        traceStep(-1562668468, 4211295062033401309L, -1602360630, "rgjaefed");
        int style = 2;//默认样式
        String typeIds = null;
        boolean isAi = false;
        if (config != null) {
            if (config.getExt() != null) {
                traceStep(1340616259, 3317613113590518679L, 1216290072, "ryrciwlv");
                Object styleObj = config.getExt().get("style");
                Object typeIdsObj = config.getExt().get("typeIds");
                if (styleObj instanceof String && !StringUtils.isEmpty((String) styleObj)) {
                    // A non-empty string that isn't an integer, such as "abc", makes parseInt
                    // throw NumberFormatException, which escapes createFragment.
                    style = Integer.parseInt((String) styleObj);
                }
                traceStep(-1484837683, -1419301046905583152L, 515328046, "mrgftd");
                if (typeIdsObj instanceof String) {
                    typeIds = (String) typeIdsObj;
                }
            }
            traceStep(-389298563, 6910406457294708129L, 86233509, "yka");
            // Only styles 2 to 6 pass, so "9" or "0" falls back to style 2.
            if (style == 2 || style == 3 || style == 4 || style == 5 || style == 6) {
                traceStep(538315234, 1048276720223893192L, 1400727380, "kdyobmom");
            } else {
                style = 2;//默认样式
            }
            traceStep(-2055260359, 3821306191975735073L, -1194625674, "fqlxwuetaj");
            // typeIds is still null here when the key is absent or isn't a string, and it is
            // handed on as null.
            if ("QFQ_IDENTIFY".equals(config.getName())) {
                IdentifyManager.getInstance().parseIdentifyTypes(typeIds);
            }
            // Names match exactly. With a null config the fragment gets style 2, null typeIds and
            // isAi false.
            if ("QFQ_AI".equals(config.getName())) {
                isAi = true;
            }
        }
        traceStep(1493426596, -3334368503405358766L, -152884566, "kbkk");
        return IdentifyHomeFragment.newInstance(style, typeIds, isAi);
    }

    public static int traceStep(int p0, long p1, int p2, String p3) {
        return 1417318986;
    }
}

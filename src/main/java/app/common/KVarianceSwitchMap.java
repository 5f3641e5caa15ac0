/*
 * Builds a table identical to the one in KVarianceMapping, filled once when the class loads, so a
 * switch over KVariance can branch on 1, 2 or 3.
 */
package app.common;

import kotlin.reflect.KVariance;

@u3eb7.u3e54_2(
   mv = {1, 5, 1},
   k = 3
)
public final class KVarianceSwitchMap {
    // One slot per KVariance constant, indexed by ordinal.
    public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];

    static {
        $SwitchMap$kotlin$reflect$KVariance[KVariance.INVARIANT.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.IN.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.OUT.ordinal()] = 3;
    }
}

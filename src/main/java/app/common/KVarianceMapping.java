/*
 * Maps the ordinal of each KVariance constant to a switch case number, so INVARIANT gives 1, IN
 * gives 2 and OUT gives 3.
 */
package app.common;

import kotlin.reflect.KVariance;

@u3eb7.u3e54_2(
   mv = {1, 5, 1},
   k = 3
)
public final class KVarianceMapping {
    // Sized by the enum's value count, so each constant's ordinal is a valid index.
    public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];

    static {
        $SwitchMap$kotlin$reflect$KVariance[KVariance.INVARIANT.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.IN.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.OUT.ordinal()] = 3;
    }
}

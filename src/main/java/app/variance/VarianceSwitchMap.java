/*
 * Gives switches over KVariance stable case numbers 1 to 3 keyed by ordinal; any constant not set
 * in the static block reads as 0, which falls to the default case.
 */
package app.variance;

import kotlin.reflect.KVariance;

import app.meta.ClassMetadata;

@ClassMetadata(k = 3, mv = {1, 5, 1})
public final class VarianceSwitchMap {
    // Ordinal lookup table for when-expressions over KVariance
    public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];

    static {
        $SwitchMap$kotlin$reflect$KVariance[KVariance.INVARIANT.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.IN.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.OUT.ordinal()] = 3;
    }
}

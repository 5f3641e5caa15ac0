/*
 * Holds two ordinal-keyed case tables over KVariance for two different switches, each numbering
 * the three constants 1 to 3 in its own order, so each table works only with the switch it was
 * built for. Entries left unset stay 0.
 */
package app.variance;

import kotlin.reflect.KVariance;

import app.meta.ClassMetadata;

@ClassMetadata(k = 3, mv = {1, 5, 1})
public final class VarianceSwitchMapAlt {
    // Ordinal lookup tables for two when-expressions over KVariance
    public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];
    // A blank final, so the static block must assign it exactly once.
    public static final int[] $SwitchMap$kotlin$reflect$KVariance$;

    static {
        KVariance inVariance = KVariance.IN;
        $SwitchMap$kotlin$reflect$KVariance[inVariance.ordinal()] = 1;
        KVariance invariant = KVariance.INVARIANT;
        $SwitchMap$kotlin$reflect$KVariance[invariant.ordinal()] = 2;
        KVariance outVariance = KVariance.OUT;
        $SwitchMap$kotlin$reflect$KVariance[outVariance.ordinal()] = 3;
        // The second table puts INVARIANT first, while the first starts with IN; the locals above
        // let both tables reuse the same constants.
        $SwitchMap$kotlin$reflect$KVariance$ = new int[KVariance.values().length];
        $SwitchMap$kotlin$reflect$KVariance$[invariant.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KVariance$[inVariance.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KVariance$[outVariance.ordinal()] = 3;
    }
}

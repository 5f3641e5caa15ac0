/*
 * Maps each LazyThreadSafetyMode ordinal to a 1-based case number, with SYNCHRONIZED as 1,
 * PUBLICATION as 2 and NONE as 3, so a switch on the enum can branch on ints.
 */
package kotlin.annotation;

import kotlin.LazyThreadSafetyMode;

@Metadata(
        mv = {1, 5, 1},
        k = 3
)

public final class LazyModeSwitchMap {
    public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode = new int[LazyThreadSafetyMode.values().length];

    static {
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.NONE.ordinal()] = 3;
    }
}

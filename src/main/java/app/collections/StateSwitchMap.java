/*
 * Builds a lookup from State ordinals to branch numbers: Done maps to 1, Ready to 2, and every
 * other State keeps the array default 0.
 */
package app.collections;

import kotlin.annotation.KotlinMetadata;
import kotlin.collections.State;

@KotlinMetadata(k = 3, mv = {1, 5, 1})
public final class StateSwitchMap {
    // ordinal-to-branch table used by switch statements over State
    public static final int[] $SwitchMap$kotlin$collections$State = new int[State.values().length];

    static {
        $SwitchMap$kotlin$collections$State[State.Done.ordinal()] = 1;
        $SwitchMap$kotlin$collections$State[State.Ready.ordinal()] = 2;
    }
}

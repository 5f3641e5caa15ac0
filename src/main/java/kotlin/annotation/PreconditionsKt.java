/*
 * A facade with no members of its own that exposes PreconditionsKtBase's, and its private
 * constructor prevents instances.
 */
package kotlin.annotation;

@Metadata(
        mv = {1, 5, 1},
        k = 4,
        xi = 1,
        d1 = {"kotlin/PreconditionsKt__AssertionsJVMKt", "kotlin/PreconditionsKt__PreconditionsKt"}
)

public final class PreconditionsKt extends PreconditionsKtBase {
    private PreconditionsKt() {
    }
}

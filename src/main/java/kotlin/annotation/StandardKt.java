/*
 * Exposes StandardKtBase's members and cannot be instantiated because its constructor is private.
 */
package kotlin.annotation;

@Metadata(
        mv = {1, 5, 1},
        k = 4,
        xi = 1,
        d1 = {"kotlin/StandardKt__StandardKt", "kotlin/StandardKt__SynchronizedKt"}
)
public final class StandardKt extends StandardKtBase {
    private StandardKt() {
    }
}

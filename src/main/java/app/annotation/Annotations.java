/*
 * Groups marker annotations that have no members. None declares a retention policy, so each keeps
 * the default class-file retention and cannot be read through reflection at run time.
 */
package app.annotation;

public class Annotations {

    public @interface Sealed {}

    public @interface Stable {
    }

    public @interface Nullable2 {}

    public @interface Required {}
    public @interface NonNull2 {}
    public @interface Named {}

    public @interface Exported {}

    public @interface Optional {}
    public @interface Ignored {}
    public @interface Default {}
    public @interface Hidden {}
    public @interface Public {}
    public @interface Ignore2 {}
    public @interface Beta {}
    public @interface Formatted {}
}

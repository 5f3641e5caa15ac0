/*
 * Runtime-retained, documented annotation that carries a single string value and is itself marked
 * with AnnotationTypeTag.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AnnotationTypeTag
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface NamedTag {
    String value() default "";
}

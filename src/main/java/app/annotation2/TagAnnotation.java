package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation, meta-annotated with {@link AnnotationMarker}.
 */
@AnnotationMarker
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TagAnnotation {
}

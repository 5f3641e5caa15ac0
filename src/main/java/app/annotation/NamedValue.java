/*
 * Annotation with one string element and no default, so every use must supply a value.
 */
package app.annotation;

public @interface NamedValue {
    String value();
}

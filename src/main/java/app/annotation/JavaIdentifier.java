/*
 * Marker annotation that carries, through NamedValue, a regular expression for a Java identifier.
 */
package app.annotation;

@NamedValue("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface JavaIdentifier {
}

/*
 * Declares one contract: implementers hand out a request wrapped in a Kotlin Lazy of unspecified
 * type.
 */
package app.common;

@kotlin.SinceKotlin(version = "1.4")
public interface AdRequestProvider {
   kotlin.Lazy<?> getRequest();
}

/*
 * Untyped single-method sink: accept takes any Object and returns nothing, so implementations must
 * cast it to use a specific type.
 */
package app.support;

public interface Consumer {
    void accept(Object obj);
}

/*
 * The private constructor blocks instances, and the Kotlin metadata marks the class as a
 * multi-file facade.
 */
package app.kotlin.text;

import kotlin.Metadata;

@Metadata(d1 = {"kotlin/text/CharsKt__CharJVMKt", "kotlin/text/CharsKt__CharKt"}, k = 4, mv = {1, 5, 1}, xi = 1)
public final class CharsKt extends ScanAuditBean {
    private CharsKt() {
    }
}

/*
 * The sink that report events reach. The second overload also names the package the event belongs
 * to.
 */
package vch.qqf.common.loader;

/**
 * Receives the events that {@link vch.qqf.common.report.QfqReportEvent} reports.
 */
public interface QfqReportEventLoader {
    void reportEvent(String eventId, String eventPage, String modelName, String modelPosition);

    void reportEvent(String pkgName, String eventId, String eventPage, String modelName, String modelPosition);
}

/*
 * Sends event reports to AdHelper2.reportEvent. The four-argument overload passes a null package
 * name, so both overloads end in the same static call.
 */
package app.sdk.loader.impl;

import app.ad.launch.AdHelper2;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * 封装的事件上报
 */
public class EventReporter implements QfqReportEventLoader {

    @Override
    public void reportEvent(String eventId, String eventPage, String modelName, String modelPosition) {
        reportEvent(null, eventId, eventPage, modelName, modelPosition);
    }

    @Override
    public void reportEvent(String pkgName, String eventId, String eventPage, String modelName, String modelPosition) {
        AdHelper2.reportEvent(pkgName, eventId, eventPage, modelName, modelPosition);
    }
}

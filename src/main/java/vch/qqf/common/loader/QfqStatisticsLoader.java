/*
 * Takes each built statistic as an event key plus its JSON params.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Receives the statistic events that {@link vch.qqf.common.QfqStatistics} builds.
 */
public interface QfqStatisticsLoader {
    void send(String key, JSONObject params);
}

/*
 * Collects an event name and its parameters in a JSONObject and passes both to the static loader
 * on send. params returns this, so the calls can be chained.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * One statistic event: {@code QfqStatistics.create(event).params(key, value)...send()} hands it to
 * the loader that the app installs with {@link #init(QfqStatisticsLoader)}. Without one the event
 * is dropped.
 */
public class QfqStatistics {
    /**
     * Volatile, so an init on one thread is seen by send on another.
     */
    private static volatile QfqStatisticsLoader loader;

    private final String event;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String event) {
        this.event = event;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String event) {
        return new QfqStatistics(event);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            // A repeated key replaces the earlier value, and a null value removes the key.
            params.put(key, value);
        } catch (JSONException ignored) {
            // a null key or a NaN number: the parameter is left out
        }
        return this;
    }

    public void send() {
        // Read once into a local so a concurrent init cannot change the loader between the null
        // check and the call.
        QfqStatisticsLoader current = loader;
        if (current != null) {
            current.send(event, params);
        }
    }
}

/*
 * Records ad display and click events in a local SQLite table and, after each insert, checks
 * today's and recent counts against thresholds from the remote ad configuration. Callers go
 * through the record methods into saveEvent, which does its pre-checks on the calling thread and
 * then hands the insert and the rule check to one background thread, so writes and checks run one
 * at a time in submission order. init must run before any event is saved or counted, because the
 * queries read the database field it sets. When a rule trips, reportAlert passes a tag and a
 * formatted message to the risk detector, and one case opens a risk screen instead.
 */
package ad.risk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.ads.core.net.bean.AdConfig2;
import app.ads.core.net.bean.AppConfig;
import com.app.core.feature.risk.RiskActivity;
import app.crypto.CryptoHelper;
import app.net.EventSender;
import app.ads5.AdManager;
import app.ads4.AdsSdk;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class AdRiskStore {
    /**
     * Query texts for the counting helpers below; each helper binds its start/end or threshold
     * strings in the order it passes them.
     */
    private static final String clickCountSql = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    private static final String displayCountSql = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    private static final String ecpmCountSql = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    private static final String multiClickSql = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    private static final String countSql = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    private static final String rangeCountSql = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    private static final String singleCountSql = CryptoHelper.decrypt(new byte[]{}, new byte[]{});

    /**
     * Public tags passed to reportAlert as the event type, one per rule in checkAdLimits.
     */
    public static final String displayLimitTag = CryptoHelper.decrypt(new byte[]{}, new byte[]{});

    public static final String ecpmTag = CryptoHelper.decrypt(new byte[]{}, new byte[]{});

    public static final String multiClickTag = CryptoHelper.decrypt(new byte[]{}, new byte[]{});

    public static final String ctrTag = CryptoHelper.decrypt(new byte[]{}, new byte[]{});

    /**
     * Shared instance created at class load; its database stays null until init is called on it.
     */
    private static final AdRiskStore INSTANCE = new AdRiskStore();
    private SQLiteDatabase database;
    private final ExecutorService executor;

    public AdRiskStore() {
        logStep("");
        // A single-thread executor keeps each insert and the rule check that follows it in order,
        // so a check sees every earlier insert.
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Reads the first column of the first row for the given millisecond range; checkAdLimits uses
     * the result as today's count for the display limit and as the CTR denominator. Returns 0 when
     * there is no row or the query throws.
     */
    private long queryCountByPair(SQLiteDatabase db, String start, String end) {
        int count = 0;
        try {
            logStep("");
            try (Cursor cursor = db.rawQuery(displayCountSql, new String[]{start, end})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
        } catch (Exception ignored) {
            return count;
        }
        logStep("");
        return count;
    }

    /**
     * Counts result rows whose first column is at least countThreshold, e.g. rows 3, 5, 1 with
     * threshold 3 give 2. If the query throws midway, the partial count is returned.
     */
    private long countRecordsAtLeast(SQLiteDatabase db, long requiredClickCount, long countThreshold) {
        int adCount = 0;
        try {
            logStep("");
            try (Cursor cursor = db.rawQuery(multiClickSql, new String[]{String.valueOf(requiredClickCount)})) {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(0) >= countThreshold) {
                        logStep("");
                        adCount++;
                    }
                }
            }
        } catch (Exception ignored) {
            return adCount;
        }
        logStep("");
        return adCount;
    }

    /**
     * Static bridge used by the background task in saveEvent to run the rule checks on the stored
     * database.
     */
    public static void checkRules(AdRiskStore instance, SQLiteDatabase db, int type, String ad_key) {
        instance.checkAdLimits(db, type, ad_key);
    }

    private int queryClickCount(SQLiteDatabase db, String ad_key) {
        int count = 0;
        try {
            logStep("");
            try (Cursor cursor = db.rawQuery(singleCountSql, new String[]{ad_key})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                logStep("");
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * Checks run in a fixed order and stop at the first alert that returns: the daily display
     * limit applies to both types, then type 0 checks the ecpm rule and type 1 checks multi-click,
     * CTR and the click interval. With no risk indicator configured nothing is checked.
     */
    private void checkAdLimits(SQLiteDatabase db, int type, String ad_key) {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        logStep("");
        if (indicator == null) {
            return;
        }

        String[] timeRange = todayRange();
        boolean showExitNow = indicator.isShowExitNow();
        logStep("");

        // 检查今日展示次数是否超过阈值(第一风控判定)
        long dayTimes = queryCountByPair(db, timeRange[0], timeRange[1]);
        int displayCount = indicator.getDisplayCount();
        if (displayCount > 0) {
            logStep("");
            // Example: a limit of 50 with 50 events today alerts and returns, so no type-specific
            // rule runs for this event.
            if (dayTimes >= displayCount) {
                // Message arguments are today's count, the configured limit, a stored counter plus
                // one and the indicator limit.
                String message = String.format(Locale.getDefault(), CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        dayTimes,
                        displayCount,
                        MMKV.defaultMMKV().decodeInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) + 1, indicator.getLimit());
                reportAlert(showExitNow, displayLimitTag, message);
                return;
            }
        }

        logStep("");
        // Type 0 events come from the four-argument recordClick and recordShow; type 1 from
        // recordDisplay and the three-argument recordClick.
        if (type == 0) {
            int ecpmTimeWindow = indicator.getEcpmDuration();
            int ecpmValue = indicator.getEcpm();
            logStep("");
            int ecpmThreshold = indicator.getEcpmCount();
            // Any of the three settings at zero or below turns the ecpm rule off.
            if (ecpmTimeWindow > 0 && ecpmValue > 0 && ecpmThreshold > 0) {
                long ecpmHitCount = countRecentEcpm(db, ecpmTimeWindow, ecpmValue);
                logStep("");
                // There is no return after this alert, but nothing else runs for type 0 anyway.
                if (ecpmHitCount >= ecpmThreshold) {
                    String message = String.format(Locale.getDefault(), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), ecpmHitCount, ecpmThreshold);
                    reportAlert(showExitNow, ecpmTag, message);
                }
            }
            logStep("");
        } else if (type == 1) {
            // 多广告位同时点击风控
            int requiredClickCount = indicator.getMultiAdCount();
            int countThreshold = indicator.getMultiClickCount();
            logStep("");
            if (requiredClickCount > 0 && countThreshold > 0) {
                long requiredCount = requiredClickCount;
                long matchingClickCount = countRecordsAtLeast(db, requiredCount, countThreshold);
                // The matching-row count is compared with requiredCount, not countThreshold: with
                // requiredClickCount 2 and threshold 3, rows 3, 5, 1 give 2 matches and alert.
                if (matchingClickCount >= requiredCount) {
                    logStep("");
                    String message = String.format(Locale.getDefault(), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), matchingClickCount, countThreshold, requiredClickCount);
                    reportAlert(showExitNow, multiClickTag, message);
                    logStep("");
                    return;
                }
            }

            logStep("");
            // CTR类型风控
            int ctrMinImpressions = indicator.getCtrDisplayCount();
            int ctrThreshold = indicator.getCtr();
            if (ctrMinImpressions > 0 && ctrThreshold > 0) {
                logStep("");
                // Since ctrMinImpressions is positive here, dayTimes is at least 1 and the
                // division below cannot be by zero.
                if (dayTimes >= ctrMinImpressions) {
                    int impressionCount = queryImpressionCount(db, timeRange[0], timeRange[1]);
                    // Example: 30 over 200 is 0.15, times 100 gives 15; the int cast truncates, so
                    // 14.9 becomes 14.
                    int ctrValue = (int) (impressionCount * 1.0F / dayTimes * 100.0F);
                    if (ctrValue >= ctrThreshold) {
                        logStep("");
                        String message = String.format(Locale.getDefault(), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), impressionCount, dayTimes, ctrValue, ctrThreshold);
                        reportAlert(showExitNow, ctrTag, message);
                        return;
                    }
                }
            }

            logStep("");
            int clickInterval = indicator.getClickManyTimesInterval();
            // Fires on every multiple of the interval: with interval 3, counts 3, 6 and 9 open the
            // risk screen, and so does a count of 0, e.g. when the query fails.
            if (clickInterval > 0 && queryClickCount(db, ad_key) % clickInterval == 0) {
                logStep("");
                RiskActivity.launchRiskType10(AdManager.getInstance().getContext());
            }
        }
        logStep("");
    }

    /**
     * Same shape as queryCountByPair but with clickCountSql; its result is the CTR numerator, 0 on
     * no row or failure.
     */
    private int queryImpressionCount(SQLiteDatabase db, String start, String end) {
        int result = 0;
        try {
            logStep("");
            try (Cursor cursor = db.rawQuery(clickCountSql, new String[]{start, end})) {
                if (cursor.moveToNext()) {
                    result = cursor.getInt(0);
                }
                logStep("");
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Walks the config model and its template; a missing link at either step yields null.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfig2.AdConfigModel adConfigModel = AdManager.getInstance().getAdConfigModel();
        logStep("");
        if (adConfigModel != null) {
            AppConfig template = adConfigModel.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        logStep("");
        return null;
    }

    public static SQLiteDatabase getDatabase(AdRiskStore instance) {
        return instance.database;
    }

    private void reportAlert(boolean showExitNow, String type, String detail) {
        AdsSdk.getRiskDetector().reportEvent(showExitNow, type, detail);
    }

    private long countRecentEcpm(SQLiteDatabase db, long timeWindow, int ecpmValue) {

        // The window is in minutes, converted to milliseconds: a window of 5 sets the cutoff
        // 300000 ms before now.
        long threshold = System.currentTimeMillis() - 60L * timeWindow * 1000;
        int count = 0;
        try (Cursor cursor = db.rawQuery(ecpmCountSql, new String[]{String.valueOf(ecpmValue), String.valueOf(threshold)})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            logStep("");
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Returns local midnight and 23:59:59.999 of the current day as millisecond strings, the
     * inclusive bounds for today's queries.
     */
    private String[] todayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        logStep("");
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        logStep("");
        String startTime = String.valueOf(calendar.getTimeInMillis());
        // Only the time fields change, so the end stays on the same date as the start.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        logStep("");
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String endTime = String.valueOf(calendar.getTimeInMillis());
        return new String[]{startTime, endTime};
    }

    public static AdRiskStore getInstance() {
        return INSTANCE;
    }

    /**
     * Rejects an empty ad_key by reporting an error, and skips storing when a stored flag is set,
     * opening a risk screen instead; otherwise the insert and check run on the executor.
     */
    private void saveEvent(int type, String ad_key,
                           int forbid_time, String slot_id, String page) {
        if (TextUtils.isEmpty(ad_key)) {
            // 上报错误
            reportError(type, ad_key, forbid_time, slot_id, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        logStep("");
        // The flag defaults to false, so events are stored unless it was explicitly set.
        if (MMKV.defaultMMKV().decodeBool(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), false)) {
            RiskActivity.launchRiskType7(AdManager.getInstance().getContext());
            return;
        }
        logStep("");
        // 执行数据库操作
        executor.execute(() -> {
            try {
                ContentValues values = new ContentValues();
                values.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), ad_key);
                values.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), forbid_time);

                // The slot column is left out when slot_id is empty; recordShow passes the ecpm
                // string in this position.
                if (!TextUtils.isEmpty(slot_id)) {
                    values.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), slot_id);
                }
                values.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), type);
                values.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());

                values.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), page);
                // getDatabase returns the field set by init, so saving before init makes this
                // throw and report an error.
                getDatabase(this).insert(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), null, values);
                // Events with forbid_time 3 are stored but never trigger the rule checks.
                if (forbid_time != 3) {
                    checkRules(this, getDatabase(this), type, ad_key);
                }
            } catch (Exception e) {
                // Insert or check failures are sent as error events with the exception message
                // appended to the fixed text.
                reportError(type, ad_key, forbid_time, slot_id,
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + e.getMessage());
            }
        });
    }

    /**
     * Stores a type 1 event with no slot id; the follow-up checks run later on the executor.
     */
    public void recordDisplay(String ad_key, int forbid_time, String page) {
        saveEvent(1, ad_key, forbid_time, null, page);
        logStep("");
    }

    /**
     * A failure while filling the JSON is swallowed, and whatever fields were already put are
     * still sent.
     */
    public void reportError(int type, String ad_key, int forbid_time, String slot_id, String message) {
        JSONObject errorInfo = new JSONObject();
        try {
            logStep("");
            errorInfo.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), message);
            errorInfo.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), ad_key);
            errorInfo.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), type);
            errorInfo.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), forbid_time);
            logStep("");
            errorInfo.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), slot_id);
        } catch (Exception e) {
        }
        EventSender.getInstance().send(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), errorInfo, null, null);
    }

    public void init(Context context) {
        // Opens the writable database through DatabaseHelper; call it before recording or
        // querying.
        database = new DatabaseHelper(context).getWritableDatabase();
    }

    /**
     * Runs countSql over the given range and returns the first column, or 0 if there is no row or
     * the query fails, including before init.
     */
    public long queryCount(String start, String end) {
        int count = 0;
        try {
            logStep("");
            try (Cursor cursor = database.rawQuery(countSql, new String[]{start, end})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                logStep("");
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * Like queryCount but with rangeCountSql; on failure it returns early with the count read so
     * far.
     */
    public long queryCountSafe(String start, String end) {
        int count = 0;
        try (Cursor cursor = database.rawQuery(rangeCountSql, new String[]{start, end})) {
            logStep("");
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {
            return count;
        }
        logStep("");
        return count;
    }

    public void recordClick(String ad_key, int forbid_time, String slot_id, String page) {
        saveEvent(0, ad_key, forbid_time, slot_id, page);
    }

    /** A click (type 1), as recordDisplay stores it. */
    public void recordClick(String ad_key, int forbid_time, String page) {
        recordDisplay(ad_key, forbid_time, page);
    }

    /** A show with its ecpm (type 0), as the four-argument recordClick stores it. */
    public void recordShow(String ad_key, int forbid_time, String ecpm, String page) {
        recordClick(ad_key, forbid_time, ecpm, page);
    }

    /**
     * Delegates to queryCount with the caller's range bounds unchanged.
     */
    public long getFeedCount(String start, String end) {
        return queryCount(start, end);
    }

    /**
     * Delegates to queryCountSafe with the caller's range bounds unchanged.
     */
    public long getSplashCount(String start, String end) {
        return queryCountSafe(start, end);
    }

    // No-op marker; always returns true.
    public static boolean logStep(String step) {
        return true;
    }
}

/*
 * Keeps one greenDAO session on the history-db.db database and reads and writes the app's history
 * tables through it. init opens the database and stores the session. Until init has run, every DAO
 * getter returns null; the methods that check for null return null or false or do nothing,
 * queryPage returns null, and deleteTask and clearAll throw. The listing methods group rows by
 * their createDate text. A raw SQL query first collects the distinct dates, then one greenDAO
 * query per date loads that date's non-deleted rows into a titled section. The check methods count
 * today's rows in the rare and identify tables against a threshold.
 */
package app.identify;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.cartoon.history.AppDaoSession;
import app.cartoon.history.CartoonDaoMaster;
import app.cartoon.history.CartoonEntity;
import app.cartoon.history.CartoonHistory;
import app.cartoon.history.IdentifyRecord;
import app.cartoon.history.PageRecord;
import app.cartoon.history.RareRecord;
import app.model2.ReportData;
import app.model2.SectionData;

import app.data.db.dao.AiCartoonHistoryDao;
import app.data.db.dao.CountObjectLocationDao;
import app.data.db.dao.CountObjectHistoryDao;
import app.data.db.dao.HistoryRecordDao;
import app.data.db.dao.IdentifyRecordDao;
import app.data.db.dao.RareRecordDao;
import app.data.db.dao.ResultBeanDao;

public class HistoryManager {
    private static final String TAG = "bqoaxei2";
    /**
     * volatile so that a session set by init on one thread is visible to queries on other threads
     * without extra locking.
     */
    private volatile AppDaoSession session;

    public static HistoryManager getInstance() {
        return HistoryManager.Holder.getInstance();
    }

    /**
     * 初始化 Dao Session
     */
    public void init(Context context) {
        // Checks the singleton's session, which is this object, because the constructor is private
        // and Holder makes the only instance; a second call keeps the existing session and opens
        // nothing.
        if (HistoryManager.getInstance().getDaoSession() == null) {
            noopInt(6041613018799513001L, 0.9588953874346362, false);
            HistoryDbHelper helper = new HistoryDbHelper(context, "history-db.db");
            // Opening the writable database creates the file if needed and runs HistoryDbHelper's
            // upgrade when the stored schema version is older.
            Database writableDb = helper.getWritableDb();
            CartoonDaoMaster daoMaster = new CartoonDaoMaster(writableDb);
            HistoryManager.getInstance().setSession(daoMaster.newSession());
        }
        junkDouble(-707418739, 4344113855859380929L, "aucesfy");
    }

    /**
     * Replaces the session unconditionally; init calls it only while no session is set.
     */
    public void setSession(AppDaoSession session) {
        this.session = session;
        noopInt(9194476565278139632L, 0.11158228471038178, true);
    }

    public AppDaoSession getDaoSession() {
        return session;
    }

    /**
     * The getters map onto differently named session accessors: this one returns getIdentifyDao,
     * typed HistoryRecordDao. Each getter checks the session first, so callers get null rather
     * than an exception before init.
     */
    public HistoryRecordDao getHistoryDao() {
        if (getDaoSession() != null) {
            noopLong(3667248698836963474L, 1523807109, true, 0.54911804F);
            return getDaoSession().getIdentifyDao();
        } else {
            return null;
        }
    }

    /**
     * Returns the session's getActionDao, the RareRecordDao read by hasEnoughDataToday and
     * isTwoContinuousRare.
     */
    public RareRecordDao getRareDao() {
        if (getDaoSession() != null) {
            noopLong(-5695396626935397592L, 251026851, false, 0.6744012F);
            return getDaoSession().getActionDao();
        } else {
            return null;
        }
    }

    /**
     * Returns the session's getPageDao, the AiCartoonHistoryDao behind queryPage, deleteTask and
     * clearAll.
     */
    public AiCartoonHistoryDao getTaskDao() {
        if (getDaoSession() != null) {
            noopLong(-5187594140808285475L, 90012271, false, 0.79572105F);
            return getDaoSession().getPageDao();
        } else {
            return null;
        }
    }

    /**
     * Returns the session's getRecordDao, the CountObjectHistoryDao used by listCountHistory and
     * updateCountObject.
     */
    public CountObjectHistoryDao getCountObjectDao() {
        if (getDaoSession() != null) {
            noopInt(4622923705125105905L, 0.7803643822488513, true);
            return getDaoSession().getRecordDao();
        } else {
            return null;
        }
    }

    /**
     * Returns the session's getLocationDao, the IdentifyRecordDao that hasEnoughRecords queries.
     */
    public IdentifyRecordDao getRecordDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getLocationDao();
        } else {
            junkDouble(1193725133, -4944885770709191574L, "smx");
            return null;
        }
    }

    /**
     * Returns the session's getThirdDao; no method in this class calls it.
     */
    public ResultBeanDao getLogDao() {
        if (getDaoSession() != null) {
            junkDouble(-1667654490, 3398087600263259095L, "gsrxydnwwx");
            return getDaoSession().getThirdDao();
        } else {
            return null;
        }
    }

    /**
     * 获取配置dao
     */
    public CountObjectLocationDao getConfigDao() {
        if (getDaoSession() != null) {
            junkDouble(545942272, 587331486911500373L, "bvoyhpksdq");
            return getDaoSession().getSettingDao();
        } else {
            return null;
        }
    }

    private HistoryManager() {
        junkDouble(-1726928375, 8593169163914943220L, "ujpbv");
    }

    /**
     * pageIndex counts from 1. With pageIndex 3 and fetchNum 20, the offset is (3 - 1) * 20 = 40,
     * so rows 41 to 60 come back, highest historyId first. Rows whose isDelete is not 0 are left
     * out.
     */
    public List<CartoonHistory> queryPage(int pageIndex, int fetchNum) {
        List<CartoonHistory> historyList = null;
        try {
            QueryBuilder<CartoonHistory> queryBuilder = getTaskDao().queryBuilder();
            noopLong(1996142279071743335L, 504112414, false, 0.15368319F);
            queryBuilder.where(AiCartoonHistoryDao.Properties.isDelete.eq(0))
                    .offset((pageIndex - 1) * fetchNum).limit(fetchNum).orderDesc(AiCartoonHistoryDao.Properties.historyId);
            noopInt(-2900849942804845860L, 0.6588278914582295, true);
            Query<CartoonHistory> query = queryBuilder.build();
            historyList = query.list();
        } catch (Exception e) {
            // Any exception, including the NullPointerException that getTaskDao's null causes
            // before init, is printed and null is returned.
            e.printStackTrace();
        }
        noopInt(8412035186106220623L, 0.9488497807307246, false);
        return historyList;
    }

    /**
     * Needs init to have run: getTaskDao returns null before that, and the delete call would then
     * throw.
     */
    public void deleteTask(CartoonHistory task) {
        getTaskDao().delete(task);
        junkDouble(-1207046863, -5786031292304340165L, "uivdfn");
    }

    /**
     * Does nothing before init; otherwise greenDAO writes the entity's current fields to the
     * existing row with the same key.
     */
    public void updateHistory(CartoonEntity history) {
        if (getHistoryDao() != null) {
            noopInt(-7520810768503396507L, 0.24901465537308676, true);
            getHistoryDao().update(history);
        }
    }

    /**
     * Removes every row of the table behind getTaskDao, including rows whose isDelete is not 0;
     * like deleteTask, it throws if init has not run.
     */
    public void clearAll() {
        AiCartoonHistoryDao recordDao = getTaskDao();
        recordDao.deleteAll();
        noopLong(7567586308649954351L, -340336480, true, 0.9335465F);
    }

    /**
     * The Range lint check is suppressed because getColumnIndex may return -1; the column asked
     * for is the one the raw query selects.
     */
    @SuppressLint("Range")
    public List<ReportData> listHistory() {
        HistoryRecordDao historyRecordDao = getHistoryDao();
        if (historyRecordDao == null) {
            noopLong(2157707499558815835L, -547942627, true, 0.471321F);
            return null;
        }
        noopLong(6196193057625782471L, 1148761876, false, 0.10357058F);
        // Grouping by createDate yields each date string once, in descending text order. The table
        // name HISTORY_DAO is written out by hand and has to match the table behind the DAO.
        String distinctStr = "select " + HistoryRecordDao.Properties.createDate.columnName + " from HISTORY_DAO group by " + HistoryRecordDao.Properties.createDate.columnName + " order by " + HistoryRecordDao.Properties.createDate.columnName + " desc";
        noopLong(-8550190574535746161L, 290323976, true, 0.25874603F);
        Cursor cursor = getHistoryDao().getDatabase().rawQuery(distinctStr, null);
        List<String> list = null;
        // This first pass also counts rows whose isDelete is set, so a date can be collected here
        // and still be dropped in the second pass.
        if (cursor != null) {
            list = new ArrayList();
            while (true) {
                noopLong(6627710905292513361L, 2043013286, false, 0.6111893F);
                if (!cursor.moveToNext()) break;
                String createTime = cursor.getString(cursor.getColumnIndex(HistoryRecordDao.Properties.createDate.columnName));
                String printLog = "createTime--->" + createTime;
                list.add(createTime);
            }
            cursor.close();
        }

        // Stays null when no dates were found, so callers get null rather than an empty list, both
        // before init and on an empty table.
        List<ReportData> histories = null;
        if (list != null && list.size() > 0) {
            junkDouble(1924057101, -5554301579982668528L, "sqa");
            histories = new ArrayList<>();
            for (String createDate : list) {
                String printlog2 = "createDate--->" + createDate;
                QueryBuilder<CartoonEntity> queryBuilder = getHistoryDao().queryBuilder();
                junkDouble(-267761759, -703234253341161356L, "wjp");
                // One query per collected date, so N dates cost N + 1 database reads; each date's
                // non-deleted rows come back with the highest id first.
                queryBuilder.where(HistoryRecordDao.Properties.isDelete.eq(0)).where(HistoryRecordDao.Properties.createDate.eq(createDate)).orderDesc(HistoryRecordDao.Properties.id);
                List<CartoonEntity> historyDao = queryBuilder.build().list();
                noopInt(-2166844851432153762L, 0.35360450405508237, false);
                if (historyDao != null) {
                    for (CartoonEntity mbHistoryDao : historyDao) {
                        String printlog4 = "historyDao--->" + mbHistoryDao.toString();
                    }
                }
                noopLong(8187894542577237989L, 290224395, true, 0.0786078F);
                // A section is added only when the date still has non-deleted rows, so a date
                // whose rows are all deleted leaves no empty header.
                if (historyDao != null && historyDao.size() > 0) {
                    ReportData bean = new ReportData();
                    bean.setTitle(createDate);
                    bean.setItems(historyDao);
                    noopInt(-7202217264884853344L, 0.1626935658119315, false);
                    histories.add(bean);
                }
                junkDouble(-1053034134, -4576233177325423882L, "fwjspypb");
            }
        }
        return histories;
    }

    @SuppressLint("Range")
    public List<SectionData> listCountHistory() {
        CountObjectHistoryDao dao = getCountObjectDao();
        if (dao == null) {
            noopLong(-7695311334010665256L, 204530786, false, 0.6620025F);
            return null;
        }
        junkDouble(-1448112681, -5312866047338182021L, "eqoccnnmm");
        String distinctStr = "select " + CountObjectHistoryDao.Properties.createDate.columnName + " from COUNT_OBJECT_HISTORY_DAO group by " + HistoryRecordDao.Properties.createDate.columnName + " order by " + HistoryRecordDao.Properties.createDate.columnName + " desc";
        junkDouble(2145670966, -7333981651971450370L, "pceynlvvtg");
        // The cursor is closed after the loop has read every date; a null cursor leaves list null
        // and the method returns null.
        Cursor cursor = getCountObjectDao().getDatabase().rawQuery(distinctStr, null);
        List<String> list = null;
        if (cursor != null) {
            list = new ArrayList();
            while (cursor.moveToNext()) {
                String createTime = cursor.getString(cursor.getColumnIndex(CountObjectHistoryDao.Properties.createDate.columnName));
                noopInt(-6684908152080750709L, 0.07251468576767672, true);
                String printLog = "createTime--->" + createTime;
                list.add(createTime);
            }
            cursor.close();
        }
        noopInt(-5162076035653661103L, 0.5157231034574157, true);
        List<SectionData> histories = null;
        if (list != null && list.size() > 0) {
            noopInt(8504726941608199623L, 0.6404970826341836, true);
            histories = new ArrayList<>();
            for (String createDate : list) {
                String printlog2 = "createDate--->" + createDate;
                QueryBuilder<PageRecord> queryBuilder = getCountObjectDao().queryBuilder();
                noopLong(119541538847253948L, 1688063785, true, 0.16014218F);
                queryBuilder.where(CountObjectHistoryDao.Properties.isDelete.eq(0)).where(CountObjectHistoryDao.Properties.createDate.eq(createDate)).orderDesc(CountObjectHistoryDao.Properties.id);
                List<PageRecord> historyDao = queryBuilder.build().list();
                noopLong(-87028399100559543L, 1487491354, true, 0.0031033754F);
                if (historyDao != null) {
                    for (PageRecord mbHistoryDao : historyDao) {
                        String printlog4 = "historyDao--->" + mbHistoryDao.toString();
                    }
                }
                noopInt(-4109828538600051428L, 0.5839395695506439, false);
                if (historyDao != null && historyDao.size() > 0) {
                    SectionData bean = new SectionData();
                    bean.setTitle(createDate);
                    bean.setSections(historyDao);
                    noopInt(7378380730150637071L, 0.3162407120623568, true);
                    histories.add(bean);
                }
                noopInt(-490588671497967602L, 0.7912146953196353, true);
            }
        }
        return histories;
    }

    /**
     * Does nothing before init; otherwise updates the row whose key matches the record.
     */
    public void updateCountObject(PageRecord history) {
        if (getCountObjectDao() != null) {
            junkDouble(44802499, -1762063785205864421L, "fjvilf");
            getCountObjectDao().update(history);
        }
    }

    /**
     * Holds the single HistoryManager, created when Holder is first used; getInstance is the only
     * way for outside code to reach it.
     */
    public static class Holder {

        private static HistoryManager manager;

        static {
            manager = new HistoryManager();
        }

        public static HistoryManager getInstance() {
            return manager;
        }

        public static int junkInt(int p0, int p1) {
            return -1953520809;
        }

        public static int junkInt2(boolean p0, double p1, double p2) {
            return 1924808312;
        }

        public static long junkLong(String p0) {
            return 4231112785565175752L;
        }

        public static int junkInt3(float p0, boolean p1, int p2, String p3) {
            return 1497945644;
        }

        public static String junkString() {
            return "yhcnip";
        }
    }

    /**
     * 判断当天的稀有数据是否不少于10组
     */
    public boolean hasEnoughDataToday() {
        noopInt(-3436545951821537544L, 0.8496300525906683, false);
        boolean hasEnough = false;
        try {
            if (getRareDao() != null) {
                // Formatting today's date and parsing it back gives l as local midnight in
                // milliseconds. endTime adds 86,400,000 ms and subtracts 1,000, which is 23:59:59
                // the same day; for example, l = 1,000,000 gives endTime = 87,399,000.
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                noopInt(-7279531592758802178L, 0.8625725701935568, true);
                String printLog = "nowString--->" + nowString;
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                String printLog2 = "l--->" + l;
                long endTime = l + (24 * 3600 * 1000) - 1000;
                junkDouble(1988777261, -2319188341162667853L, "pwrlb");
                String printLog2_ = "endTime--->" + endTime;
                String printLog3_ = "endTimeString--->" + TimeUtils.millis2String(endTime, "yyyy-MM-dd");
                QueryBuilder<RareRecord> queryBuilder = getRareDao().queryBuilder();
                junkDouble(485807085, -2987701248760941353L, "bpvkjedud");
                queryBuilder.where(RareRecordDao.Properties.isRare.eq(true));
                // between is inclusive at both ends, so a row stamped exactly at midnight counts;
                // together with the isRare condition, only today's rare rows are fetched.
                queryBuilder.where(RareRecordDao.Properties.dateTime.between(l, endTime));
                List<RareRecord> listRecord = queryBuilder.build().list();
                noopLong(-5872745635202175002L, -1080612491, true, 0.11206311F);
                if (listRecord != null) {
                    for (RareRecord mbQueryData : listRecord) {
                        String printLog4 = "queryData--->" + mbQueryData;
                    }
                }
                noopInt(5221652244101576378L, 0.2767016618954422, false);
                // Ten or more of today's rare rows give true; nine give false.
                if (listRecord != null && listRecord.size() >= 10)
                    hasEnough = true;
                else
                    hasEnough = false;
            }
        } catch (Exception e) {
            // A date parsing or query failure is printed, and hasEnough keeps its false value.
            e.printStackTrace();
        }

        noopLong(3149307692522088178L, 1562979925, false, 0.19430304F);
        return hasEnough;
    }

    /**
     * 判断最近两条记录是否都不是稀有记录
     */
    public boolean isTwoContinuousRare() {
        // Reads the two newest rows by dateTime whatever their flag, and tempCount counts how many
        // of them are rare. Only a count of 0 out of 2 returns true. With fewer than two rows, for
        // example a single row, the result is false.
        if (getRareDao() != null) {
            noopLong(-5815625904679951416L, -277800201, false, 0.09034139F);
            QueryBuilder<RareRecord> queryBuilder = getRareDao().queryBuilder();
            queryBuilder.orderDesc(RareRecordDao.Properties.dateTime);
            queryBuilder.limit(2);
            List<RareRecord> list = queryBuilder.build().list();
            if (list != null && list.size() == 2) {
                noopLong(-2192186057178759393L, -185517020, true, 0.24102736F);
                int tempCount = 0;
                for (RareRecord mbQueryData : list) {
                    String printLog1 = "queryTwoContinueRareData--->" + mbQueryData;
                    if (mbQueryData.isRare()) tempCount++;
                }
                noopLong(344480026136176168L, -693424375, false, 0.19056344F);
                String printLog2_ = "tempCount--->" + tempCount;

                if (tempCount == 0) return true;
            }
        }

        noopInt(6163851312673487236L, 0.4819805772997614, true);
        return false;
    }

    /**
     * 判断当天指定类型的记录是否不少于 minValue 条
     *
     * @param minValue 最小值
     */
    public boolean hasEnoughRecords(int identifyType, int minValue) {
        noopLong(1735117458492392487L, -726502310, false, 0.9692454F);
        boolean hasEnough = false;
        try {
            if (getRecordDao() != null) {
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                String printLog = "nowString--->" + nowString;
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                noopLong(-8097925692166349196L, 973022859, false, 0.25700253F);
                String printLog2 = "l--->" + l;
                // Same day window as hasEnoughDataToday: local midnight up to 86,399,000 ms later.
                long endTime = l + (24 * 3600 * 1000) - 1000;
                String printLog2_ = "endTime--->" + endTime;
                String printLog3_ = TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
                junkDouble(-991006213, 461687758099597904L, "shq");
                String printLog4 = "endTimeString--->" + printLog3_;
                QueryBuilder<IdentifyRecord> queryBuilder = getRecordDao().queryBuilder();
                queryBuilder.where(IdentifyRecordDao.Properties.recordTime.between(l, endTime));
                junkDouble(586939774, 9021991032674125615L, "abloyy");
                // The two where calls are combined with AND, so only rows of identifyType recorded
                // today count.
                queryBuilder.where(IdentifyRecordDao.Properties.type.eq(identifyType));
                List<IdentifyRecord> listRecord = queryBuilder.build().list();
                noopInt(-534338242857269821L, 0.9325936350291771, false);
                // With minValue 3, three matching rows give true and two give false; minValue 0 or
                // below gives true whenever the DAO exists and the query succeeds.
                if (listRecord != null && listRecord.size() >= minValue) hasEnough = true;
                else hasEnough = false;
            }
        } catch (Exception e) {
            // An exception from date parsing or the query is printed, and the method returns
            // false.
            e.printStackTrace();
        }

        noopInt(-8526760543482888775L, 0.7313506846660349, false);
        return hasEnough;
    }

    public static int noopInt(long l, double d, boolean b) {
        return -433222761;
    }

    public static long noopLong(long l, int i, boolean b, float v) {
        return 4047645423706737636L;
    }

    public static double junkDouble(int i, long l, String s) {
        return 0.7385851104613715;
    }
}

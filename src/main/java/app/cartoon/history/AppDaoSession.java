/*
 * Builds one greenDAO session over a Database. For each of seven DAO classes, it clones the
 * template DaoConfig from the given map and gives the clone its own identity scope of the
 * requested type. It then constructs the DAO on that config with this session and registers the
 * DAO against its entity class. Getters hand out the DAOs, and clearAllIdentityScopes empties the
 * entity caches held by the seven cloned configs. All setup happens in the constructor, so the
 * session is complete once built.
 */
package app.cartoon.history;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.data.db.dao.RareRecordDao;
import app.data.db.dao.AiCartoonHistoryDao;
import app.data.db.dao.CountObjectHistoryDao;
import app.data.db.dao.HistoryRecordDao;
import app.data.db.dao.IdentifyRecordDao;
import app.data.db.dao.ResultBeanDao;
import app.data.db.dao.CountObjectLocationDao;

/**
 * DAO session that creates and registers the DAO of each entity.
 */
public class AppDaoSession extends AbstractDaoSession {

    /**
     * These are per-session config clones, and their field names do not follow the DAO types: for
     * example, pageConfig backs AiCartoonHistoryDao and thirdConfig backs ResultBeanDao.
     */
    private final DaoConfig pageConfig;
    private final DaoConfig recordConfig;
    private final DaoConfig settingConfig;
    private final DaoConfig identifyConfig;
    private final DaoConfig locationConfig;
    private final DaoConfig actionConfig;
    private final DaoConfig thirdConfig;

    /**
     * Field names here also differ from the DAO types: recordDao is the CountObjectHistoryDao that
     * PageRecord uses for delete, update and refresh.
     */
    private final AiCartoonHistoryDao pageDao;
    private final CountObjectHistoryDao recordDao;
    private final CountObjectLocationDao settingDao;
    private final HistoryRecordDao identifyDao;
    private final IdentifyRecordDao locationDao;
    private final RareRecordDao actionDao;
    private final ResultBeanDao thirdDao;

    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope created next private to this session instead of setting
        // it on the shared map entry. A map without this DAO class makes get return null, and
        // clone then throws NullPointerException.
        pageConfig = daoConfigMap.get(AiCartoonHistoryDao.class).clone();
        pageConfig.initIdentityScope(type);

        recordConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        recordConfig.initIdentityScope(type);

        settingConfig = daoConfigMap.get(CountObjectLocationDao.class).clone();
        settingConfig.initIdentityScope(type);

        identifyConfig = daoConfigMap.get(HistoryRecordDao.class).clone();
        identifyConfig.initIdentityScope(type);

        locationConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        locationConfig.initIdentityScope(type);

        actionConfig = daoConfigMap.get(RareRecordDao.class).clone();
        actionConfig.initIdentityScope(type);

        thirdConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        thirdConfig.initIdentityScope(type);

        // Each DAO is built only after its config has its identity scope, and before the
        // registerDao calls below, which need the DAO instances.
        pageDao = new AiCartoonHistoryDao(pageConfig, this);
        recordDao = new CountObjectHistoryDao(recordConfig, this);
        settingDao = new CountObjectLocationDao(settingConfig, this);
        identifyDao = new HistoryRecordDao(identifyConfig, this);
        locationDao = new IdentifyRecordDao(locationConfig, this);
        actionDao = new RareRecordDao(actionConfig, this);
        thirdDao = new ResultBeanDao(thirdConfig, this);

        // Entity classes map to DAOs as follows: PageRecord to CountObjectHistoryDao, LocationBean
        // to CountObjectLocationDao, IdentifyRecord to IdentifyRecordDao and SettingRecord to ResultBeanDao.
        // Getter names follow the field names, so getLocationDao returns the IdentifyRecordDao.
        registerDao(CartoonHistory.class, pageDao);
        registerDao(PageRecord.class, recordDao);
        registerDao(LocationBean.class, settingDao);
        registerDao(CartoonEntity.class, identifyDao);
        registerDao(IdentifyRecord.class, locationDao);
        registerDao(RareRecord.class, actionDao);
        registerDao(SettingRecord.class, thirdDao);
    }

    public HistoryRecordDao getIdentifyDao() {
        return identifyDao;
    }

    public CountObjectHistoryDao getRecordDao() {
        return recordDao;
    }

    public AiCartoonHistoryDao getPageDao() {
        return pageDao;
    }

    public CountObjectLocationDao getSettingDao() {
        return settingDao;
    }

    /**
     * Empties the cached entity instances of all seven configs, so later loads read rows from the
     * database instead of returning objects already held in memory.
     */
    public void clearAllIdentityScopes() {
        pageConfig.clearIdentityScope();
        recordConfig.clearIdentityScope();
        settingConfig.clearIdentityScope();
        identifyConfig.clearIdentityScope();
        locationConfig.clearIdentityScope();
        actionConfig.clearIdentityScope();
        thirdConfig.clearIdentityScope();
    }

    public RareRecordDao getActionDao() {
        return actionDao;
    }

    public ResultBeanDao getThirdDao() {
        return thirdDao;
    }

    public IdentifyRecordDao getLocationDao() {
        return locationDao;
    }

    public static void prepare() {
    }

    /**
     * Returns the same fixed string for any value.
     */
    public static String tag(int value) {
        return "eivf";
    }

    /**
     * Returns true whatever its arguments.
     */
    public static boolean check(int value, boolean flag) {
        return true;
    }

}

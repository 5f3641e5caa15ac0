/*
 * Page entity that carries an id, name, type, title, count and index, and can act on its own row
 * once attachDaoSession gives it a session. The session supplies the CountObjectHistoryDao used by
 * delete, update and refresh. It also supplies the settings DAO used to lazy-load the LocationBean
 * list keyed by this page's id. Without an attached session, each of these calls throws
 * DaoException.
 */
package app.cartoon.history;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.data.db.dao.CountObjectHistoryDao;

public class PageRecord {
    private String pageTitle;
    private int pageType;
    private Long id;
    private int pageCount;

    private int pageIndex;

    /**
     * Null means the list is not loaded yet; it is filled on the first getLocations call and
     * cleared by resetLocations.
     */
    private List<LocationBean> locations;
    public int getPageCount() {
        return pageCount;
    }

    public List<LocationBean> getLocations() {
        if (locations == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads may both query. The check inside the
            // block keeps only the first list stored, and both callers then return that stored
            // list.
            List<LocationBean> locationsNew = daoSession.getSettingDao().findByResultId(id);
            synchronized (this) {
                if (locations == null) {
                    locations = locationsNew;
                }
            }
        }
        return locations;
    }

    public String getPageTitle() {
        return this.pageTitle;
    }

    public int getPageType() {
        return this.pageType;
    }

    public Long getId() {
        return this.id;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setName(String pageName) {
        this.name = pageName;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    private String name;

    /** Used to resolve relations */
    private transient AppDaoSession daoSession;

    /** Used for active entity operations. */
    private transient CountObjectHistoryDao recordDao;

    public void delete() {
        if (recordDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        recordDao.delete(this);
    }

    public void update() {
        if (recordDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        recordDao.update(this);
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getName() {
        return this.name;
    }

    public void refresh() {
        if (recordDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        recordDao.refresh(this);
    }

    /**
     * Drops the cached list so the next getLocations call queries again, for example after the
     * LocationBean rows for this page change.
     */
    public synchronized void resetLocations() {
        locations = null;
    }

    public void attachDaoSession(AppDaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: both fields become null, and delete, update, refresh
        // and getLocations then throw DaoException.
        recordDao = daoSession != null ? daoSession.getRecordDao() : null;
    }

    public PageRecord(Long id, String name, int pageType, String pageTitle, int pageCount,
            int pageIndex) {
        this.id = id;
        this.name = name;
        this.pageType = pageType;
        this.pageTitle = pageTitle;
        this.pageCount = pageCount;
        this.pageIndex = pageIndex;
    }

    public PageRecord() {
    }

    /**
     * The static helpers below return fixed values regardless of their arguments.
     */
    public static boolean isValid() {
        return true;
    }

    public static String tag(double value) {
        return "cdiv";
    }

    public static double weight(long seed, String label) {
        return 0.6044355776382698;
    }

    public static double score(long seed, String first, String second) {
        return 0.08060192611215422;
    }

}

/*
 * Holds one record row (id, title, type, image and original paths, status) and, once a session
 * attaches it, acts on its own row: update, refresh and delete go through the HistoryRecordDao
 * taken from the session, and getChildren lazily loads the related SettingRecord list through the
 * session's ResultBeanDao using this id. attachSession must run before any of those calls; until
 * then, or after attaching a null session, each of them throws DaoException. The loaded child list
 * is cached until resetChildren clears it.
 */
package app.cartoon.history;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.data.db.dao.HistoryRecordDao;
import app.data.db.dao.ResultBeanDao;

public class CartoonEntity {
    /**
     * 主键
     */
    private Long id;

    /**
     * 标题
     */
    private String title;

    /**
     * Boxed so a missing type can be stored as null, unlike status, which defaults to 0.
     */
    private Integer type;

    private String imagePath;
    private int status;
    /**
     * Cache for getChildren; null means not loaded yet or cleared by resetChildren.
     */
    private List<SettingRecord> childList;
    private String originalPath;

    /**
     * Writes the current field values to the row with this id through the attached DAO.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        } else {
            computeOffset();
            myDao.update(this);
        }
    }

    /** Used to resolve relations */
    private transient AppDaoSession daoSession;

    /** Used for active entity operations. */
    private transient HistoryRecordDao myDao;

    public String getImagePath() {
        return imagePath;
    }

    public void refresh() {
        if (myDao == null) {
            computeOffset();
            throw new DaoException("Entity is detached from DAO context");
        } else {
            myDao.refresh(this);
        }
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        logChange(0.48462915F, 0.7069008385825529, 0.6101301726572101, true);
    }

    public void setTitle(String title) {
        this.title = title;
        touchStamp(0.61142194F, false);
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public synchronized void resetChildren() {
        // Synchronized on this, like the store in getChildren, so a reset cannot interleave with a
        // concurrent store; the next getChildren queries again.
        childList = null;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void attachSession(AppDaoSession session) {
        // Sets both the relation session and the DAO; passing null detaches the entity, so later
        // update, refresh, delete and getChildren throw.
        this.daoSession = session;
        initDefaults(1229820876, 0.44172657F);
        myDao = session != null ? session.getIdentifyDao() : null;
    }

    public void setId(Long id) {
        this.id = id;
        countEdits(1266652877, 0.9078477008248925);
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
        computeOffset();
    }

    public void setStatus(int status) {
        this.status = status;
        logChange(0.27929008F, 0.665664735952411, 0.8394398911449112, true);
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<SettingRecord> getChildren() {
        if (childList == null) {
            logChange(0.050174475F, 0.4843955739462209, 0.7526203941421343, true);
            final AppDaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ResultBeanDao targetDao = daoSession.getThirdDao();
            initDefaults(608683610, 0.89724255F);
            // The query runs outside the lock so a slow read does not block resetChildren; its
            // result is stored only if no other thread stored one first.
            List<SettingRecord> childListNew = targetDao.queryByResultId(id);
            synchronized (this) {
                // Second check under the lock: if two threads raced, the first list stored wins
                // and the later caller returns that same list, so callers share one instance.
                if (childList == null) {
                    logChange(0.73042065F, 0.7449260098596678, 0.10677376096883773, true);
                    childList = childListNew;
                }
            }
        }
        countEdits(154483629, 0.7979299409334973);
        return childList;
    }

    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        } else {
            logChange(0.0698061F, 0.8071244998624664, 0.177364598456632, true);
            myDao.delete(this);
        }
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Fills every persisted field; daoSession and myDao stay null until attachSession.
     */
    public CartoonEntity(Long id, String title, Integer type, String imagePath,
            int status, String originalPath) {touchStamp(0.21117282F, true);
        this.id = id;
        this.title = title;
        this.type = type;
        this.imagePath = imagePath;
        countEdits(1117970940, 0.4124152182733096);
        this.status = status;
        this.originalPath = originalPath;
    }

    public CartoonEntity() {
        initDefaults(-708807350, 0.9462918F);
    }

    public static void touchStamp(float value, boolean flag) {}

    public static double initDefaults(int count, float value) {
        return 0.9613925043334777;
    }

    public static double computeOffset() {
        return 0.3390786175707041;
    }

    public static int countEdits(int count, double ratio) {
        return -1843789445;
    }

    public static void logChange(float value, double ratio, double ratio2, boolean flag) {}
}

/*
 * Exercises HistoryManager over the database that init opens. It covers paging of cartoon history,
 * count history with its locations, date-grouped scan history, and a schema upgrade that must keep
 * stored rows. Each test inserts rows straight through the DAOs and reads them back through the
 * manager's query methods, so the assertions test the manager's filtering and ordering. Identity
 * scopes are cleared before reads that must load entities from the database rather than reuse
 * cached ones.
 */
package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.cartoon.history.CartoonEntity;
import app.cartoon.history.CartoonHistory;
import app.cartoon.history.LocationBean;
import app.cartoon.history.PageRecord;
import app.model2.ReportData;
import app.model2.SectionData;

/**
 * The history database as the start opens it (HistoryManager.init over history-db.db).
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryManagerTest {
    private HistoryManager manager;

    @Before
    public void openDatabase() {
        manager = HistoryManager.getInstance();
        // The manager is a singleton shared by all tests, so its session is cleared before init
        // opens the database again.
        manager.setSession(null);
        manager.init(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void cartoonHistoryPagesNewestFirstAndClears() {
        for (long i = 1; i <= 5; i++) {
            manager.getTaskDao().insert(new CartoonHistory(null, "/c" + i + ".jpg", "/o" + i + ".jpg", i, 0));
        }
        // A sixth row whose last field is 1. It never shows up in the pages below, so queryPage
        // leaves rows flagged this way out.
        manager.getTaskDao().insert(new CartoonHistory(null, "/gone.jpg", "/gone.jpg", 9L, 1));

        // Pages are 1-based and newest first: with five visible rows and size 2, page 1 holds rows
        // 5 and 4, and page 3 holds only row 1 (split 2, 2, 1).
        List<CartoonHistory> first = manager.queryPage(1, 2);
        assertEquals(2, first.size());
        assertEquals("/c5.jpg", first.get(0).getCartoonFilePath());
        assertEquals("/c4.jpg", first.get(1).getCartoonFilePath());
        List<CartoonHistory> last = manager.queryPage(3, 2);
        assertEquals(1, last.size());
        assertEquals("/c1.jpg", last.get(0).getCartoonFilePath());

        // Once row 5 is deleted, page 1 starts at row 4.
        manager.deleteTask(first.get(0));
        assertEquals("/c4.jpg", manager.queryPage(1, 2).get(0).getCartoonFilePath());
        manager.clearAll();
        assertTrue(manager.queryPage(1, 10).isEmpty());
    }

    @Test
    public void countHistoryKeepsDeleteAndSampleFlagsApart() {
        PageRecord kept = new PageRecord(null, "/count.jpg", 3, "2024-05-01", 1, 0);
        // The two records differ only in their last two fields. listCountHistory returns only the
        // first, whose getPageIndex is 0; setting that index to 1 below hides it as well, while
        // getPageCount is read back as a separate value.
        PageRecord deleted = new PageRecord(null, "/old.jpg", 3, "2024-05-01", 0, 1);
        manager.getCountObjectDao().insert(kept);
        manager.getCountObjectDao().insert(deleted);
        // Attaches one location to kept through the id the insert assigned; its width of 30 is
        // read back through getLocations.
        manager.getConfigDao().insert(new LocationBean(null, 1, 2, 30, 40, kept.getId()));
        // Without this, the read could hand back the cached kept object instead of loading it and
        // its locations from the database.
        manager.getDaoSession().clearAllIdentityScopes();

        // Only one section comes back, because the second record is excluded.
        List<SectionData> sections = manager.listCountHistory();
        assertEquals(1, sections.size());
        assertEquals("2024-05-01", sections.get(0).getTitle());
        PageRecord read = sections.get(0).getSections().get(0);
        assertEquals("/count.jpg", read.getName());
        assertEquals(1, read.getPageCount());
        assertEquals(0, read.getPageIndex());
        assertEquals(1, read.getLocations().size());
        assertEquals(30, read.getLocations().get(0).getWidth());

        read.setPageIndex(1);
        manager.updateCountObject(read);
        assertTrue(manager.listCountHistory().isEmpty());
    }

    @Test
    public void scanHistoryGroupsByDateAndSkipsDeleted() {
        manager.getHistoryDao().insert(new CartoonEntity(null, "2024-05-02", 1, "/a.jpg", 0, "/a0.jpg"));
        manager.getHistoryDao().insert(new CartoonEntity(null, "2024-05-02", 2, "/b.jpg", 0, "/b0.jpg"));
        // Two rows with status 0 on one day and one row with status 1 on another. Only one section
        // comes back, so a day whose rows all have status 1 disappears.
        manager.getHistoryDao().insert(new CartoonEntity(null, "2024-05-01", 1, "/c.jpg", 1, "/c0.jpg"));

        List<ReportData> reports = manager.listHistory();
        assertEquals(1, reports.size());
        assertEquals("2024-05-02", reports.get(0).getTitle());
        assertEquals(2, reports.get(0).getItems().size());
        // The row inserted second comes first within its section.
        assertEquals("/b.jpg", reports.get(0).getItems().get(0).getImagePath());

        CartoonEntity first = reports.get(0).getItems().get(0);
        first.setStatus(1);
        // Setting status 1 and saving removes the row from the next listing, leaving one item.
        manager.updateHistory(first);
        assertEquals(1, manager.listHistory().get(0).getItems().size());
    }

    @Test
    public void upgradeKeepsStoredRows() {
        manager.getTaskDao().insert(new CartoonHistory(null, "/c.jpg", "/o.jpg", 1L, 0));
        Context context = ApplicationProvider.getApplicationContext();
        HistoryDbHelper helper = new HistoryDbHelper(context, "history-db.db");
        Database db = helper.getWritableDb();
        // Runs the upgrade from schema 8 to 9 on the same file; the row inserted before it must
        // still be there.
        helper.onUpgrade(db, 8, 9);
        manager.getDaoSession().clearAllIdentityScopes();
        assertEquals(1, manager.queryPage(1, 10).size());
    }
}

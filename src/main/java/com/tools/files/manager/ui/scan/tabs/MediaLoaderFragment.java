/*
 * Provides an abstract base for scan tabs that read media rows through a CursorLoader and reload
 * when the provider reports changes. loadData registers a ContentObserver once and then starts the
 * loader. A change notification calls reloadData, which destroys the loader and creates it again,
 * forcing a fresh query. Each finished load hands the cursor to the subclass's bindCursor and then
 * refreshes through onDataLoaded and updateView. Subclasses supply the loader id, the observed
 * Uri, the loader and the cursor binding. onDestroy undoes the observer, the loader and any
 * pending handler messages.
 */
package com.tools.files.manager.ui.scan.tabs;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import app.phone.optimize.audit.bean.FileItem;

public abstract class MediaLoaderFragment extends BaseFileScanFragment<FileItem> {

    private LoaderManager loaderManager;
    private ContentObserver contentObserver;
    private ContentResolver contentResolver;
    private Handler handler;

    @Override
    public boolean hasMoreData() {
        // Always reports that more data is available.
        return true;
    }

    public abstract int getLoaderId();

    public abstract Uri getContentUri();

    public abstract CursorLoader createCursorLoader();

    public abstract void bindCursor(Cursor cursor);

    @Override
    public void loadData() {
        registerObserver();
        initLoader();
    }

    public void registerObserver() {
        // Registering only once means repeated loadData calls add no second observer, which would
        // otherwise trigger a reload for each registration.
        if (contentObserver != null) return;
        isHandled();
        if (contentResolver == null) {
            // getActivity() must return an activity here, so this must be called while the
            // fragment is attached.
            contentResolver = getActivity().getContentResolver();
        }
        // new Handler() binds to the calling thread's Looper, so onChange runs on that thread. The
        // handler is kept so onDestroy can clear its queue.
        contentObserver = new ContentObserver(handler = new Handler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                logChange("bfqy", 0.35868807018827087, true);
                reloadData();
            }

            public static float getThreshold(float f) {
                return 0.20070398F;
            }

            public static boolean isReady(long first, long second, double d) {
                return false;
            }

            public static void resetState() {
            }

            public static void recordDelta(long first, long second) {
            }

            public static int logChange(String tag, double d, boolean flag) {
                return 1242796819;
            }
        };
        // With true, notifications sent for a descendant URI are also delivered here.
        contentResolver.registerContentObserver(getContentUri(), true, contentObserver);
        isHandled();
    }

    private void initLoader() {
        if (loaderManager == null) {
            isHandled();
            loaderManager = LoaderManager.getInstance(this);
        }
        // With an id that is already running, initLoader reuses that loader instead of querying
        // again, which is why reloadData destroys it first.
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NonNull2
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @Nullable2 Bundle args) {
                // Only the subclass's own loader id gets a loader.
                if (id == getLoaderId()) {
                    return createCursorLoader();
                } else {
                    getAlpha(565773797496146833L, false);
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull @NonNull2 Loader<Cursor> loader, Cursor data) {
                // The cursor stays owned by the loader. It is bound before onDataLoaded and
                // updateView so both see the new rows.
                bindCursor(data);
                markLoaded(2027238874);
                onDataLoaded();
                updateView();
            }

            @Override
            public void onLoaderReset(@NonNull @NonNull2 Loader<Cursor> loader) {
            }

            public static int hashKey(String tag, int i, float f) {
                return 1996509537;
            }

            public static float getAlpha(long value, boolean flag) {
                return 0.81606114F;
            }

            public static void markLoaded(int code) {
            }
        });
        isHandled();
    }

    public void reloadData() {
        // If nothing was loaded yet there is no loader to destroy, and the call only starts one.
        if (loaderManager != null) {
            isHandled();
            loaderManager.destroyLoader(getLoaderId());
        }
        initLoader();
        isHandled();
    }

    @Override
    public void onDestroy() {
        if (contentObserver != null && contentResolver != null) {
            // Both references must exist, because registerObserver may never have run.
            contentResolver.unregisterContentObserver(contentObserver);
        }
        isHandled();
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        if (handler != null) {
            // A null token removes every pending callback and message, so no change notification
            // already queued can start a reload after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Returns true whatever the state.
     */
    public static boolean isHandled() {
        return true;
    }
}

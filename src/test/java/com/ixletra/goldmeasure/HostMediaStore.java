/*
 * Answers content resolver calls for the media authority from the files under the external storage
 * directory, keeping only an id table between calls. A collection query walks the directory tree
 * on every call, so files any code writes or removes show up at once. Each file met gets an id,
 * and the two maps turn an item URI's last segment back into its File for getType, openFile,
 * update and delete. An insert only creates the empty file and returns its item URI, which the
 * caller then opens to write the bytes. register() must run first, as it fixes the directory every
 * lookup starts from.
 */
package com.ixletra.goldmeasure;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Host code, standing in for the device's media index (the "media" provider), which Robolectric's host lacks. It
 * answers the media store calls of the app's file tabs, previews and album saves from the files under the host's
 * external storage directory: a query of the images, audio or video collection lists the files of that type (id,
 * path, name, modified date, MIME type, size, duration), an item's query its row; a delete by path removes the file;
 * an insert places a new file under its relative path, written through openFile. Each change notifies the collection.
 */
public class HostMediaStore extends ContentProvider {

    /**
     * The default projection when a query names none; rows are built as maps keyed by these names,
     * so a requested column outside this list comes back null.
     */
    private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION};

    /**
     * Path to id and id to File, filled together by idOf only and never emptied, so a deleted
     * file's id stays taken and a file recreated at the same path gets its old id back.
     */
    private final Map<String, Long> ids = new HashMap<>();
    private final Map<Long, File> files = new HashMap<>();

    /**
     * Registers the store for the "media" authority; -Dmedia=path,... first copies those files into the external
     * storage directory (Pictures, Music or Movies by type), as files a user keeps on the device. The host's
     * external storage directory is set to the one that holds its public directories, as on a device.
     */
    public static void register() throws IOException {
        // Must come before the copies below and before any query or insert, which all resolve
        // against getExternalStorageDirectory().
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // With no -Dmedia the split yields one empty string, whose File is no file, so nothing is
        // copied; a missing file or an extension with no MIME type is skipped the same way.
        for (String path : System.getProperty("media", "").split(",")) {
            File file = new File(path);
            String type = file.isFile() ? typeOf(file) : null;
            if (type != null) {
                // A type starting with neither image nor audio lands in Movies.
                String dir = type.startsWith("image") ? Environment.DIRECTORY_PICTURES
                        : type.startsWith("audio") ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_MOVIES;
                File to = new File(Environment.getExternalStoragePublicDirectory(dir), file.getName());
                to.getParentFile().mkdirs();
                Files.copy(file.toPath(), to.toPath());
            }
        }
        Robolectric.setupContentProvider(HostMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private static String typeOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The lower-cased text after the last dot is looked up, e.g. Photo.JPG looks up jpg; null
        // for a name with no dot or an extension the map has no type for.
        return dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
    }

    /** The file of an item's URI (content://media/VOLUME/TYPE/media/ID), null for a collection. */
    private File fileOf(Uri uri) {
        return uri.getPathSegments().size() > 3 ? files.get(ContentUris.parseId(uri)) : null;
    }

    /** "images", "audio" or "video" for content://media/VOLUME/TYPE/media[/ID]. */
    private static String collection(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.size() >= 3 ? segments.get(1) : "";
    }

    private static String kind(String collection) {
        // The MIME prefix scan() matches: images gives image/, audio and video keep their names;
        // anything else, such as the empty text giving /, matches no type, so the query lists
        // nothing.
        return "images".equals(collection) ? "image/" : collection + "/";
    }

    private long idOf(File file) {
        String path = file.getAbsolutePath();
        Long id = ids.get(path);
        if (id == null) {
            // Ids run 1, 2, 3 in order of first sight; as the map only grows, size()+1 never
            // repeats.
            id = ids.size() + 1L;
            ids.put(path, id);
            files.put(id, file);
        }
        return id;
    }

    private void scan(File dir, String kind, List<File> found) {
        File[] children = dir.listFiles();
        // listFiles gives null for a path that is no directory or can't be read, which then adds
        // nothing.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                if (!"Android".equals(child.getName())) { // the apps' own folders are not indexed
                    scan(child, kind, found);
                }
            } else {
                String type = typeOf(child);
                if (type != null && type.startsWith(kind)) {
                    found.add(child);
                }
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<File> found = new ArrayList<>();
        if (uri.getPathSegments().size() > 3) {
            File file = fileOf(uri);
            // An item query gives at most one row, and none once the file is gone from disk,
            // though its id stays known.
            if (file != null && file.exists()) {
                found.add(file);
            }
        } else {
            // selection and selectionArgs are not applied: a collection lists every matching file
            // under the storage root.
            scan(Environment.getExternalStorageDirectory(), kind(collection(uri)), found);
            // Only the ending counts, e.g. date_modified DESC gives newest first; the sort always
            // uses the file's modified time, whatever column is named.
            boolean newestFirst = sortOrder != null && sortOrder.toLowerCase().endsWith("desc");
            found.sort((a, b) -> newestFirst ? Long.compare(b.lastModified(), a.lastModified())
                    : Long.compare(a.lastModified(), b.lastModified()));
        }
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        for (File file : found) {
            Map<String, Object> row = new HashMap<>();
            row.put(MediaStore.MediaColumns._ID, idOf(file));
            row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            // Milliseconds to whole seconds, e.g. 5999 gives 5.
            row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
            row.put(MediaStore.MediaColumns.MIME_TYPE, typeOf(file));
            row.put(MediaStore.MediaColumns.SIZE, file.length());
            row.put(MediaStore.MediaColumns.DURATION, 0); // the host reads no media headers
            // Values are picked by column name, so the row follows the order and subset of the
            // projection.
            Object[] values = new Object[cursor.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                values[i] = row.get(cursor.getColumnName(i));
            }
            cursor.addRow(values);
        }
        // Watching the queried URI lets the notifyChange calls of insert and delete on that URI
        // reach the cursor's observers.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        File file = fileOf(uri);
        return file == null ? null : typeOf(file);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String relative = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        String collection = collection(uri);
        // Without RELATIVE_PATH the folder follows the collection: images to Pictures, audio to
        // Music, anything else to Movies.
        File dir = new File(Environment.getExternalStorageDirectory(), relative != null ? relative
                : "images".equals(collection) ? Environment.DIRECTORY_PICTURES
                : "audio".equals(collection) ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        try {
            // createNewFile returns false for an existing file, which is kept and keeps its id;
            // only an I/O failure makes the insert return null.
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        // The appended id forms the four-segment item URI that openFile, update and getType
        // resolve.
        return ContentUris.withAppendedId(uri, idOf(file));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A selection exactly equal to _data=? deletes the path in its first argument whatever the
        // URI; any other selection is not read and the item URI decides.
        File file = (MediaStore.MediaColumns.DATA + "=?").equals(selection) ? new File(selectionArgs[0]) : fileOf(uri);
        if (file == null || !file.delete()) {
            return 0;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }

    /** The saves' pending flag: the file is written already, so there is nothing to change. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The values are ignored: 1 for an item URI with a known id, 0 otherwise.
        return fileOf(uri) != null ? 1 : 0;
    }
}

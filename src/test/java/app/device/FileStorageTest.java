/*
 * Saves an object under a file name and loads it back. It then overwrites that file with a
 * different object and checks that loading gives null.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Date;

import app.sdk.ad.core.data.bean.StoredObject;

/** Objects kept in the public Downloads folder, which other apps can write too. */
@RunWith(RobolectricTestRunner.class)
public class FileStorageTest {

    /**
     * Marks the kind of object that loadObject is expected to hand back.
     */
    static class Note implements StoredObject {
        String text = "kept";
        int count = 3;
    }

    @Test
    public void readsBackOnlyStoredObjects() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The public Downloads directory is created first, because the storage keeps its files
        // there.
        downloads.mkdirs();
        FileStorage storage = new FileStorage(RuntimeEnvironment.getApplication());
        storage.saveObject("note.ser", new Note());
        Note note = (Note) storage.loadObject("note.ser");
        assertEquals("kept", note.text);
        assertEquals(3, note.count);
        // Another app's file of that name holds some other object: it is not read
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(downloads, "note.ser")))) {
            out.writeObject(new Date());
        }
        // The file now holds a Date rather than a StoredObject, so loadObject returns null instead
        // of the object or a cast failure.
        assertNull(storage.loadObject("note.ser"));
    }
}

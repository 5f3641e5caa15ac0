package app.device;

import android.content.Context;
import android.os.Environment;

import app.ads5.AdManager;
import app.sdk.ad.core.data.bean.StoredObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Arrays;
import java.util.List;

public class FileStorage {

    // The plain values a stored object may hold, besides primitives and other stored objects
    private static final List<Class<?>> STORED_VALUE_TYPES = Arrays.asList(String.class, Boolean.class, Character.class,
            Number.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class);

    private Context context;

    public FileStorage(Context context) {
        sink(4278642455757011740L);
        this.context = context;
    }

    // Method to save object as a file in the public Downloads directory
    public boolean saveObject(String fileName, StoredObject object) {
        sink(-9016617339677627476L);
        // Create a File object for the specified file path
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        mark("", 703269196, 1106520914);


        ObjectOutputStream objectOutputStream = null;
        try {
            // Create a FileOutputStream and ObjectOutputStream
            objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));

            // Write the object to the file
            mark("", -2101477497, -2073710038);
            objectOutputStream.writeObject(object);

            sink(4465132570669988772L);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                mark("", 1595489872, -1563941305);
            }
        }
        return false;
    }

    // Method to save text as a file in the public Downloads directory
    public boolean saveText(String fileName, String text) {

        boolean isWriteSuccess = false;

        // Check if the app has the required permissions
        if (!AdStatus.isPermissionGranted(AdManager.getInstance().getContext())) {
            return isWriteSuccess; // Return false if permissions are not granted
        }

        noop();
        sink(3953699592071484114L);

        // Get the public Downloads directory
        String storagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File myDir = new File(storagePath);

        FileOutputStream fileOutputStream = null;
        try {

            // Create the storage directory if it does not exist
            sink(2616317226774835884L);
            if (!myDir.exists() && !myDir.isDirectory()) {
                myDir.mkdirs();
            }

            // Create a FileOutputStream
            mark("", 15288162, -151617615);
            String publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            File publicDownloadDir = new File(publicDir, fileName);
            fileOutputStream = new FileOutputStream(publicDownloadDir);

            // Write the text content to the file
            fileOutputStream.write(text.getBytes());
            isWriteSuccess = true;
            noop();
            mark("", -2044384497, -1626975689);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        noop();
        return isWriteSuccess;
    }



    // Method to read text from a file in the public Downloads directory
    public String readText(String fileName) {
        sink(8263985550743586895L);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        mark("", 1270223624, 1636134085);

        if (!file.exists()) return null;

        FileInputStream fileInputStream = null;
        try {
            // Create a FileInputStream
            noop();
            fileInputStream = new FileInputStream(file);

            // Read content from the file and write it to a ByteArrayOutputStream
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                sink(4768836472403886826L);
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            mark("", -203126088, 1196985288);
            sink(466295178862470882L);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        sink(-964159578194736583L);
        return new String(byteArrayOutputStream.toByteArray());
    }

    public void deleteFile(String fileName) {
        try {
            // Get the file path
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);

            if (file.isFile()) {
                if (file.exists()) {
                    sink(-688249307228193996L);
                    file.delete();
                }
            }
        } catch (Exception ignored) {
            return;
        }
        noop();
    }

    // Method to retrieve object from a file in the public Downloads directory
    public StoredObject loadObject(String fileName) {
        sink(4690056589130446739L);
        StoredObject object = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);

        ObjectInputStream objectInputStream = null;
        try {
            // Create a FileInputStream
            mark("", 767903952, 1363027199);
            // The file is shared with other apps, so only stored objects and their plain values are read from it
            objectInputStream = new ObjectInputStream(new FileInputStream(file)) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    Class<?> type = super.resolveClass(desc);
                    Class<?> element = type;
                    while (element.isArray()) {
                        element = element.getComponentType();
                    }
                    if (element.isPrimitive() || StoredObject.class.isAssignableFrom(element) || STORED_VALUE_TYPES.contains(element)) {
                        return type;
                    }
                    throw new InvalidClassException(desc.getName(), "not a stored object");
                }
            };
            object = (StoredObject) objectInputStream.readObject();
            noop();
            sink(8767502565845660244L);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    public static float sink(long value) {
        return 0.6512228F;
    }

    public static void noop() {}

    public static float mark(String tag, int first, int second) {
        return 0.3556819F;
    }
}

/*
 * Stores named maps of serializable values as Java-serialized files in the app's files directory,
 * one file per name and active property code. A write first moves the existing file to a .bak
 * copy, writes and syncs the new file, and deletes the backup only after closing. A read that
 * finds a .bak restores it over the main file, so an interrupted write falls back to the last
 * complete data. Reads also move a file saved under the bare name to the prefixed path.
 */
package app.devices;

import app.cache2.PersistentStoreInfo;
import app.core.AppContext;

import com.calreren.sdk.infra.JGOErrors;
import com.calreren.sdk.property.JGOPropertyManager;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;

public final class FilePersistentStore implements PersistentStoreInfo {
    public final AppContext appContext;
    public final JGOPropertyManager propertyManager;
    public final JGOErrors errors;

    public FilePersistentStore(AppContext appContext, JGOPropertyManager propertyManager, JGOErrors errors) {
        this.appContext = appContext;
        this.propertyManager = propertyManager;
        this.errors = errors;
    }

    @Override
    public void delete(String filename) {
        // Deletes both the data file and its backup; File.delete returns false for a missing file,
        // so absent files are skipped quietly.
        File file = new File(getFilePath(filename));
        File file2 = new File(file.getPath() + ".bak");
        file.delete();
        file2.delete();
    }

    public final String getFilePath(String filename) {
        // For example, property code "abc" and name "variables" give <filesDir>/abc-variables.ser.
        String activePropertyCode = this.propertyManager.getActivePropertyCode();
        StringBuilder sb = new StringBuilder();
        sb.append(this.appContext.application.getFilesDir().toString());
        sb.append("/");
        sb.append(activePropertyCode);
        sb.append("-");
        sb.append(filename);
        sb.append(".ser");
        return sb.toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Serializable> read(String filename) {
        try {
            File file = new File(getFilePath(filename));
            if (!file.exists()) {
                // Legacy files were stored without the property prefix.
                File file2 = new File(this.appContext.application.getFilesDir().toString() + "/" + filename + ".ser");
                // If the rename fails, the error is reported and reading continues with the
                // prefixed path, which does not exist, so opening the stream below throws.
                if (file2.exists()) {
                    if (!file2.renameTo(file)) {
                        this.errors.report(new RuntimeException("Couldn't rename legacy file: " + file2.getPath() + " -> " + file.getPath()));
                    }
                } else {
                    // Neither file exists, and null tells the caller nothing was stored.
                    return null;
                }
            }
            File file3 = new File(file.getPath() + ".bak");
            if (file3.exists()) {
                // A leftover backup means the last write did not finish; restore it.
                file.delete();
                file3.renameTo(file);
            }
            // closeFinally closes each stream even when reading throws, keeping the read's
            // exception as the one thrown.
            FileInputStream fileInputStream = new FileInputStream(file);
            Throwable th = null;
            try {
                ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream);
                Throwable th2 = null;
                try {
                    // The cast does not check element types; a file holding an object that is not
                    // a Map fails here with ClassCastException.
                    return (Map<String, Serializable>) objectInputStream.readObject();
                } catch (Throwable th3) {
                    th2 = th3;
                    throw th3;
                } finally {
                    CloseableKt.closeFinally(objectInputStream, th2);
                }
            } catch (Throwable th3) {
                th = th3;
                throw th3;
            } finally {
                CloseableKt.closeFinally(fileInputStream, th);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void write(String filename, Map<String, ? extends Serializable> data) {
        try {
            File file2 = new File(getFilePath(filename));
            File file3 = new File(file2.getPath() + ".bak");
            // An existing backup is kept in preference to the current file, because the backup is
            // deleted only after a complete write, so it is the last known good copy.
            if (file2.exists()) {
                if (!file3.exists()) {
                    if (!file2.renameTo(file3)) {
                        String message = "Couldn't rename file " + file2 + " to backup file " + file3;
                        throw new IOException(message);
                    }
                } else {
                    file2.delete();
                }
            }
            FileOutputStream startWrite;
            try {
                startWrite = new FileOutputStream(file2);
            } catch (FileNotFoundException e4) {
                File parentFile = file2.getParentFile();
                if (!parentFile.mkdirs()) {
                    throw new IOException("Couldn't create directory " + file2);
                }
                try {
                    startWrite = new FileOutputStream(file2);
                } catch (FileNotFoundException e5) {
                    throw new IOException("Couldn't create " + file2);
                }
            }
            try {
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(startWrite);
                Throwable th = null;
                try {
                    objectOutputStream.writeObject(data);
                    objectOutputStream.close();
                } catch (Throwable th2) {
                    th = th2;
                    throw th2;
                } finally {
                    CloseableKt.closeFinally(objectOutputStream, th);
                }
            } catch (Exception e2) {
                // Failed write: drop the partial file and restore the backup.
                sync(startWrite);
                try {
                    startWrite.close();
                    file2.delete();
                    file3.renameTo(file2);
                } catch (IOException e3) {
                }
                // The original exception is rethrown once the backup has been put back.
                throw e2;
            }
            // The backup is deleted only after the data is synced and the stream is closed, so a
            // crash before this point leaves it for read to restore.
            sync(startWrite);
            try {
                startWrite.close();
                file3.delete();
            } catch (IOException e) {
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Flushes the file to the device; a failure is ignored, as the close that follows reports it.
    private static void sync(FileOutputStream stream) {
        try {
            stream.getFD().sync();
        } catch (IOException ignored) {
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

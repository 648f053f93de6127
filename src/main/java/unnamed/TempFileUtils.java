/*
 * Creates empty files in StorageConstants.externalDir, named from the current time in
 * milliseconds, a fixed infix and an extension. Each new path is recorded in lastFilePath.
 * createTempFile and createTempImageFile use a fixed extension.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class TempFileUtils {

    public static String lastFilePath = null;

    public static File createTempFile() {
        return createCacheFile(StringDecoder.decode(new byte[]{}
                , new byte[]{}));
    }

    public static File createCacheFile(String extension) {
        lastFilePath = StorageConstants.externalDir + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}
                , new byte[]{}) + extension;
        File file = new File(lastFilePath);
        // An existing file is returned as it is. Otherwise the directory is made with mkdir, which
        // does not create missing parents, and an IOException from createNewFile makes the method
        // return null.
        if (!file.exists()) {
            File cache = new File(StorageConstants.externalDir);
            if (!cache.exists()) {
                cache.mkdir();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                file = null;
            }
        }

        return file;
    }

    /** The feedback view's name of createTempFile(): a new file for the camera's picture, or null. */
    public static File createTempImageFile() {
        return createTempFile();
    }
}

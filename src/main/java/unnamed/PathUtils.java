/*
 * Builds path strings by placing a given name between fixed decoded parts.
 */
package unnamed;

import java.io.File;

public class PathUtils {
    public static final String baseDirPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String toDirPath(String dirName) {
        // Appending File.separator makes the result end as a directory path, for example the name
        // followed by "/" on Android.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + dirName + File.separator;
    }

    public static String toFilePath(String fileName) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

/*
 * Static storage settings: a tag, a debug flag, two mode numbers and a root path under external
 * storage resolved once at class load.
 */
package unnamed;

import android.os.Environment;

public class StorageConfig {

    public static final String storageTag = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static boolean debugEnabled = false;

    /**
     * Plain mutable ints rather than constants, so any code can reassign them.
     */
    public static int modeOne = 1;
    public static int modeTwo = 2;

    // 外部存储下的目录
    public static final String externalRootPath =
            Environment.getExternalStorageDirectory()
                    + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
}

/*
 * Holds app-wide static values: an external storage path built from the storage root, a tag
 * string, and a mutable debug flag.
 */
package unnamed;

import android.os.Environment;

public class StorageConstants {
    // 外部文件路径
    public static final String externalDir= Environment.getExternalStorageDirectory()+ StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String tag=StringDecoder.decode(new byte[]{}, new byte[]{});
    public static boolean debugEnabled=false;
}

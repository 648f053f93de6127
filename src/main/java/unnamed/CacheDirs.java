/*
 * Picks a directory for app cache files. It prefers external storage when the storage state equals
 * a decoded string, and otherwise falls back to internal storage.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheDirs {

    public static final String DECODED_VALUE = StringDecoder.decode(new byte[0], new byte[0]);

    /**
     * 获取缓存目录  sdcard or data/data
     */
    public static File getCacheDir(Context context) {
        File cacheDir = null;
        // If the external check passes but the system gives no external cache dir, a folder named
        // after the package under the external storage root is created and used instead.
        if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            cacheDir = context.getExternalCacheDir();
            if (cacheDir == null) {
                cacheDir = new File(getSdcardPackageDir(context));
                ensureDirExists(cacheDir);
            }
        } else {
            cacheDir = context.getCacheDir();
        } // 这样能保证cacheDir不为空
        return cacheDir;
    }

    public static String getSdcardPackageDir(Context context) {
        String packageName = context.getPackageName();
        // Example: package a.b with storage root /sd gives /sd/a.b.
        return Environment.getExternalStorageDirectory().getPath() + File.separator + packageName;
    }

    public static File ensureDirExists(File dir) {
        if (!dir.exists()) {
            // The boolean from mkdirs is not checked, so callers get the same File whether or not
            // creation succeeded.
            dir.mkdirs();
        }
        return dir;
    }
}

/*
 * Builds and launches a system install intent for an APK file on disk. startInstall first notifies
 * an optional TaskEndListener, then starts the activity that buildInstallIntent prepares. On
 * Android 7.0 and later that intent carries a FileProvider content URI with read and write grants;
 * on earlier versions it carries a plain file URI. A lazily created shared instance holds the
 * listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller2 {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile ApkInstaller2 instance;

    public static final String actionInstall = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public TaskEndListener taskListener;
    public final static String logTag = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * Computed once when the class loads, so these paths reflect the external storage directory at
     * that moment.
     */
    public final static String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public final static String appDirPath = externalStoragePath + StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static ApkInstaller2 getInstance() {
        if (instance == null) {
            synchronized (ApkInstaller2.class) {
                if (instance == null) {
                    instance = new ApkInstaller2();
                }
            }
        }
        return instance;
    }

    public static Intent buildInstallIntent(Context context, String apkPath) {
        Log.i(logTag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + apkPath);

        File file = new File(apkPath);
        Intent intent = new Intent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        // NEW_TASK lets the intent be started from a context that is not an Activity, such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判断版本大于等于7.0
            Log.d(logTag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            // 参数1 上下文, 参数2 Provider主机地址, 参数3 共享的文件
            Uri apkUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    file
            );
            //对目标应用临时授权该Uri所代表的文件的读写权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The grant flags added above give the handling app temporary access to this content
            // URI.
            intent.setDataAndType(
                    apkUri,
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        } else {
            Log.d(logTag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            // 兼容方式：直接通过文件 URI 指定
            intent.setDataAndType(
                    Uri.fromFile(file),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }
        return intent;
    }

    public void startInstall(Context context, String path) {
        Log.d(logTag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + path);

        // The listener hears that the task ended before the install screen launches, even if
        // startActivity then throws.
        if (taskListener != null) {
            taskListener.taskEnd();
        }

        // startActivity throws ActivityNotFoundException when no app handles the intent, and this
        // method does not catch it.
        context.startActivity(buildInstallIntent(context, path));

    }
}

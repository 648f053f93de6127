/*
 * Starts APK downloads and launches the system installer for a downloaded file. A lazily created
 * singleton keeps the listener passed to startDownload, which hands the task to
 * QjDownIntentService. installApk then reports taskEnd to that listener and starts the intent from
 * createInstallIntent, which points at the file with a FileProvider content URI on newer Android
 * and a plain file URI on older releases.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.pridenor.weather.tools.down.QjDownIntentService;

import java.io.File;

public class ApkInstaller {

    public static final String TAG = StringDecoder.decode(new byte[] {  }, new byte[] {  });

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    public static volatile ApkInstaller instance;

    public static final String externalStorageDir =
            Environment.getExternalStorageDirectory().getAbsolutePath();
    public DownloadListener listener;

    public static ApkInstaller getInstance() {
        if (instance == null) {
            synchronized (ApkInstaller.class) {
                // Checked again under the lock, because two threads that both saw null would
                // otherwise each create an instance.
                if (instance == null) {
                    instance = new ApkInstaller();
                }
            }
        }
        return instance;
    }

    public void startDownload(DownloadTask2 task, DownloadListener listener, boolean showProgress,  boolean startInstall) {
        // This is one shared field, so a second download replaces the first download's listener.
        this.listener = listener;
        QjDownIntentService.startDownload(task, showProgress, startInstall);
    }

    public void installApk(Context context, String filePath) {
        Log.d(TAG, StringDecoder.decode(new byte[] {  }, new byte[] {  }) + filePath);
        if (listener != null) {
            listener.taskEnd();
        }
        context.startActivity(createInstallIntent(context, filePath));
    }

    public static Intent createInstallIntent(Context context, String filePath) {
        Log.i(TAG, StringDecoder.decode(new byte[] {  }, new byte[] {  }) + filePath);
        File file = new File(filePath);
        Intent intent = new Intent(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        // Needed when the context is not an Activity, such as a service, since such a context
        // cannot start an activity without this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果SDK版本是7.0以上
            Log.d(TAG, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority must match a declared FileProvider and the file must lie in its
            // configured paths, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[] {  }, new byte[] {  }), file);
            intent.setDataAndType(uri, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } else {
            Log.d(TAG, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            intent.setDataAndType(Uri.fromFile(file), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return intent;
    }
}

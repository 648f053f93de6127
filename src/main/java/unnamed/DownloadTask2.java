/*
 * Describes a file download. The builder takes a context and a URL, and the constructor derives
 * the file name from the URL and the target folder from the context; all of these are final
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.webkit.URLUtil;

import java.io.File;

/**
 * What the download service is asked to fetch: the address, the file name (guessed from the address) and the folder
 * (the app's download folder).
 */
public class DownloadTask2 {
    private final Context context;
    private final String url;
    private final String fileName;
    private final String path;

    private DownloadTask2(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        // guessFileName gets no Content-Disposition header or MIME type, so the name comes from
        // the URL alone, or is Android's default name when the URL yields none.
        this.fileName = URLUtil.guessFileName(builder.url, null, null);
        this.path = defaultDirectory(builder.context);
    }

    private static String defaultDirectory(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable, so the path falls
        // back to a Download folder under internal storage; nothing here creates that folder.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return dir.getAbsolutePath();
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPath() {
        return path;
    }

    public static class Builder {
        private final Context context;
        private final String url;

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public DownloadTask2 build() {
            return new DownloadTask2(this);
        }
    }
}

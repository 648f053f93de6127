/*
 * Runs one picture through settings given by the builder, on the calling thread. start() reports
 * onStart, then either onSuccess with the resulting file or onError with any exception from
 * compress(). compress() returns the original when the filter rejects it or it is small enough;
 * otherwise it decodes the picture downsampled and writes an 80-quality JPEG to the cache.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses one picture before it is uploaded (the feedback page): a picture above the threshold (KB) that the
 * filter accepts is decoded at a size that brings it near the threshold and written as JPEG into the cache;
 * a smaller or filtered-out picture is handed on as it is.
 */
public class ImageCompressor {
    private final Context context;
    private String path;
    private int thresholdKb = 100;
    private PathFilter filter;
    private CompressCallback callback;

    private ImageCompressor(Context context) {
        // The application context is kept rather than the caller's; only its cache directory is
        // used.
        this.context = context.getApplicationContext();
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(String path) {
        this.path = path;
        return this;
    }

    public ImageCompressor threshold(int kb) {
        this.thresholdKb = kb;
        return this;
    }

    public ImageCompressor filter(PathFilter filter) {
        this.filter = filter;
        return this;
    }

    public ImageCompressor listener(CompressCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        if (callback != null) {
            callback.onStart();
        }
        try {
            File result = compress();
            if (callback != null) {
                callback.onSuccess(result);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    /**
     * A null path makes new File throw NullPointerException, which start() also routes to onError.
     */
    private File compress() throws IOException {
        File source = new File(path);
        if (!source.exists()) {
            throw new IOException("no picture at " + path);
        }
        // With no filter, every path is accepted. The threshold is in KB, so 100 lets files up to
        // 102,400 bytes pass unchanged.
        if ((filter != null && !filter.accept(path)) || source.length() <= thresholdKb * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // The sample size doubles until the byte count divided by its square is at most four times
        // the threshold. For 2,097,152 bytes at 100 KB, the limit is 409,600: 2,097,152 and
        // 524,288 exceed it, 131,072 does not. So the sample is 4, decoding at a quarter of the
        // width and height.
        while (source.length() / ((long) sample * sample) > thresholdKb * 1024L * 4) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        File out = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + "_" + source.getName() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } finally {
            // The bitmap is recycled even when writing fails, freeing the decoded pixels before
            // the exception reaches start().
            bitmap.recycle();
        }
        return out;
    }
}

package unnamed;

import java.io.File;

/** ImageCompressor's answer for one picture: started, the compressed file, or why it failed. */
public interface CompressCallback {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

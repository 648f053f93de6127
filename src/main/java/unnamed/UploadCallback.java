package unnamed;

import java.util.List;

/** Told where the upgrade service put the uploaded log/image files (their paths; empty or null when none went up). */
public interface UploadCallback {
    void onResult(List<String> paths);
}

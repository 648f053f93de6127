package unnamed;

/**
 * Told how a file download goes: started, progress (bytes so far of the total), finished (or not), stopped; taskEnd
 * when the downloaded file has been handed on (e.g. to the installer). Each answer is optional.
 */
public interface DownloadListener {

    default void taskStart() {
    }

    default void progress(long currentOffset, long totalLength) {
    }

    default void onFinish(boolean success) {
    }

    default void onStop() {
    }

    default void taskEnd() {
    }
}

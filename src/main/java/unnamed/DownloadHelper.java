package unnamed;

/** The voice download listener's default failure handling, for listeners that override onFailed and pass it on. */
public final class DownloadHelper {
    private DownloadHelper() {
    }

    /** What VoiceDownloadListener.onFailed does by default: the failure reaches both of its names once. */
    public static void onFailedDefault(VoiceDownloadListener listener, String errMsg) {
        VoiceDownloadListener.Failure.dispatch(listener, errMsg);
    }
}

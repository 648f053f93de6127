package unnamed;

/**
 * The play events of a video ad: ready (its length in milliseconds), started, completed, paused, failed.
 */
public interface VideoPlayCallback {
    void onVideoReady(long durationMillis);

    void onVideoStart(AdSlotConfig config);

    void onVideoComplete(AdSlotConfig config);

    void onVideoPause();

    void onVideoError(int code, String message);
}

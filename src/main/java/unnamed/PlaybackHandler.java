package unnamed;

/**
 * What a voice widget hears of the weather voice it started (SpeechAudioPlayer): the voice starts and ends (each
 * widget names them its own way: onPlayStart/onPlaybackStarted/onStart, onPlayEnd/onPlaybackStopped/onComplete),
 * and release() when the player lets it go.
 */
public interface PlaybackHandler {

    default void onPlayStart() {
        onPlaybackStarted();
    }

    default void onPlayEnd() {
        onPlaybackStopped();
    }

    default void onPlaybackStarted() {
        onStart();
    }

    default void onPlaybackStopped() {
        onComplete();
    }

    default void onStart() {
    }

    default void onComplete() {
    }

    default void release() {
    }
}

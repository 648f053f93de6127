package unnamed;

/**
 * Events of the text-to-speech player (TtsPlayer) for one kind of content (playType): a sentence started (its index in
 * the queue), an error, the queue done. The player names a sentence's start onStart(index, type); the voice page
 * listens to it as onPlayProgress(position, type).
 */
public interface PlaybackCallback {
    default void onStart(int index, int playType) {
        onPlayProgress(index, playType);
    }

    default void onPlayProgress(int position, int playType) {
    }

    default void onPlayStart(int playType) {
    }

    default void onError(int playType) {
    }

    default void onComplete(int playType) {
    }
}

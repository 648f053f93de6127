package unnamed;

/** Lets a voice widget's handler go: the player forgets it when it is still the one set. */
public final class PlaybackHandlers {
    private PlaybackHandlers() {
    }

    public static void unregister(PlaybackHandler handler) {
        if (handler != null && SpeechAudioPlayer.getPlaybackHandler() == handler) {
            SpeechAudioPlayer.playbackHandler = null;
        }
    }

    public static void release(PlaybackHandler handler) {
        unregister(handler);
    }
}

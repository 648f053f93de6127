package unnamed;

import android.media.MediaPlayer;

import java.util.Set;

/**
 * Events of the weather voice broadcast players (speech, background music, effects). The players and the
 * listeners name the same event in several ways (e.g. onPlayEnd / onPlayFinish / onPlayComplete / onCompletion);
 * every name of one event ends in {@link Dispatch}, which hands the event once to each name of it, so a listener
 * hears it under whichever name it overrides. Every method is optional.
 */
public interface VoicePlayListener {

    // ---- background music / effect player started or stopped: (player, area code) ----
    default void onBackMusicPlay(MediaPlayer player, String areaCode) {
        Dispatch.music(this, player, areaCode);
    }

    default void onBackMusicStart(MediaPlayer player, String areaCode) {
        Dispatch.music(this, player, areaCode);
    }

    default void onPlayStart(MediaPlayer player, String areaCode) {
        Dispatch.music(this, player, areaCode);
    }

    default void onPlayStop(MediaPlayer player, String areaCode) {
        Dispatch.musicStop(this, player, areaCode);
    }

    default void onBackgroundStop(MediaPlayer player, String areaCode) {
        Dispatch.musicStop(this, player, areaCode);
    }

    default void onEffectStop(MediaPlayer player, String areaCode) {
        Dispatch.musicStop(this, player, areaCode);
    }

    default void onPrepared(MediaPlayer player, String areaCode) {
        Dispatch.music(this, player, areaCode);
    }

    // ---- speech started: (player, voice type, area code) ----
    default void onVoicePlay(MediaPlayer player, String type, String areaCode) {
        Dispatch.start(this, player, type, areaCode);
    }

    default void onVoiceTypePlay(MediaPlayer player, String type, String areaCode) {
        Dispatch.start(this, player, type, areaCode);
    }

    default void onPlayStart(MediaPlayer player, String type, String areaCode) {
        Dispatch.start(this, player, type, areaCode);
    }

    default void onPlayEvent(MediaPlayer player, String type, String areaCode) {
        Dispatch.start(this, player, type, areaCode);
    }

    // ---- speech ended: (player, area code, played to its end) ----
    default void onPlayEnd(MediaPlayer player, String areaCode, boolean isCompletion) {
        Dispatch.end(this, player, areaCode, isCompletion);
    }

    default void onPlayFinish(MediaPlayer player, String areaCode, boolean isCompletion) {
        Dispatch.end(this, player, areaCode, isCompletion);
    }

    default void onPlayComplete(MediaPlayer player, String areaCode, boolean isCompletion) {
        Dispatch.end(this, player, areaCode, isCompletion);
    }

    default void onPlayStop(MediaPlayer player, String areaCode, boolean isCompletion) {
        Dispatch.end(this, player, areaCode, isCompletion);
    }

    default void onCompletion(MediaPlayer player, String areaCode, boolean isCompletion) {
        Dispatch.end(this, player, areaCode, isCompletion);
    }

    default void onPlayFinished(MediaPlayer player, String areaCode, boolean isCompletion) {
        Dispatch.end(this, player, areaCode, isCompletion);
    }

    // ---- player error: (player, what, extra) ----
    default void onPlayError(MediaPlayer player, int what, int extra) {
        Dispatch.error(this, player, what, extra);
    }

    default void onError(MediaPlayer player, int what, int extra) {
        Dispatch.error(this, player, what, extra);
    }

    // ---- speech of one voice type failed: (player, voice type, area code); told on to the area's listeners ----
    default void onPlayError(MediaPlayer player, String type, String areaCode) {
    }

    // ---- everything stopped ----
    default void onStopPlay() {
        Dispatch.stop(this);
    }

    default void onStopAll() {
        Dispatch.stop(this);
    }

    default void onStopped() {
        Dispatch.stop(this);
    }

    /** Hands one event to every name of it once; a name the listener does not override comes back here and ends. */
    final class Dispatch {
        private static final ThreadLocal<Set<Object>> BUSY = new ThreadLocal<Set<Object>>() {
            @Override
            protected Set<Object> initialValue() {
                return new java.util.HashSet<>();
            }
        };

        private Dispatch() {
        }

        /** Marks (listener, event) busy; false when it already is (a re-entry from a default body). */
        private static boolean enter(VoicePlayListener l, int event) {
            return BUSY.get().add(new Key(l, event));
        }

        private static void leave(VoicePlayListener l, int event) {
            BUSY.get().remove(new Key(l, event));
        }

        static void music(VoicePlayListener l, MediaPlayer p, String area) {
            if (!enter(l, 0)) return;
            try {
                l.onBackMusicPlay(p, area);
                l.onBackMusicStart(p, area);
                l.onPlayStart(p, area);
                l.onPrepared(p, area);
            } finally {
                leave(l, 0);
            }
        }

        private static void musicStop(VoicePlayListener l, MediaPlayer p, String area) {
            if (!enter(l, 5)) return;
            try {
                l.onPlayStop(p, area);
                l.onBackgroundStop(p, area);
                l.onEffectStop(p, area);
            } finally {
                leave(l, 5);
            }
        }

        static void start(VoicePlayListener l, MediaPlayer p, String type, String area) {
            if (!enter(l, 1)) return;
            try {
                l.onVoicePlay(p, type, area);
                l.onVoiceTypePlay(p, type, area);
                l.onPlayStart(p, type, area);
                l.onPlayEvent(p, type, area);
            } finally {
                leave(l, 1);
            }
        }

        static void end(VoicePlayListener l, MediaPlayer p, String area, boolean done) {
            if (!enter(l, 2)) return;
            try {
                l.onPlayEnd(p, area, done);
                l.onPlayFinish(p, area, done);
                l.onPlayComplete(p, area, done);
                l.onPlayStop(p, area, done);
                l.onCompletion(p, area, done);
                l.onPlayFinished(p, area, done);
            } finally {
                leave(l, 2);
            }
        }

        static void error(VoicePlayListener l, MediaPlayer p, int what, int extra) {
            if (!enter(l, 3)) return;
            try {
                l.onPlayError(p, what, extra);
                l.onError(p, what, extra);
            } finally {
                leave(l, 3);
            }
        }

        static void stop(VoicePlayListener l) {
            if (!enter(l, 4)) return;
            try {
                l.onStopPlay();
                l.onStopAll();
                l.onStopped();
            } finally {
                leave(l, 4);
            }
        }

        /** (listener identity, event) as a set entry. */
        private static final class Key {
            final VoicePlayListener listener;
            final int event;

            Key(VoicePlayListener listener, int event) {
                this.listener = listener;
                this.event = event;
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof Key && ((Key) o).listener == listener && ((Key) o).event == event;
            }

            @Override
            public int hashCode() {
                return System.identityHashCode(listener) * 31 + event;
            }
        }
    }
}

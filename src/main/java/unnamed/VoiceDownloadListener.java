package unnamed;

import com.jalriria.ossservice.data.OsUrlEntity;

import java.util.List;

/**
 * The end of a voice-broadcast download (day or month speech): the audio pieces, or a failure. The failure is
 * named both {@link #onFailed} and {@link #onFailure}; either name reaches a listener that overrides the other.
 */
public interface VoiceDownloadListener {
    default void onSuccess(List<? extends OsUrlEntity> list) {
    }

    default void onFailed(String message) {
        Failure.dispatch(this, message);
    }

    default void onFailure(String message) {
        Failure.dispatch(this, message);
    }

    /** Hands a failure once to both names; a name the listener does not override comes back here and ends. */
    final class Failure {
        private static final ThreadLocal<java.util.Set<VoiceDownloadListener>> BUSY =
                ThreadLocal.withInitial(() -> java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>()));

        private Failure() {
        }

        static void dispatch(VoiceDownloadListener listener, String message) {
            if (!BUSY.get().add(listener)) {
                return;
            }
            try {
                listener.onFailed(message);
                listener.onFailure(message);
            } finally {
                BUSY.get().remove(listener);
            }
        }
    }
}

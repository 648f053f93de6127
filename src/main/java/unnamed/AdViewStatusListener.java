package unnamed;

/**
 * Told by an ad container view of its window state: attached, detached, visibility and focus changes (the ad
 * holders start and stop their refresh timers on these). Every method is optional.
 */
public interface AdViewStatusListener {
    default void onAttachToWindow() {
    }

    default void onDetachFromWindow() {
    }

    default void onWindowVisibilityChanged(int visibility) {
    }

    default void onWindowFocusChanged(boolean hasWindowFocus) {
    }
}

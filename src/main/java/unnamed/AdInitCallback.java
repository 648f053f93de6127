package unnamed;

/**
 * Result of setting up the ad library or loading an ad position's configuration: {@link #onSuccess()} or
 * {@link #onFailed(int, String)}; both do nothing unless the caller overrides them.
 */
public interface AdInitCallback {
    default void onSuccess() {
    }

    default void onFailed(int code, String message) {
    }
}

package unnamed;

/**
 * Hears the answer of an area-code request: the raw answer (onResult, null on failure) or only whether it
 * worked (onFinish). Each caller takes the form it needs.
 */
public interface AreaCodeCallback {

    default void onResult(String result) {
        onFinish(result != null);
    }

    default void onFinish(boolean success) {
    }
}

package unnamed;

/** The answer of a request the ad library makes to the app (an OSS address): whether it worked, and the result. */
public interface ResultCallback {
    void onResult(boolean success, String result);
}

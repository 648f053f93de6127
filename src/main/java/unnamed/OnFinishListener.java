package unnamed;

/** Told when a city-management step is done and its screen may close (e.g. after locating the user). */
public interface OnFinishListener {
    void finishActivity();
}

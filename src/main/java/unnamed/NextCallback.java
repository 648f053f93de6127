package unnamed;

/** Goes on to the next voice page (after a rewarded video, or at once). */
public interface NextCallback {
    void next();
}

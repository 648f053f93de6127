package unnamed;

/** Process-wide flags on the app's activity state. */
public final class ActivityState {
    /** A sign-in just happened (the settings tab refreshes its account view). */
    public static volatile boolean loginIn;
    /** The app went to the background (no activity started). */
    public static volatile boolean isInBackground;
    /** The next return to the foreground shows no splash (e.g. coming back from an activity the app started). */
    public static volatile boolean skipNext;
    /** An outside activity was launched by the app. */
    public static volatile boolean launched;

    private ActivityState() {
    }
}

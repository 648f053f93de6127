package unnamed;

/** EventBus event codes. */
public final class EventConstants {
    /** Posted (in an ExitEvent) to close the app's activities. */
    public static final int EXIT_EVENT = 1;

    private EventConstants() {
    }
}

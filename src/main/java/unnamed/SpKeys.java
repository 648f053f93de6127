package unnamed;

/**
 * Keys of the start pages' stored values (QjAbsBaseActivity): when the app was first opened, and whether today is
 * the day of the first opening.
 */
public final class SpKeys {
    public static final String FIRST_TIME = "first_open_time";
    public static final String FIRST_OPEN = "first_open_day";

    private SpKeys() {
    }
}

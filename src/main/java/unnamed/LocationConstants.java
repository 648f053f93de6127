package unnamed;

/** Limits of a location request. */
public final class LocationConstants {
    /** How long a location request may run before it counts as failed, in ms. */
    public static final long LOCATION_TIMEOUT = 15_000L;

    private LocationConstants() {
    }
}

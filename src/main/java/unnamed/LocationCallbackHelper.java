package unnamed;

/**
 * The location listener's own callback turn, for Java listeners that hand it back to the interface:
 * {@link LocationController.LocationListener}'s default body.
 */
public final class LocationCallbackHelper {
    private LocationCallbackHelper() {
    }

    public static void onLocationCallback(LocationController.LocationListener listener) {
        LocationController.LocationListener.DefaultImpls.onLocationCallback(listener);
    }
}

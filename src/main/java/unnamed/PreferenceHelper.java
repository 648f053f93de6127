package unnamed;

/** The widgets' name of the located place shown on them ({@link CityPrefs#getFullArea()}). */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static String getDefaultString() {
        return CityPrefs.getFullArea();
    }
}

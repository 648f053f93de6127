/*
 * Forwards each location write and read one-to-one to CityPrefs and keeps no copy of its own.
 */
package unnamed;

/** The home page's and the widgets' name of the stored location ({@link CityPrefs}). */
public final class UserLocationStore {
    private UserLocationStore() {
    }

    /**
     * Stored as CityPrefs' last area, which getLastArea reads back.
     */
    public static void setAreaCode(String value) {
        CityPrefs.setLastArea(value);
    }

    public static void setDistrict(String value) {
        CityPrefs.setDistrict(value);
    }

    /**
     * The detail address goes into CityPrefs' street value.
     */
    public static void setDetailAddress(String value) {
        CityPrefs.setStreet(value);
    }

    public static void setCity(String value) {
        CityPrefs.setCity(value);
    }

    public static String getLastArea() {
        return CityPrefs.getLastArea();
    }

    public static String getUpdateTime() {
        return CityPrefs.getUpdateTime();
    }
}

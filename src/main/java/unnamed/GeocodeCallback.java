package unnamed;

/** The name of a place found by reverse geocoding ("" when none was found). */
public interface GeocodeCallback {
    void onResult(String showName);
}

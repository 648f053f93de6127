package unnamed;

/** Told once, when a city's weather page got its first data. */
public interface ResponseDataCallback {
    void onDataReady();
}

package unnamed;

import okhttp3.MediaType;

/** Media-type tests on HTTP bodies. */
public final class MediaTypeUtils {
    private MediaTypeUtils() {
    }

    /** application/json (or any +json / json subtype). */
    public static boolean isJson(MediaType type) {
        return type != null && type.subtype() != null && type.subtype().toLowerCase().contains("json");
    }
}

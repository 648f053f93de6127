package unnamed;

import android.content.Context;

/** The area lists (provinces, cities, districts) shipped in the app's assets. */
public final class AreaDataProvider {

    private AreaDataProvider() {
    }

    public static String read(Context context, String fileName) {
        return AssetReader.read(context, fileName);
    }
}

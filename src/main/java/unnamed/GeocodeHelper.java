/*
 * A single shared instance reverse-geocodes a point on one background thread and posts the first
 * address found to the one listener set, on the main thread. Without an earlier init,
 * searchAddress runs init with the context it is given. The listener is read only when the answer
 * arrives, so a listener replaced in the meantime gets it.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Finds the address of a point (a map position) with the platform's Geocoder, off the main thread, and tells the
 * screen's listener on the main thread; no address (no geocoder, no network) tells nothing.
 */
public final class GeocodeHelper {

    /** Told the address found for the last point asked. */
    public interface OnAddressListener {
        void onAddress(String formAddress);
    }

    private static final GeocodeHelper INSTANCE = new GeocodeHelper();

    /**
     * One worker thread, so lookups run one at a time in the order asked.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Geocoder geocoder;
    private OnAddressListener listener;

    private GeocodeHelper() {
    }

    public static GeocodeHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (context != null) {
            geocoder = new Geocoder(context.getApplicationContext(), Locale.getDefault());
        }
    }

    public void setOnAddressListener(Context context, OnAddressListener listener) {
        this.listener = listener;
    }

    public void searchAddress(Context context, double longitude, double latitude) {
        if (geocoder == null) {
            init(context);
        }
        final Geocoder coder = geocoder;
        // Nothing is sent when no geocoder could be made or the platform has no geocoding service.
        if (coder == null || !Geocoder.isPresent()) {
            return;
        }
        executor.execute(() -> {
            String address = null;
            try {
                // Geocoder takes latitude before longitude, the reverse of this method's
                // arguments; only the first match is asked for.
                List<Address> found = coder.getFromLocation(latitude, longitude, 1);
                if (found != null && !found.isEmpty()) {
                    address = format(found.get(0));
                }
            } catch (IOException | IllegalArgumentException e) {
                // A network failure or an out-of-range coordinate ends the lookup with no answer.
                address = null;
            }
            final String result = address;
            if (!TextUtils.isEmpty(result)) {
                mainHandler.post(() -> {
                    OnAddressListener l = listener;
                    if (l != null) {
                        l.onAddress(result);
                    }
                });
            }
        });
    }

    private static String format(Address address) {
        // The first address line is preferred; without it, admin area, locality and sub-locality
        // are joined with no separator, skipping empty parts.
        if (address.getMaxAddressLineIndex() >= 0 && !TextUtils.isEmpty(address.getAddressLine(0))) {
            return address.getAddressLine(0);
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{address.getAdminArea(), address.getLocality(), address.getSubLocality()}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(part);
            }
        }
        return text.toString();
    }
}

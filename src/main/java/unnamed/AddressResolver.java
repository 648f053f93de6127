package unnamed;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Names a map point for the page that asked (the meteorogram's title): a page registers, sets its address listener,
 * then asks reverseGeocode(context, longitude, latitude); the platform's Geocoder names the point off the main thread
 * and the page's listener hears the address on the main thread. A point the Geocoder cannot name is not reported.
 */
public final class AddressResolver {

    private static final AddressResolver INSTANCE = new AddressResolver();

    private final Map<Object, Function1<String, Unit>> listeners = new WeakHashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    private AddressResolver() {
    }

    public static AddressResolver getInstance() {
        return INSTANCE;
    }

    /** The page that will ask; its listener goes with it when it is gone. */
    public void register(Activity activity) {
        synchronized (listeners) {
            if (!listeners.containsKey(activity)) {
                listeners.put(activity, null);
            }
        }
    }

    public void unregister(Activity activity) {
        synchronized (listeners) {
            listeners.remove(activity);
        }
    }

    public void setAddressListener(Activity activity, Function1<String, Unit> listener) {
        synchronized (listeners) {
            listeners.put(activity, listener);
        }
    }

    public void reverseGeocode(Context context, double longitude, double latitude) {
        final Context app = context.getApplicationContext();
        final Object page = context;
        worker.execute(() -> {
            String address = nameOf(app, latitude, longitude);
            if (TextUtils.isEmpty(address)) {
                return;
            }
            main.post(() -> {
                Function1<String, Unit> listener;
                synchronized (listeners) {
                    listener = listeners.get(page);
                }
                if (listener != null) {
                    listener.invoke(address);
                }
            });
        });
    }

    /** The district and street (or the first address line) of the point, null when none is known. */
    static String nameOf(Context context, double latitude, double longitude) {
        try {
            if (!Geocoder.isPresent()) {
                return null;
            }
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (list == null || list.isEmpty()) {
                return null;
            }
            Address a = list.get(0);
            StringBuilder sb = new StringBuilder();
            if (a.getSubLocality() != null) {
                sb.append(a.getSubLocality());
            }
            if (a.getThoroughfare() != null) {
                sb.append(a.getThoroughfare());
            }
            if (sb.length() == 0 && a.getMaxAddressLineIndex() >= 0) {
                sb.append(a.getAddressLine(0));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}

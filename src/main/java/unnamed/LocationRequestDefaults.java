package unnamed;

import com.zalrilor.locationservice.bean.OsLocationCityInfo;

/**
 * Default-argument helper for {@link LocationCallback2#onLocation}: bit 2 of the mask drops the city info.
 */
public final class LocationRequestDefaults {

    public static void notifyLocation(
            LocationCallback2 callback,
            boolean status,
            OsLocationCityInfo cityInfo,
            int mask,
            Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        if ((mask & 2) != 0) {
            cityInfo = null;
        }
        callback.onLocation(status, cityInfo);
    }
}

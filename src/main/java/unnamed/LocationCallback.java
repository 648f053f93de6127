package unnamed;

import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.zalrilor.locationservice.bean.OsLocationResultBean;

/**
 * What a location request reports: the whole result ({@link #onLocationResult}), or its parts (success with the
 * city, failure, an error text, a retry asked from the failure dialog). A listener overrides what it uses.
 */
public interface LocationCallback {
    default void onLocationResult(OsLocationResultBean result) {
    }

    default void onLocationSuccess(OsLocationCityInfo cityInfo) {
    }

    default void onLocationFailed() {
    }

    default void onLocationError(String message) {
    }

    default void onRetry() {
    }

    /** The user chose, in the location failure dialog, to open the system's location settings. */
    default void onOpenSetting() {
    }

    /** The user closed the location failure dialog. */
    default void clickCancel() {
    }
}

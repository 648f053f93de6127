package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * The answer to a permission/attention popup: confirmed (named onClickConfirm, onConfirm or onSuccess; the
 * confirming dialog's status or tag), cancelled ({@link #clickCancel}), the permission granted, or a failure.
 * Every name of the confirmation reaches a listener that overrides another; every method is optional.
 */
public interface AdCallback4 {

    /** A location permission request's answers (QjWeatherServerDelegate.requestLocationPermission). */
    default void onPermissionGranted() {
    }

    default void onWarning(String message) {
    }

    default void onError(String message) {
    }

    default void onClickConfirm(String status) {
        Confirm.dispatch(this, status);
    }

    default void onConfirm(String status) {
        Confirm.dispatch(this, status);
    }

    default void onSuccess(String status) {
        Confirm.dispatch(this, status);
    }

    /** The permission the popup asked for was granted (the same as onPermissionGranted). */
    default void onPermissionSuccess() {
        onPermissionGranted();
    }

    /** The user asked, in the popup, for the named permission to be requested. */
    default void onPermissionRequest(String permissionTitle) {
    }

    /** The permissions still lacking after the request. */
    default void onPermissionFailure(List<String> lackList) {
    }

    /** The permissions the user refused for good ("don't ask again"): a failure that no request can mend. */
    default void onPermissionNeverAsk(List<String> doNotAsk) {
        onPermissionFailure(doNotAsk);
    }

    default void clickCancel() {
    }

    /** No popup was shown (or it ended): the caller goes on with what it was doing. */
    default void onNext() {
    }

    default void onPermissionGranted(String status) {
    }

    /** The popup could not show (no ad, no content): the caller goes on as after it. */
    default void onUnavailable() {
        onNext();
    }

    /** The permission the popup asked for was refused this time. */
    default void onDenied(List<String> denied) {
        onPermissionFailure(denied);
    }

    /** The permission the popup asked for was refused for good. */
    default void onDeniedForever(List<String> denied) {
        onPermissionNeverAsk(denied);
    }

    default void onFailure(String message) {
    }

    default void onItemsAdded(List items) {
    }

    default void onItemsRemoved(List items) {
    }

    /** The user asked the popup to try again (NotificationPromptHelper's push-permission popup hands it on to
     *  ListenerHelper.notifyRetry); a popup answer that needs no work. */
    default void onRetry() {
    }

    /** Hands a confirmation once to each of its names; a name not overridden comes back here and ends. */
    final class Confirm {
        private static final ThreadLocal<Set<AdCallback4>> BUSY =
                ThreadLocal.withInitial(() -> Collections.newSetFromMap(new IdentityHashMap<>()));

        private Confirm() {
        }

        static void dispatch(AdCallback4 callback, String status) {
            if (!BUSY.get().add(callback)) {
                return;
            }
            try {
                callback.onClickConfirm(status);
                callback.onConfirm(status);
                callback.onSuccess(status);
            } finally {
                BUSY.get().remove(callback);
            }
        }
    }
}

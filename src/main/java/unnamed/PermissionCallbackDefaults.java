package unnamed;

import android.view.View;

import java.util.List;

/**
 * The default bodies of the permission callbacks' optional steps (what Kotlin's interface DefaultImpls hold), called
 * by callbacks that override a step only to hand it on: PermissionCallback's defaults do nothing, so neither do these.
 */
public final class PermissionCallbackDefaults {
    private PermissionCallbackDefaults() {
    }

    public static void onRequestStart(Object callback) {
    }

    public static void onRequestFinish(Object callback) {
    }

    public static void onDenied(Object callback, List<?> permissions) {
    }

    public static void onPermanentlyDenied(Object callback, List<?> permissions) {
    }

    public static void onPartiallyGranted(Object callback, List<?> permissions) {
    }

    public static void onDialogVisibilityChanged(Object callback, boolean visible) {
    }

    public static void onNegativeClick(Object callback, View view) {
    }

    public static void onPermissionRequestStart(Object callback) {
    }

    public static void onPermissionRequestEnd(Object callback) {
    }

    public static void onPermissionsRequested(Object callback, List<?> permissions) {
    }

    public static void onPermissionStatus(Object callback, boolean granted) {
    }

    public static void onStart(Object callback) {
    }

    public static void onFinish(Object callback) {
    }

    public static void onPermissionsChecked(Object callback, List<?> permissions) {
    }

    public static void onDoNotAskChanged(Object callback, boolean doNotAsk) {
    }
}

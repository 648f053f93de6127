package unnamed;

import android.view.View;

import razerdp.basepopup.BasePopupWindow;

/**
 * HomeCallback's default bodies (what Kotlin's interface DefaultImpls hold), for callbacks that override a step only
 * to hand it on: the steps do nothing, and a shown popup goes on to onPopupShow.
 */
public final class CallbackDefaults {
    private CallbackDefaults() {
    }

    public static void onClose(HomeCallback callback) {
    }

    public static void onShowPopup(HomeCallback callback, View view, BasePopupWindow window) {
        callback.onPopupShow(view, window);
    }

    public static void onItemClick(HomeCallback callback, View view, int index) {
    }

    public static void onJump(HomeCallback callback, String type, String value) {
    }

    public static void onViewShow(HomeCallback callback, View view, int index) {
    }
}

package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

/**
 * The ad library's listener as some callers name it: the same events as {@link AdListener2}, so a listener of
 * either name can be handed to any ad request. Under this name every event is optional (a listener overrides the
 * ones it needs), and it carries the two buttons of the library's exit ad (keep browsing, confirm exit), which
 * the exit dialog listens to through {@link AdSdkWrapper#setAdListener}.
 */
public interface AdListener extends AdListener2 {
    @Override
    default void onAdSuccess(OsAdCommModel<?> model) {
    }

    @Override
    default void onAdError(OsAdCommModel<?> model, int code, String message) {
    }

    @Override
    default void onAdClose(OsAdCommModel<?> model) {
    }

    @Override
    default void onAdClicked(OsAdCommModel<?> model) {
    }

    @Override
    default void onAdExposed(OsAdCommModel<?> model) {
    }

    /** the exit ad's "keep browsing" button */
    default void onContinueBrowsing() {
    }

    /** the exit ad's "confirm exit" button */
    default void onConfirmExit() {
    }
}

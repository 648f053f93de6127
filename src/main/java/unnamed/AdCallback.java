package unnamed;

/**
 * What an ad presenter (AdPresenter) tells its page: the ad is closed or failed (goToMainActivity: the page may
 * go on), it is shown, or no ad came. The presenter reports the state as onAdStateChanged, which is onAdClose.
 */
public interface AdCallback {

    default void onAdClose(boolean goToMainActivity) {
        onAdClosed(goToMainActivity);
    }

    /** The hot welcome page's name for onAdClose. */
    default void onAdClosed(boolean goToMainActivity) {
    }

    default void onAdStateChanged(boolean goToMainActivity) {
        onAdClose(goToMainActivity);
    }

    default void onAdShow() {
        onAdShown();
    }

    /** The hot welcome page's name for onAdShow. */
    default void onAdShown() {
    }

    default void onAdEmpty() {
    }

    /**
     * The exit/retain ad flow is over (closed, failed, clicked away or no ad at all): the page goes on with what it
     * was doing. Callers that name this moment onAdClosed(), onConfirm() or onFailure() (the panorama ad request)
     * hear it there.
     */
    default void onAdFinished() {
        onAdClosed();
        onConfirm();
        onFailure();
    }

    /** The user chose to stay (keep on) in the exit ad's tip; the panorama ad request names it onSuccess(). */
    default void onAdContinue() {
        onCancel();
        onSuccess();
    }

    /** The scenic page's name of the end of the exit ad flow: it may leave. */
    default void onConfirm() {
    }

    /** The scenic page's name of the user's choice to stay. */
    default void onCancel() {
    }

    /** The panorama pay layout's name of the end of the retain ad. */
    default void onAdClosed() {
    }

    default void onAdSkipped() {
    }

    default void onSuccess() {
    }

    default void onFailure() {
    }
}

package unnamed;

/**
 * Hears a pay page's ad slot (RetainPopupManager: the inline ad of the 29 fail page, the pay centre's retain ad):
 * the ad shown or closed, the gift it offers, and where the page goes next (stay, leave). onPageAdFinished is
 * told when the ad flow is over without the user choosing to stay (no ad, ad closed): the page then leaves.
 */
public interface PageAdCallback {
    default void onAdShow() {
    }

    default void onAdClose() {
    }

    default void onGiftNameLoaded(String giftName) {
    }

    default void onStay() {
    }

    default void onLeave() {
    }

    default void onMessage(String msg) {
        PageAdCallbackDefaults.onMessage(this, msg);
    }

    default void onPageAdFinished() {
        onLeave();
    }
}

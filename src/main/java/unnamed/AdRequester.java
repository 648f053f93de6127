package unnamed;

/** Whether an ad position is open (AdRequester.getInstance().isEnabled): asked of the ad library (AdQueryHelper). */
public final class AdRequester {
    private static final AdRequester INSTANCE = new AdRequester();

    public static AdRequester getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(String adPosition) {
        return AdQueryHelper.getInstance().isAdReady(adPosition);
    }
}

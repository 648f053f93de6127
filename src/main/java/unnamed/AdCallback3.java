package unnamed;

/** What the interstitial ad dialog ({@link AdDialogController}) reports: it ended (shown and closed or clicked), or failed. */
public interface AdCallback3 {
    void finish();

    void error();
}

package unnamed;

/**
 * What a reward/interstitial ad shown through {@link AdDisplayHelper#showAdWithCallback} tells its page: the ad
 * failed (no ad came), or it was seen and closed (the page goes on to its next step).
 */
public interface AdCallback5 {

    void error();

    void next();
}

package unnamed;

/** The interstitial ad dialog's callback as the dialog loader names it; see {@link AdCallback3}. */
public interface IAdCallback extends AdCallback3 {
}

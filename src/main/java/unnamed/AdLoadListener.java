package unnamed;

/**
 * The listener of one ad request under the name the exit-ad dialog gives it: the same events as {@link AdListener2}
 * (success, error, close, click, exposure), so it can be handed to {@link AdSdkWrapper#requestAd}.
 */
public interface AdLoadListener extends AdListener2 {
}

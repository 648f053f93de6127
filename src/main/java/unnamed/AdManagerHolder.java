package unnamed;

/** The ad SDK wrapper under the name the float-ad helper calls; see {@link AdSdkWrapper}. */
public final class AdManagerHolder {
    private AdManagerHolder() {
    }

    public static AdSdkWrapper getInstance() {
        return AdSdkWrapper.getInstance();
    }
}

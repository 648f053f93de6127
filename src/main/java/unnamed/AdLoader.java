package unnamed;

/**
 * One ad source's loader (e.g. BaiduNativeAdLoader): load an ad, release what it holds.
 */
public interface AdLoader {
    void loadAd();

    void release();
}

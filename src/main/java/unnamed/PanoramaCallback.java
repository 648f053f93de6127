package unnamed;

/** The answer of the panorama page's ad request (OsWebPanoramaService.requestPanoramaAd): the scene may open, or not. */
public interface PanoramaCallback {
    void onSuccess();

    void onFailure();
}

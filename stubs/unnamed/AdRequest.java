/* Stand-in for halomobi SSP's download request (obfuscated into unnamed): an ad's app download (its link, key,
   deep link, the tracking links of its events as text) and the callback that hears how it goes. */
package unnamed;

public class AdRequest {
    private String urlMd5;
    private String downloadUrl;
    private String deepLink;
    private String event4TrackUrls;
    private String event5TrackUrls;
    private String event6TrackUrls;
    private String event7TrackUrls;
    private String event8TrackUrls;
    private String deepLinkTrackUrls;
    private String clickTrackUrls;
    private AdRequestCallback callback;

    public void setUrlMd5(String urlMd5) {
        this.urlMd5 = urlMd5;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setEvent4TrackUrls(String urls) {
        this.event4TrackUrls = urls;
    }

    public void setEvent5TrackUrls(String urls) {
        this.event5TrackUrls = urls;
    }

    public void setEvent6TrackUrls(String urls) {
        this.event6TrackUrls = urls;
    }

    public void setEvent7TrackUrls(String urls) {
        this.event7TrackUrls = urls;
    }

    public void setEvent8TrackUrls(String urls) {
        this.event8TrackUrls = urls;
    }

    public void setDeepLinkTrackUrls(String urls) {
        this.deepLinkTrackUrls = urls;
    }

    public void setClickTrackUrls(String urls) {
        this.clickTrackUrls = urls;
    }

    public void setCallback(AdRequestCallback callback) {
        this.callback = callback;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public AdRequestCallback getCallback() {
        return callback;
    }
}
